/*
 * Loads one page of shares for a ShareListFragment and opens a single share in WebActivity.
 * initData picks one of three service calls by the fragment's requestType: getShareComm with a
 * long id from the activity intent, getShareUser, or getShareAll. Each call is paged by the
 * fragment's lastCommId. Every branch stores the returned list in ShareListVM and then calls
 * onDataLoaded. On error a branch calls onErrorState and loadMoreFail, and its onFinish calls
 * onRefreshingComplete. Types 1 and 2 use a cache-aware subscriber whose callback also receives a
 * fromCache flag.
 */
package com.valretia.origin.lottery.moduel.sharelist.presenter;

import android.content.Intent;

import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.ResultCacheSubscriber;
import com.valretia.origin.http.api.ResultSubscriber;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.model.ShareList;
import com.valretia.origin.lottery.moduel.sharelist.ui.ShareListFragment;
import com.valretia.origin.lottery.moduel.sharelist.vm.ShareListVM;
import com.valretia.origin.lottery.moduel.web.ui.WebActivity;
import com.valretia.origin.ui.SimpleLoadDialog;

import java.util.List;

public class ShareListPresenter extends BasePresenter<ShareListVM, ShareListFragment> {

    public ShareListPresenter(ShareListFragment view, ShareListVM viewModel) {
        super(view, viewModel);
    }

    //分享跳转
    public void openShareWeb(long shareId) {
        // The id is put as a long extra, so it must be read back with getLongExtra; type 10 is
        // sent as an int.
        Intent intent = new Intent(getView().getActivity(), WebActivity.class);
        intent.putExtra("id", shareId);
        intent.putExtra("title", "");
        intent.putExtra("type", 10);
        getView().startActivity(intent);
    }

    @Override
    public void initData() {
        // Any requestType other than 0, 1 or 2 starts no request and calls none of the fragment
        // callbacks below.
        switch (getView().requestType) {
            case 0:
                // A missing intent extra yields an id of 0. The load dialog gets the fragment's
                // IsRefresh flag and LOADING mode.
                execute(Apis.getShareListService().getShareComm(getView().getActivity().getIntent().getLongExtra("", 0), getView().lastCommId), new ResultSubscriber(new SimpleLoadDialog(getView().getContext(), getView().IsRefresh, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onError(String error, int code) {
                        // super.onError runs first, so the base subscriber's error handling
                        // happens before the fragment shows its error state and marks load-more as
                        // failed.
                        super.onError(error, code);
                        getView().onErrorState();
                        getView().loadMoreFail();
                    }

                    @Override
                    protected void onOk(Object data) {
                        // The unchecked cast assumes the service delivers a List<ShareList>; any
                        // other type throws ClassCastException here.
                        onShareList((List<ShareList>) data);
                    }

                    //分享列表返回
                    protected void onShareList(List<ShareList> shareLists) {
                        // The list is stored first, so it is already in the view model when
                        // onDataLoaded runs.
                        getViewModel().setData(shareLists);
                        getView().onDataLoaded();
                    }

                    @Override
                    protected void onFinish() {
                        // Ends the fragment's refreshing state once the call completes.
                        getView().onRefreshingComplete();
                    }
                });
                break;
            case 1:
                // Same handling as case 0, except that getShareUser takes only lastCommId and the
                // subscriber may deliver cached data.
                execute(Apis.getShareListService().getShareUser(getView().lastCommId), new ResultCacheSubscriber(new SimpleLoadDialog(getView().getContext(), getView().IsRefresh, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onError(String error, int code) {
                        super.onError(error, code);
                        getView().onErrorState();
                        getView().loadMoreFail();
                    }

                    @Override
                    protected void onOk(boolean fromCache, Object data) {
                        // fromCache is passed along, but cached and fresh lists are stored and
                        // reported to the fragment in the same way.
                        onCacheList(fromCache, (List<ShareList>) data);
                    }

                    //分享列表返回
                    protected void onCacheList(boolean fromCache, List<ShareList> shareLists) {
                        getViewModel().setData(shareLists);
                        getView().onDataLoaded();
                    }

                    @Override
                    protected void onFinish() {
                        getView().onRefreshingComplete();
                    }
                });
                break;
            case 2:
                // getShareAll is also paged by lastCommId; apart from the service call, this
                // branch matches case 1.
                execute(Apis.getShareListService().getShareAll(getView().lastCommId), new ResultCacheSubscriber(new SimpleLoadDialog(getView().getContext(), getView().IsRefresh, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onError(String error, int code) {
                        super.onError(error, code);
                        getView().onErrorState();
                        getView().loadMoreFail();
                    }

                    @Override
                    protected void onOk(boolean fromCache, Object data) {
                        onCacheList(fromCache, (List<ShareList>) data);
                    }

                    //分享列表返回
                    protected void onCacheList(boolean fromCache, List<ShareList> shareLists) {
                        getViewModel().setData(shareLists);
                        getView().onDataLoaded();
                    }

                    @Override
                    protected void onFinish() {
                        getView().onRefreshingComplete();
                    }
                });
                break;
        }
    }
}
