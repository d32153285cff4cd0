/*
 * Observable coupon record with raw values and preformatted display strings, serializable so that
 * it can be put into an Intent or Bundle as a Serializable extra. The raw values are the validity
 * and expiry times, an expired flag, a threshold, a worth, an owner account and a use state. The
 * display strings sit alongside the raw values. Each setter stores its own field and fires a
 * change notice; no setter updates any other field. Changing overdueDate, for example, leaves
 * overdueDataString as it was, and a caller that changes one must set the other as well.
 */
package com.valretia.origin.lottery.moduel.model;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class RedPacket extends BaseObservable implements Serializable {

    private long id;
    private String name;
    private long overdueDate;//过期时间
    private long validDate;//生效时间
    /**
     * An int rather than a boolean, so any value other than the ones callers test for passes
     * through unchecked.
     */
    private int overdue;//是否过期
    private int usePrice;//满多少可用
    private int worth;//价值
    private int userAccountId;
    /**
     * Stored as a plain int with no range check; the meaning of each value is decided by the code
     * that reads it.
     */
    private int useState;
    /**
     * Text versions of usePrice, overdueDate and validDate that views display directly; they must
     * be filled by the caller, since nothing here formats them.
     */
    private String usePriceString;
    private String overdueDataString;
    private String valiDataString;
    /**
     * canUse and isCanused are two separate flags with different change notices; setting one
     * leaves the other as it is.
     */
    private boolean canUse;
    private boolean isCanused;

    public boolean isCanused() {
        return isCanused;
    }

    /**
     * The getter is isCanused and the setter setCanused, so binding expressions must use the name
     * canused, not canUse.
     */
    public void setCanused(boolean canused) {
        isCanused = canused;
        notifyPropertyChanged(26);
    }

    public boolean isCanUse() {
        return canUse;
    }

    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
        notifyPropertyChanged(25);
    }


    public String getValiDataString() {
        return valiDataString;
    }

    public void setValiDataString(String valiDataString) {
        this.valiDataString = valiDataString;
        notifyPropertyChanged(225);
    }

    public String getOverdueDataString() {
        return overdueDataString;
    }

    public void setOverdueDataString(String overdueDataString) {
        this.overdueDataString = overdueDataString;
        notifyPropertyChanged(140);
    }

    public String getUsePriceString() {
        return usePriceString;
    }

    public void setUsePriceString(String usePriceString) {
        this.usePriceString = usePriceString;
        notifyPropertyChanged(214);
    }

    public int getUseState() {
        return useState;
    }

    public void setUseState(int useState) {
        this.useState = useState;
        notifyPropertyChanged(215);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
        notifyPropertyChanged(97);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(125);
    }

    public long getOverdueDate() {
        return overdueDate;
    }

    public void setOverdueDate(long overdueDate) {
        this.overdueDate = overdueDate;
        notifyPropertyChanged(141);
    }

    public long getValidDate() {
        return validDate;
    }

    public void setValidDate(long validDate) {
        this.validDate = validDate;
        notifyPropertyChanged(226);
    }

    public int getOverdue() {
        return overdue;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
        notifyPropertyChanged(139);
    }

    public int getUsePrice() {
        return usePrice;
    }

    public void setUsePrice(int usePrice) {
        this.usePrice = usePrice;
        notifyPropertyChanged(213);
    }

    public int getWorth() {
        return worth;
    }

    public void setWorth(int worth) {
        this.worth = worth;
        notifyPropertyChanged(235);
    }

    public int getUserAccountId() {
        return userAccountId;
    }

    public void setUserAccountId(int userAccountId) {
        this.userAccountId = userAccountId;
        notifyPropertyChanged(217);
    }
}
