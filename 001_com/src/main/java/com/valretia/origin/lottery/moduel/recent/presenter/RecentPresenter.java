/*
 * Fetches the latest-results list page by page and keeps each finished row's result up to date.
 * initData requests the page that follows the fragment's lastId. It stores the list in the view
 * model, and showNotices then reads it to replace or append rows. refreshItemResult fetches one
 * commodity's result and copies the end time, user name and buy count into the shared NewsNotice.
 * While the buy count is 0 it asks again every 3 seconds through the fragment's handler.
 */
package com.valretia.origin.lottery.moduel.recent.presenter;

import android.content.Intent;

import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.ResultSubscriber;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.detail.ui.DetailActivity;
import com.valretia.origin.lottery.moduel.model.ItemOldEntity;
import com.valretia.origin.lottery.moduel.model.NewsNotice;
import com.valretia.origin.lottery.moduel.recent.ui.RecentFragment;
import com.valretia.origin.lottery.moduel.recent.vm.RecentViewModel;
import com.valretia.origin.ui.SimpleLoadDialog;

import java.util.List;

public class RecentPresenter extends BasePresenter<RecentViewModel,RecentFragment> {
    public RecentPresenter(RecentFragment view, RecentViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // lastId is read when the call is made; the fragment sets it to 0 for the first page or to
        // the last shown id for load-more.
        execute(Apis.getNewResultApi().getNewResult(getView().lastId), new ResultSubscriber( new SimpleLoadDialog(getView().getContext(), getView().IsRefresh, SimpleLoadDialog.LOADING)) {

            @Override
            protected void onOk(Object data) {
                applyNotices((List<NewsNotice>) data);
            }

            @Override
            protected void onError(String msg, int type) {
                super.onError(msg, type);
                // showLoadError chooses between the empty state and the error state depending on
                // whether the adapter already holds rows.
                getView().showLoadError();
            }

            @Override
            protected void onFinish() {
                getView().onRefreshingComplete();
            }

            private void applyNotices(List<NewsNotice> data) {
                // The list is stored before showNotices runs, because showNotices reads it back
                // from this view model.
                getViewModel().setNewsNotices(data);
                getView().showNotices();
            }
        });
    }

    public void openDetail(NewsNotice newsNotice) {
        Intent intent = new Intent(getView().getActivity(), DetailActivity.class);
        intent.putExtra("id", newsNotice.getCommId());
        intent.putExtra("state",newsNotice.getState());
        getView().startActivity(intent);
    }

    public void refreshItemResult(final NewsNotice notice){
        // No loading dialog is passed here, unlike initData. No onError is overridden, so a failed
        // request schedules no retry and polling stops.
        execute(Apis.getNewResultApi().getItemOldResult(notice.getCommId()), new ResultSubscriber(){

            @Override
            protected void onOk(Object data) {
                applyItemResult((ItemOldEntity)data);
            }

            private void applyItemResult(ItemOldEntity item){
                // A null result skips the copy and the retry, but the notice is still marked
                // hidden below.
                if(item!=null){
                    notice.setEndTime(item.getEndTime());
                    notice.setUserNickname(item.getUserName());
                    notice.setUserPayNum(item.getBuyNum());
                    // No result yet: ask again after 3 seconds
                    if(item.getBuyNum()==0){
                        // Each retry re-enters this method with the same notice object. Polling
                        // continues until a response has a nonzero buy count or returns null.
                        getView().handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                refreshItemResult(notice);
                            }
                        },3000);
                    }
                }
                // This runs in every onOk, including when a retry has just been queued.
                notice.setRecentVisib(false);
            }
        });
    }
}
