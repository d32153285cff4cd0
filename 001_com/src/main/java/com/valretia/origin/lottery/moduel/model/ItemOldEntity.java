/*
 * Plain holder for one earlier purchase entry, with end time, user name and number bought. It has
 * no binding support, so changes made after a view reads it are not pushed to that view.
 */
package com.valretia.origin.lottery.moduel.model;

public class ItemOldEntity {
    private long endTime;
    private String userName;
    private int buyNum;

    public int getBuyNum() {
        return buyNum;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
