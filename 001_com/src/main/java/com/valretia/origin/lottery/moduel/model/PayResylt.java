/*
 * Row model for a payment-result list that mixes two kinds of rows, picked by the viewType passed
 * to each constructor. One constructor builds a summary row from the overall counts; the other
 * wraps a single ListData item. MultiItemEntity lets a multi-type adapter from the same library
 * ask getItemType which layout to use. Fields that neither constructor sets stay null or false
 * until their setters run.
 */
package com.valretia.origin.lottery.moduel.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valretia.origin.lottery.moduel.payresult.ui.PayResultActivity;

import java.util.List;

public class PayResylt extends kale.dbinding.BaseViewModel<PayResylt> implements MultiItemEntity {
    private int viewType;
    private int overallNumber;
    private int overallCommodity;
    private boolean isOpen;
    private List<ListData> list;
    private List<String> lucks;
    private ListData listData;
    /**
     * Holds an adapter instance from PayResultActivity, so a row can hand its luck-code list to a
     * nested view.
     */
    private PayResultActivity.LuckCodeAdapter luckAdapter;

    public PayResylt(int overallNumber, int overallCommodity, int viewType) {
        this.viewType = viewType;
        this.overallNumber = overallNumber;
        this.overallCommodity = overallCommodity;
    }

    public PayResylt(ListData listData, int viewType) {
        this.viewType = viewType;
        this.listData = listData;
    }

    public PayResultActivity.LuckCodeAdapter getLuckAdapter() {
        return luckAdapter;
    }

    public void setLuckAdapter(PayResultActivity.LuckCodeAdapter luckAdapter) {
        this.luckAdapter = luckAdapter;
    }

    @Override
    public int getItemType() {
        // Returns exactly the value given at construction; there is no setter, so a row's layout
        // type never changes afterwards.
        return viewType;
    }

    public int getOverallNumber() {
        return overallNumber;
    }

    public void setOverallNumber(int overallNumber) {
        this.overallNumber = overallNumber;
        notifyPropertyChanged(138);
    }

    public int getOverallCommodity() {
        return overallCommodity;
    }

    public void setOverallCommodity(int overallCommodity) {
        this.overallCommodity = overallCommodity;
        notifyPropertyChanged(137);
    }


    public List<ListData> getList() {
        return list;
    }

    public void setList(List<ListData> list) {
        // Unlike the count setters and setOpen, setList, setLucks and setListData send no change
        // notice, so a bound view will not redraw on their own account.
        this.list = list;
    }

    public List<String> getLucks() {
        return lucks;
    }

    public void setLucks(List<String> lucks) {
        this.lucks = lucks;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        // A bound view reads this flag through isOpen; the notice makes an expand or collapse
        // redraw at once.
        isOpen = open;
        notifyPropertyChanged(136);
    }

    public ListData getListData() {
        return listData;
    }

    public void setListData(ListData listData) {
        this.listData = listData;
    }
}
