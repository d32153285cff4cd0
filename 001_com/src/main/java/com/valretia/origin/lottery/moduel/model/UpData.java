/*
 * Plain pair of overall counts built through the constructor. It sends no change notices and runs
 * no checks, so either count can be replaced later through its setter.
 */
package com.valretia.origin.lottery.moduel.model;

public class UpData {
    private int overallNumber;
    private int overallCommodity;

    public UpData(int overallNumber, int overallCommodity) {
        this.overallNumber = overallNumber;
        this.overallCommodity = overallCommodity;
    }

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
}
