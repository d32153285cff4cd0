/*
 * Holds one prize or commodity record for data binding. It covers the goods itself (id, name,
 * cover image, worth, genre, size, state), its exchange and shipping progress, the recipient's
 * contact details, share state, the user's purchase count and a list of AwardGoods. Each setter
 * stores its argument and then calls notifyPropertyChanged with the matching BR id, so a layout
 * bound to this object refreshes only that property. No setter checks or converts its value, so
 * nulls and any int codes are read back exactly as set.
 */
package com.valretia.origin.lottery.moduel.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import java.util.List;

public class GoodsInformation extends BaseObservable{

    @Bindable
    public List<AwardGoods> getCardNumberList() {
        return cardNumberList;
    }

    /**
     * Assigns the caller's list itself, not a copy. Adding to or removing from that list later
     * changes what getCardNumberList returns without any notification; only another call to this
     * setter notifies BR.cardNumberList. Until the first call the getter returns null.
     */
    public void setCardNumberList(List<AwardGoods> cardNumberList) {
        this.cardNumberList = cardNumberList;
        notifyPropertyChanged(com.valretia.origin.lottery.BR.cardNumberList);
    }

    @Bindable
    public long getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(long commodityId) {
        this.commodityId = commodityId;
        notifyPropertyChanged(com.valretia.origin.lottery.BR.commodityId);
    }

    @Bindable

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
        notifyPropertyChanged(com.valretia.origin.lottery.BR.commodityName);
    }

    /**
     * The backing field is spelled ContactAddress with a capital letter, while the bound property
     * is contactAddress. Layouts reach it through this getter, whose name gives the property its
     * lower-case name; ContactName and ContactPhone follow the same pattern.
     */
    @Bindable
    public String getContactAddress() {
        return ContactAddress;
    }

    public void setContactAddress(String contactAddress) {
        ContactAddress = contactAddress;
        notifyPropertyChanged(com.valretia.origin.lottery.BR.contactAddress);
    }

    @Bindable
    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
        notifyPropertyChanged(com.valretia.origin.lottery.BR.contactName);
    }

    @Bindable
    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String contactPhone) {
        ContactPhone = contactPhone;
        notifyPropertyChanged(com.valretia.origin.lottery.BR.contactPhone);
    }

    @Bindable
    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
        notifyPropertyChanged(com.valretia.origin.lottery.BR.coverImgUrl);
    }

    @Bindable
    public String getExchangeName() {
        return exchangeName;
    }

    public void setExchangeName(String exchangeName) {
        this.exchangeName = exchangeName;
        notifyPropertyChanged(com.valretia.origin.lottery.BR.exchangeName);
    }

    @Bindable
    public int getExchangeState() {
        return exchangeState;
    }

    public void setExchangeState(int exchangeState) {
        this.exchangeState = exchangeState;
        notifyPropertyChanged(com.valretia.origin.lottery.BR.exchangeState);
    }

    @Bindable
    public int getExchangeWay() {
        return exchangeWay;
    }

    public void setExchangeWay(int exchangeWay) {
        this.exchangeWay = exchangeWay;
        notifyPropertyChanged(com.valretia.origin.lottery.BR.exchangeWay);
    }

    @Bindable
    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
        notifyPropertyChanged(com.valretia.origin.lottery.BR.expressName);
    }

    @Bindable
    public String getExpressNumber() {
        return expressNumber;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
        notifyPropertyChanged(com.valretia.origin.lottery.BR.expressNumber);
    }

    @Bindable
    public int getExpressState() {
        return expressState;
    }

    public void setExpressState(int expressState) {
        this.expressState = expressState;
        notifyPropertyChanged(com.valretia.origin.lottery.BR.expressState);
    }

    /**
     * Kept separately from the numeric expressState, and neither setter updates the other. Code
     * that changes one while a view shows both has to set both, or the text and the code can
     * disagree.
     */
    @Bindable
    public String getExpressStateString() {
        return expressStateString;
    }

    public void setExpressStateString(String expressStateString) {
        this.expressStateString = expressStateString;
        notifyPropertyChanged(com.valretia.origin.lottery.BR.expressStateString);
    }

    @Bindable
    public int getGenre() {
        return genre;
    }

    public void setGenre(int genre) {
        this.genre = genre;
        notifyPropertyChanged(com.valretia.origin.lottery.BR.genre);
    }

    /**
     * Unlike the other state properties, which are int codes, prize state is held as a String.
     */
    @Bindable
    public String getPrizeState() {
        return prizeState;
    }

    public void setPrizeState(String prizeState) {
        this.prizeState = prizeState;
        notifyPropertyChanged(com.valretia.origin.lottery.BR.prizeState);
    }

    @Bindable
    public int getShareState() {
        return shareState;
    }

    public void setShareState(int shareState) {
        this.shareState = shareState;
        notifyPropertyChanged(com.valretia.origin.lottery.BR.shareState);
    }

    @Bindable
    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
        notifyPropertyChanged(com.valretia.origin.lottery.BR.size);
    }

    @Bindable
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        notifyPropertyChanged(com.valretia.origin.lottery.BR.state);
    }

    @Bindable
    public int getUserBuyNumber() {
        return userBuyNumber;
    }

    public void setUserBuyNumber(int userBuyNumber) {
        this.userBuyNumber = userBuyNumber;
        notifyPropertyChanged(com.valretia.origin.lottery.BR.userBuyNumber);
    }

    @Bindable
    public int getWorth() {
        return worth;
    }

    public void setWorth(int worth) {
        this.worth = worth;
        notifyPropertyChanged(com.valretia.origin.lottery.BR.worth);
    }

    /**
     * The fields have package access, so any class in this package can assign them directly. Such
     * writes skip notifyPropertyChanged; only the setters keep bound views in step.
     */
    int size;
    int genre;
    int state;
    String exchangeName;
    int exchangeWay;
    int exchangeState;
    String expressStateString;
    int expressState;
    String expressName;
    String expressNumber;
    String ContactPhone;
    String ContactName;
    String ContactAddress;
    String prizeState;

    long commodityId;
    String coverImgUrl;
    String commodityName;
    int userBuyNumber;
    int shareState;
    int worth;
    List<AwardGoods> cardNumberList;
}
