/*
 * Observable state for the item grid: the current list and the page to request. Only setList
 * notifies observers, under property id 56. The page value is plain state that the fragment writes
 * and the presenter reads.
 */
package com.valretia.origin.lottery.moduel.manyIndiana.viewmodel;

import com.valretia.origin.lottery.moduel.model.HomeLast;

import java.util.List;

public class ManyIndianaViewModel extends kale.dbinding.BaseViewModel<ManyIndianaViewModel> {
    private List<HomeLast> homeLasts;//双人夺宝数据
    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setList(List<HomeLast> homeLasts) {
        this.homeLasts = homeLasts;
        notifyPropertyChanged(56);
    }

    public List<HomeLast> getList() {
        return homeLasts;
    }

}
