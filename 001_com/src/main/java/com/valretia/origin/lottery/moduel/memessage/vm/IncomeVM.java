/*
 * Keeps the income figures for one account as bindable properties: a list of Income records, two
 * income totals, a balance, an account id and a level. Each setter stores its value and calls
 * notifyPropertyChanged with its own fixed id, so bound views refresh from the getters. None of
 * the values are computed or checked here.
 */
package com.valretia.origin.lottery.moduel.memessage.vm;

import com.valretia.origin.lottery.moduel.model.Income;

import java.util.List;

public class IncomeVM extends kale.dbinding.BaseViewModel<IncomeVM> {
    /**
     * Stored by reference. Only setIncomeHistory notifies, so adding to or removing from the held
     * list raises no change event by itself.
     */
    List<Income> incomeHistory;
    double amIncome;
    double YIncome;
    double balance;
    int accountId;
    int lv;

    public List<Income> getIncomeHistory() {
        return incomeHistory;
    }

    public double getAmIncome() {
        return amIncome;
    }

    public double getYIncome() {
        return YIncome;
    }

    public double getBalance() {
        return balance;
    }

    public void setYIncome(double YIncome) {
        this.YIncome = YIncome;
        notifyPropertyChanged(236);
    }

    public void setAmIncome(double amIncome) {
        this.amIncome = amIncome;
        notifyPropertyChanged(14);
    }

    public void setIncomeHistory(List<Income> incomeHistory) {
        this.incomeHistory = incomeHistory;
        notifyPropertyChanged(102);
    }

    public void setBalance(double balance) {
        this.balance = balance;
        notifyPropertyChanged(16);
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
        notifyPropertyChanged(5);
    }

    public int getLv() {
        return lv;
    }

    public void setLv(int lv) {
        this.lv = lv;
        notifyPropertyChanged(115);
    }
}
