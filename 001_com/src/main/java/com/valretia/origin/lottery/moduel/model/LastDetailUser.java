/*
 * Winner details for a recently announced round, kept as a plain object with no binding
 * notifications. The constructor fills the head image, end time, name, lucky codes, round time and
 * previous commodity id. userAccount stays 0 and endTimeString stays null until their setters run.
 */
package com.valretia.origin.lottery.moduel.model;

/**
 * 最近揭晓的详情数据  中奖者的数据模型类
 */

public class LastDetailUser {
    private String userHeaderImg;
    private int userAccount;
    private long endTime;
    private String endTimeString;
    private String userName;
    private String luckCodes;
    private String roundTime;
    private long preCommId;

    /**
     * The pid argument is stored as preCommId. endTimeString is not derived from endTime here, so
     * code that shows the time as text has to format endTime itself and call setEndTimeString.
     */
    public LastDetailUser(String userHeaderImg, long endTime, String userName, String luckCodes, String roundTime, long pid) {
        this.userHeaderImg = userHeaderImg;
        this.endTime = endTime;
        this.userName = userName;
        this.luckCodes = luckCodes;
        this.roundTime = roundTime;
        preCommId = pid;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getEndTimeString() {
        return endTimeString;
    }

    public String getLuckCodes() {
        return luckCodes;
    }

    public long getPreCommId() {
        return preCommId;
    }

    public String getRoundTime() {
        return roundTime;
    }

    public int getUserAccount() {
        return userAccount;
    }

    public String getUserHeaderImg() {
        return userHeaderImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeString(String endTimeString) {
        this.endTimeString = endTimeString;
    }

    public void setLuckCodes(String luckCodes) {
        this.luckCodes = luckCodes;
    }

    public void setPreCommId(long preCommId) {
        this.preCommId = preCommId;
    }

    public void setRoundTime(String roundTime) {
        this.roundTime = roundTime;
    }

    public void setUserAccount(int userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserHeaderImg(String userHeaderImg) {
        this.userHeaderImg = userHeaderImg;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
