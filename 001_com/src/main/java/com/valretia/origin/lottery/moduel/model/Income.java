/*
 * Bindable income row with a date string, a numeric amount and a display string for that amount.
 */
package com.valretia.origin.lottery.moduel.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.valretia.origin.lottery.BR;

public class Income extends BaseObservable{
    String date;
    double income;
    /**
     * incomeString is set independently of income, and setIncome does not reformat it. A caller
     * that changes the amount while a view shows the text must call both setters.
     */
    String incomeString;
    @Bindable
    public String getIncomeString() {
        return incomeString;
    }

    public void setIncomeString(String incomeString) {
        this.incomeString = incomeString;
        notifyPropertyChanged(BR.incomeString);
    }

    @Bindable
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
        notifyPropertyChanged(BR.date);
    }

    @Bindable
    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
        notifyPropertyChanged(BR.income);
    }
}
