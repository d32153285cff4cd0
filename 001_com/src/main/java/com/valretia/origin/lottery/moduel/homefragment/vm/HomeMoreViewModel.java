/*
 * Holds one page of HomeLast items and its page number for data binding; its setters only store
 * values and never notify observers.
 */
package com.valretia.origin.lottery.moduel.homefragment.vm;

import com.valretia.origin.lottery.moduel.model.HomeLast;

import java.util.List;

import kale.dbinding.BaseViewModel;

public class HomeMoreViewModel extends BaseViewModel<HomeMoreViewModel> {

    List<HomeLast> data;
    int page;

    public List<HomeLast> getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public void setData(List<HomeLast> data) {
        this.data = data;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
