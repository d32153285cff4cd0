/*
 * Plain holder for a payment-result response: two overall counts and a list of ListData items.
 * These are the same three values that PayResylt keeps, but here there are no change notices or
 * row types.
 */
package com.valretia.origin.lottery.moduel.model;

import java.util.List;

public class PayResyltData {
    private int overallNumber;
    private int overallCommodity;
    /**
     * Stays null until setList is called, so readers must handle a missing list.
     */
    private List<ListData> list;

    public int getOverallNumber() {
        return overallNumber;
    }

    public void setOverallNumber(int overallNumber) {
        this.overallNumber = overallNumber;
    }

    public int getOverallCommodity() {
        return overallCommodity;
    }

    public void setOverallCommodity(int overallCommodity) {
        this.overallCommodity = overallCommodity;
    }

    public List<ListData> getList() {
        return list;
    }

    public void setList(List<ListData> list) {
        this.list = list;
    }
}
