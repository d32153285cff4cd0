/*
 * Holds the current item list and page number for the HighGet screen. setData calls
 * notifyPropertyChanged after storing the list, while setPage only stores the page.
 */
package com.valretia.origin.lottery.moduel.highget.vm;

import com.valretia.origin.lottery.moduel.model.HomeLast;

import java.util.List;

public class HighGetVM extends kale.dbinding.BaseViewModel<HighGetVM> {
    //得到数据
    private List<HomeLast> data;
    //所在页
    private int page ;




    public List<HomeLast> getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public void setData(List<HomeLast> data) {
        this.data = data;
        notifyPropertyChanged(56);
    }

    public void setPage(int page) {
        this.page = page;
    }
}
