/*
 * Observable, Serializable record with a commodity name, purchase count, end time, exchange
 * details, money amounts, lucky code and states. Each setter assigns its field and then calls
 * notifyPropertyChanged with a distinct fixed id, so bound views refresh that property alone;
 * getters only read. Several values come in pairs of a raw value and a display string, and the
 * class converts neither into the other.
 */
package com.valretia.origin.lottery.moduel.model;

import java.io.Serializable;
import java.util.Map;

/**
 * Only fields declared here are serialized; BaseObservable is not Serializable, so on
 * deserialization its no-arg constructor runs and any registered callbacks are not restored.
 */
public class GetRecord extends android.databinding.BaseObservable implements Serializable {

    private int buyNumber;

    private String commodityName;

    private long endTime;


    /**
     * Not derived from endTime; setEndTime leaves it untouched, so both setters are needed to keep
     * the two in step.
     */
    private String endTimeString;


    /**
     * Likewise independent of exchangeWay; setting the int does not update this string.
     */
    private String exChangeWayString;


    /**
     * Serialization succeeds only if the Map instance stored here is itself serializable, with
     * serializable keys and values; a null map is written as null.
     */
    private Map<String,String> exchangeId;

    /**
     * Money values are kept as strings, so no arithmetic or rounding happens in this class.
     */
    private String exchangeMoney;

    private int exchangeWay;

    private long id;

    private String imgUrl;

    private String luckCode;

    private String roundTime;

    private int shareState;

    private int state;

    private String withdrawalsMoney;


    public int getBuyNumber() {
        return buyNumber;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getEndTimeString() {
        return endTimeString;
    }

    public String getExChangeWayString() {
        return exChangeWayString;
    }

    public Map<String, String> getExchangeId() {
        return exchangeId;
    }

    public String getExchangeMoney() {
        return exchangeMoney;
    }

    public int getExchangeWay() {
        return exchangeWay;
    }

    public long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLuckCode() {
        return luckCode;
    }

    public String getRoundTime() {
        return roundTime;
    }

    public int getShareState() {
        return shareState;
    }

    public int getState() {
        return state;
    }

    public String getWithdrawalsMoney() {
        return withdrawalsMoney;
    }

    public void setBuyNumber(int buyNumber) {
        this.buyNumber = buyNumber;
        notifyPropertyChanged(21);
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
        notifyPropertyChanged(46);
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(64);
    }

    public void setEndTimeString(String endTimeString) {
        this.endTimeString = endTimeString;
        notifyPropertyChanged(65);
    }

    public void setExChangeWayString(String exChangeWayString) {
        this.exChangeWayString = exChangeWayString;
        notifyPropertyChanged(67);
    }

    public void setExchangeId(Map<String, String> exchangeId) {
        this.exchangeId = exchangeId;
        notifyPropertyChanged(68);
    }

    public void setExchangeMoney(String exchangeMoney) {
        this.exchangeMoney = exchangeMoney;
        notifyPropertyChanged(69);
    }

    public void setExchangeWay(int exchangeWay) {
        this.exchangeWay = exchangeWay;
        notifyPropertyChanged(72);
    }

    public void setId(long id) {
        this.id = id;
        notifyPropertyChanged(97);
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(99);
    }

    public void setLuckCode(String luckCode) {
        this.luckCode = luckCode;
        notifyPropertyChanged(114);
    }

    public void setRoundTime(String roundTime) {
        this.roundTime = roundTime;
        notifyPropertyChanged(174);
    }

    public void setShareState(int shareState) {
        this.shareState = shareState;
        notifyPropertyChanged(193);
    }

    /**
     * Notifies even when the new value equals the old one, as every setter here does.
     */
    public void setState(int state) {
        this.state = state;
        notifyPropertyChanged(197);

    }

    public void setWithdrawalsMoney(String withdrawalsMoney) {
        this.withdrawalsMoney = withdrawalsMoney;
        notifyPropertyChanged(234);

    }
}
