/*
 * Connects SearchResultActivity and SearchResultVM through BasePresenter. Its initData does
 * nothing, so this presenter loads no data for the result screen.
 */
package com.valretia.origin.lottery.moduel.searchsure.presenter;

import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.lottery.moduel.searchsure.ui.SearchResultActivity;
import com.valretia.origin.lottery.moduel.searchsure.vm.SearchResultVM;

public class SearchResultPresenter extends BasePresenter<SearchResultVM,
        SearchResultActivity> {


    public SearchResultPresenter(SearchResultActivity view, SearchResultVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
    }
}
