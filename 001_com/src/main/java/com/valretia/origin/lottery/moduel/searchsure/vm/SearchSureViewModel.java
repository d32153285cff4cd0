/*
 * Data-binding view model holding two string lists, history and hot; each is null until its setter
 * stores the passed list reference, and the getters return those same references.
 */
package com.valretia.origin.lottery.moduel.searchsure.vm;

import java.util.List;

public class SearchSureViewModel extends kale.dbinding.BaseViewModel<SearchSureViewModel> {

    List<String> historyString;

    List<String> hotString;

    public SearchSureViewModel() {
    }

    public List<String> getHistoryString() {
        return historyString;
    }

    public List<String> getHotString() {
        return hotString;
    }

    public void setHistoryString(List<String> historyString) {
        this.historyString = historyString;
    }

    public void setHotString(List<String> hotString) {
        this.hotString = hotString;
    }
}
