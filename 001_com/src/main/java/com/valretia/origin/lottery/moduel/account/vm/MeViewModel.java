/*
 * Holds account values: the account id, name, gold, Integral, headImg and message. Getters return
 * the fields unchanged. Each setter stores its value and then passes a distinct fixed number to
 * notifyPropertyChanged. The fields message and headImg are declared among the methods rather than
 * at the top, but they work exactly like the other fields.
 */
package com.valretia.origin.lottery.moduel.account.vm;

public class MeViewModel extends kale.dbinding.BaseViewModel<MeViewModel> {
    String Integral;
    String gold;
    long accountId;
    String name;

    public long getAccountId() {
        return accountId;
    }

    public String getGold() {
        return gold;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getIntegral() {
        return Integral;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    String message;

    public void setAccountId(long accountId) {
        this.accountId = accountId;
        notifyPropertyChanged(5);
    }

    public void setGold(String gold) {
        this.gold = gold;
        notifyPropertyChanged(85);
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
        notifyPropertyChanged(89);
    }

    /**
     * The field is named Integral with a capital letter, so the assignment needs no this. prefix
     * to tell it apart from the parameter.
     */
    public void setIntegral(String integral) {
        Integral = integral;
        notifyPropertyChanged(107);
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(119);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(125);
    }

    private String headImg;
}
