/*
 * Holds the list of news notices for a bound view; setting the list raises a property-change
 * notification with a fixed id so bindings watching it refresh.
 */
package com.valretia.origin.lottery.moduel.recent.vm;

import com.valretia.origin.lottery.moduel.model.NewsNotice;

import java.util.List;

public class RecentViewModel extends kale.dbinding.BaseViewModel<RecentViewModel> {

    List<NewsNotice> newsNotices;

    public List<NewsNotice> getNewsNotices() {
        return newsNotices;
    }

    public void setNewsNotices(List<NewsNotice> newsNotices) {
        this.newsNotices = newsNotices;
        notifyPropertyChanged(128);
    }
}
