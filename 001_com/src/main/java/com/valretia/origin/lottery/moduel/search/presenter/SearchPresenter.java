/*
 * Drives the search home screen: initData fires two independent requests, one for hot-top banners
 * and one for hot category types, and stores each result in SearchViewModel. The type list is
 * pushed to SearchFragment's adapter through refreshTypeData, while the banners are only kept in
 * the view model, where openHotTopBanner reads them. Click handlers turn taps into intents for
 * WebActivity or SearchTypeActivity.
 */
package com.valretia.origin.lottery.moduel.search.presenter;

import android.content.Intent;
import android.view.View;

import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.ResultCacheSubscriber;
import com.valretia.origin.http.api.ResultSubscriber;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.model.Banners;
import com.valretia.origin.lottery.moduel.model.HotType;
import com.valretia.origin.lottery.moduel.search.ui.SearchFragment;
import com.valretia.origin.lottery.moduel.search.ui.SearchTypeActivity;
import com.valretia.origin.lottery.moduel.search.vm.SearchViewModel;
import com.valretia.origin.lottery.moduel.web.ui.WebActivity;
import com.valretia.origin.ui.SimpleLoadDialog;

import java.util.List;

public class SearchPresenter extends BasePresenter<SearchViewModel, SearchFragment> {

    public SearchPresenter(SearchFragment agent, SearchViewModel viewModel) {
        super(agent, viewModel);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_hot_topic_more:
                openLatestActivity();
                break;
            case R.id.search_hot_layout:
                openHotTopBanner();
                break;

        }
    }

    public void onHotClassClick(View view, HotType type) {
        switch (view.getId()) {
            case R.id.search_hot_class_layout:
                openHotType(type);
                break;
        }
    }

    @Override
    public void initData() {
        execute(Apis.getSearchApi().getSearchHot(), new ResultSubscriber<List<Banners>>(new SimpleLoadDialog(getView().getContext(), getView().IsRefresh , SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(List<Banners> data) {
                handleHotTop(data);
            }
        });
        // The type request uses a cache-aware subscriber, but handleTypeData ignores the isCache
        // flag, so each delivery, cached or not, replaces the type data and refreshes the grid.
        execute(Apis.getSearchApi().getSearch(), new ResultCacheSubscriber<List<HotType>>() {
            @Override
            protected void onOk(boolean isCache, List<HotType> data) {
                handleTypeData(isCache, data);
            }
        });
    }
    protected void handleTypeData(boolean isCache, List<HotType> data){
        getViewModel().setTypeData(data);
        getView().refreshTypeData();
    }

    protected void handleHotTop(List<Banners> data){
        getViewModel().setHotTop(data);
    }

    /**
     * 跳转热门类型
     *
     * @param type
     */
    private void openHotType(HotType type) {
        // Type 1 makes SearchTypeFragment load commodities by the category id passed under "id"
        // instead of by search conditions.
        Intent it = new Intent(getView().getActivity(), SearchTypeActivity.class);
        it.putExtra("title", type.getName());
        it.putExtra("id", type.getId());
        it.putExtra("type", 1);
        getView().getActivity().startActivity(it);
    }

    private void openHotTopBanner() {
        // Only the first banner is used; if the banner list is null or empty, for example before
        // the banner request returns, the tap does nothing.
        if (getViewModel().getHotTop() != null && getViewModel().getHotTop().size() != 0) {
            Intent it = new Intent(getView().getActivity(), WebActivity.class);
            it.putExtra("title", getViewModel().getHotTop().get(0).getDesc());
            it.putExtra("type", 11);
            it.putExtra("url", getViewModel().getHotTop().get(0).getSkipUrl());
            getView().getActivity().startActivity(it);
        }
    }

    /**
     * Opens WebActivity with a fixed title and type 9 but no url extra, unlike openHotTopBanner.
     */
    private void openLatestActivity() {
        Intent it = new Intent(getView().getActivity(), WebActivity.class);
        it.putExtra("title", "最新活动");
        it.putExtra("type", 9);
        getView().startActivity(it);
    }
}
