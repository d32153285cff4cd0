/*
 * Bindable record of one round the user joined. It holds the goods name, cover image, state and
 * round time, four purchase counts, the winner's account id and nickname, the end time, a win flag
 * and an order id. Each setter from setId through setIsWinner stores the value and notifies the
 * matching BR id. The fields have package access, so direct writes from this package bypass those
 * notifications.
 */
package com.valretia.origin.lottery.moduel.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.valretia.origin.lottery.BR;

/**
 * 我参与的一元夺宝记录
 */

public class IndianaRecord extends BaseObservable{

    long id;
    int userAccountId;
    String userNickname;
    /**
     * A raw long. Nothing here fixes its unit or formats it, unlike roundTime, which is already a
     * String.
     */
    long endTime;
    String commName;
    String roundTime;
    int commState;
    String coverImgUrl;
    /**
     * The four purchase counters are independent ints. Nothing here keeps buyCurrentNumber within
     * buyTotalNumber or ties userBuyNumber to buyManyNumber, so the values are shown exactly as
     * the data source gave them.
     */
    int buyCurrentNumber;
    int buyManyNumber;
    int buyTotalNumber;
    int userBuyNumber;
    /**
     * Held as an int rather than a boolean, so a layout checking for a win has to compare it with
     * a number. The meaning of each value is set by the data source.
     */
    int isWinner;
    long orderId;

    @Bindable
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public int getUserAccountId() {
        return userAccountId;
    }

    public void setUserAccountId(int userAccountId) {
        this.userAccountId = userAccountId;
        notifyPropertyChanged(BR.userAccountId);
    }

    @Bindable
    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
        notifyPropertyChanged(BR.userNickname);
    }

    @Bindable
    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(BR.endTime);
    }

    @Bindable
    public String getCommName() {
        return commName;
    }

    public void setCommName(String commName) {
        this.commName = commName;
        notifyPropertyChanged(BR.commName);
    }

    @Bindable
    public String getRoundTime() {
        return roundTime;
    }

    public void setRoundTime(String roundTime) {
        this.roundTime = roundTime;
        notifyPropertyChanged(BR.roundTime);
    }

    @Bindable
    public int getCommState() {
        return commState;
    }

    public void setCommState(int commState) {
        this.commState = commState;
        notifyPropertyChanged(BR.commState);
    }

    @Bindable
    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
        notifyPropertyChanged(BR.coverImgUrl);
    }

    @Bindable
    public int getBuyCurrentNumber() {
        return buyCurrentNumber;
    }

    public void setBuyCurrentNumber(int buyCurrentNumber) {
        this.buyCurrentNumber = buyCurrentNumber;
        notifyPropertyChanged(BR.buyCurrentNumber);
    }

    @Bindable
    public int getBuyManyNumber() {
        return buyManyNumber;
    }

    public void setBuyManyNumber(int buyManyNumber) {
        this.buyManyNumber = buyManyNumber;
        notifyPropertyChanged(BR.buyManyNumber);
    }

    @Bindable
    public int getBuyTotalNumber() {
        return buyTotalNumber;
    }

    public void setBuyTotalNumber(int buyTotalNumber) {
        this.buyTotalNumber = buyTotalNumber;
        notifyPropertyChanged(BR.buyTotalNumber);
    }

    @Bindable
    public int getUserBuyNumber() {
        return userBuyNumber;
    }

    public void setUserBuyNumber(int userBuyNumber) {
        this.userBuyNumber = userBuyNumber;
        notifyPropertyChanged(BR.userBuyNumber);
    }

    @Bindable
    public int getIsWinner() {
        return isWinner;
    }

    public void setIsWinner(int isWinner) {
        this.isWinner = isWinner;
        notifyPropertyChanged(BR.isWinner);
    }

    @Bindable
    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }
}
