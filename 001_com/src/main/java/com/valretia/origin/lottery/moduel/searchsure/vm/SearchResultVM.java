/*
 * Data-binding view model that carries one list of SearchGoodsResult; the field stays null until
 * setData stores the passed list reference, which getData then returns.
 */
package com.valretia.origin.lottery.moduel.searchsure.vm;

import com.valretia.origin.lottery.moduel.model.SearchGoodsResult;

import java.util.List;

public class SearchResultVM extends kale.dbinding.BaseViewModel<SearchResultVM> {

    private List<SearchGoodsResult> data;

    public List<SearchGoodsResult> getData() {
        return data;
    }

    public void setData(List<SearchGoodsResult> data) {
        this.data = data;
    }
}
