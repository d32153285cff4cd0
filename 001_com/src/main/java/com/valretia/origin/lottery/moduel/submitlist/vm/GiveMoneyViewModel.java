/*
 * Holds the checkout screen's bindable state: amounts, red packet text, reading flags and four
 * payment method choices. Each setter writes its field and, except for setOrdId and setResult,
 * calls notifyPropertyChanged so bound views refresh. The order id and result string are only read
 * back in code by the activity. setFalse clears whichever payment flags are currently set.
 */
package com.valretia.origin.lottery.moduel.submitlist.vm;

public class GiveMoneyViewModel extends kale.dbinding.BaseViewModel<GiveMoneyViewModel> {
    private int remainder;
    /**
     * money is the full amount; giveMoney is the amount due after a red packet, computed by the
     * activity as money minus the packet's worth.
     */
    private int money;
    private int giveMoney;
    private String text;
    private boolean isRead;
    private boolean isLook;
    private boolean alipay;
    private boolean localPay;
    private boolean weChat;
    private boolean ylCheck;
    private long redPacketId;
    private long ordId;
    private String result;



    public int getRemainder() {
        return remainder;
    }

    public void setRemainder(int remainder) {
        this.remainder = remainder;
        // The integer is this property's binding id; if it does not match the id generated for the
        // getter, views bound to it will not refresh.
        notifyPropertyChanged(171);
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
        notifyPropertyChanged(123);
    }

    public int getGiveMoney() {
        return giveMoney;
    }

    public void setGiveMoney(int giveMoney) {
        this.giveMoney = giveMoney;
        notifyPropertyChanged(83);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(201);
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
        notifyPropertyChanged(158);
    }

    public boolean isLook() {
        return isLook;
    }

    public void setLook(boolean look) {
        isLook = look;
        notifyPropertyChanged(112);
    }

    public boolean isAlipay() {
        return alipay;
    }

    public void setAlipay(boolean alipay) {
        this.alipay = alipay;
        notifyPropertyChanged(12);
    }

    public boolean isLocalPay() {
        return localPay;
    }

    public void setLocalPay(boolean localPay) {
        this.localPay = localPay;
        notifyPropertyChanged(111);
    }

    public boolean isWeChat() {
        return weChat;
    }

    public void setWeChat(boolean weChat) {
        this.weChat = weChat;
        notifyPropertyChanged(231);
    }

    public boolean isYlCheck() {
        return ylCheck;
    }

    public void setYlCheck(boolean ylCheck) {
        this.ylCheck = ylCheck;
        notifyPropertyChanged(237);
    }

    /**
     * Only flags that are currently true are touched, so setFalse(false) clears every selected
     * method and notifies just those, while setFalse(true) changes nothing.
     */
    public void setFalse(boolean b){
        if (isWeChat()){
            setWeChat(b);
        }
        if (isLocalPay()){
            setLocalPay(b);
        }
        if(isAlipay()){
            setAlipay(b);
        }
        if (isYlCheck()){
            setYlCheck(b);
        }
    }
    public long getRedPacketId() {

        return redPacketId;
    }

    public void setRedPacketId(long redPacketId) {
        this.redPacketId = redPacketId;
        notifyPropertyChanged(166);
    }

    public long getOrdId() {
        return ordId;
    }

    public void setOrdId(long ordId) {
        // No notification here: the order id is read only when the result screen is opened.
        this.ordId = ordId;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
