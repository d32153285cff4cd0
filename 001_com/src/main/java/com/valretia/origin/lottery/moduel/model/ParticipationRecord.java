/*
 * Plain holder for one entry in a list of buyers: how many shares were taken, the buyer's head
 * image, name, purchase time and IP. It has no change notices, so a list showing these entries
 * must be refreshed by whoever changes them.
 */
package com.valretia.origin.lottery.moduel.model;

public class ParticipationRecord {
    private int partakeNumber;
    private String headerUrl;
    private String userName;
    private long buyDate;
    private String ip;

    /**
     * The ip field is not among the arguments and stays null until setIp is called.
     */
    public ParticipationRecord(int partakeNumber, String headerUrl, String userName, long buyDate) {
        this.partakeNumber = partakeNumber;
        this.headerUrl = headerUrl;
        this.userName = userName;
        this.buyDate = buyDate;
    }

    /**
     * Every field starts at 0 or null; the setters fill them one by one.
     */
    public ParticipationRecord() {
    }

    public int getPartakeNumber() {
        return partakeNumber;
    }

    public void setPartakeNumber(int partakeNumber) {
        this.partakeNumber = partakeNumber;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(long buyDate) {
        this.buyDate = buyDate;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
