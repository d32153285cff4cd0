/*
 * Holds the share list and a url for data binding; only setUrl fires notifyPropertyChanged (id
 * 212), so setData alone does not refresh bound views.
 */
package com.valretia.origin.lottery.moduel.sharelist.vm;

import com.valretia.origin.lottery.moduel.model.ShareList;

import java.util.List;

public class ShareListVM extends kale.dbinding.BaseViewModel<ShareListVM> {
    List<ShareList> data;
    private String url;

    public List<ShareList> getData() {
        return data;
    }

    public String getUrl() {
        return url;
    }

    public void setData(List<ShareList> data) {
        this.data = data;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(212);
    }
}
