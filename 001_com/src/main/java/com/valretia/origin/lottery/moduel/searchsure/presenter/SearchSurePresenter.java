/*
 * Loads search terms into SearchSureViewModel and tells SearchSureActivity to redraw them. Saved
 * history is read from SharedPreferencesUtil, stored in the view model, and then drawn by the
 * view. initData does the same and then requests hot search strings through Apis; the subscriber
 * stores them in the view model and refreshes the hot-word area.
 */
package com.valretia.origin.lottery.moduel.searchsure.presenter;

import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.ResultCacheSubscriber;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.searchsure.ui.SearchSureActivity;
import com.valretia.origin.lottery.moduel.searchsure.vm.SearchSureViewModel;
import com.valretia.origin.utils.SharedPreferencesUtil;

import java.util.List;

public class SearchSurePresenter extends BasePresenter<SearchSureViewModel,
        SearchSureActivity> {

    public SearchSurePresenter(SearchSureActivity view, SearchSureViewModel viewModel) {
        super(view, viewModel);
    }

    public void reloadHistory() {
        List<String> hisdata = SharedPreferencesUtil.getHisData(getView());
        getViewModel().setHistoryString(hisdata);
        getView().refreshHistory();
    }

    @Override
    public void initData() {
        // History is stored and drawn before the hot-word request is issued, so it does not depend
        // on that call.
        List<String> hisdata = SharedPreferencesUtil.getHisData(getView());
        getViewModel().setHistoryString(hisdata);
        getView().refreshHistory();
        execute(Apis.getSearchApi().getHotString(), new ResultCacheSubscriber() {
            @Override
            protected void onOk(boolean isCache, Object data) {
                // The callback delivers an untyped Object, which is cast unchecked to a list of
                // strings before it is handed on.
                List<String> hotStrings = (List<String>) data;
                handleHotStrings(isCache, hotStrings);
            }

            protected void handleHotStrings(boolean isCache, List<String> data) {
                getViewModel().setHotString(data);
                getView().refreshHotWords();

            }
        });

    }

}
