/*
 * Bindable row pairing a commodity id, amount, name and round time with the list of lucky codes
 * held for it.
 */
package com.valretia.origin.lottery.moduel.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.valretia.origin.lottery.BR;
import java.util.List;

public class ListData extends BaseObservable {
    private long commId;
    private int amount;
    private String commodityName;
    private String roundTime;
    @Bindable
    public long getCommId() {
        return commId;
    }

    /**
     * This is the one setter in the class that notifies. The others only assign, so a bound view
     * picks up their new values only when it reads the getters again.
     */
    public void setCommId(long commId) {
        this.commId = commId;
        notifyPropertyChanged(BR.commId);
    }

    private List<String> luckCodes;


    public ListData() {
    }

    /**
     * Sets every field except commId, which stays 0 until setCommId is called. The no-argument
     * form leaves all fields at 0 or null.
     */
    public ListData(int amount, String commodityName, String roundTime, List<String> luckCodes) {
        this.amount = amount;
        this.commodityName = commodityName;
        this.roundTime = roundTime;
        this.luckCodes = luckCodes;
    }

    @Bindable
    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    @Bindable
    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    @Bindable
    public String getRoundTime() {
        return roundTime;
    }

    public void setRoundTime(String roundTime) {
        this.roundTime = roundTime;
    }

    @Bindable
    public List<String> getLuckCodes() {
        return luckCodes;
    }

    public void setLuckCodes(List<String> luckCodes) {
        this.luckCodes = luckCodes;
    }
}
