/*
 * Loads a commodity's past results for OldRecentFragment and opens the detail screen for a tapped
 * record. loadOldRecent sends the request through execute. A non-empty list goes to the fragment's
 * displayRecords. A null or empty list shows a dialog that closes the activity. Errors put the
 * fragment into its error and load-more-failed states, and onFinish ends the refresh indicator.
 */
package com.valretia.origin.lottery.moduel.recent.presenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.ResultSubscriber;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.detail.ui.DetailActivity;
import com.valretia.origin.lottery.moduel.model.OldRecent;
import com.valretia.origin.lottery.moduel.recent.ui.OldRecentFragment;
import com.valretia.origin.lottery.moduel.recent.vm.RecentViewModel;
import com.valretia.origin.ui.SimpleLoadDialog;

import java.util.List;

public class OldRecentPresenter extends BasePresenter<RecentViewModel,OldRecentFragment>{
    public OldRecentPresenter(OldRecentFragment view, RecentViewModel viewModel){
        super(view,viewModel);
    }
    @Override
    public void initData() {

    }

    /**
     * The detail screen gets the commodity id as "id" and a fixed "state" of 1; RecentPresenter
     * sends each notice's own state instead.
     */
    public void openDetail(OldRecent oldRecent) {
        Intent intent=new Intent(getView().getContext(), DetailActivity.class);
        intent.putExtra("id",oldRecent.getCommodity_id());
        intent.putExtra("state",1);
        getView().startActivity(intent);
    }

    public void loadOldRecent(long commId){
        // The fragment's IsRefresh flag goes to the loading dialog, so the fragment sets it before
        // calling this method.
        execute(Apis.getNewResultApi().getOldRecent(commId), new ResultSubscriber(new SimpleLoadDialog(getView().getContext(), getView().IsRefresh, SimpleLoadDialog.LOADING)){

            @Override
            protected void onOk(Object data) {
                // The response is cast unchecked, so a payload that is not a list of OldRecent
                // throws ClassCastException here.
                showRecords((List<OldRecent>) data);
            }

            @Override
            protected void onError(String msg, int type) {
                // The base handling runs first; then the list switches to its error state and
                // marks load-more as failed.
                super.onError(msg, type);
                getView().onErrorState();
                getView().loadMoreFail();
            }

            @Override
            protected void onFinish() {
                getView().onRefreshingComplete();
            }

            protected void showRecords(List<OldRecent> data) {
                // Null and empty are handled alike, so displayRecords never receives an empty
                // list.
                if (data == null || data.size() == 0) {
                    // Nothing to show: tell the user and close the screen once the dialog goes away
                    AlertDialog dialog=new AlertDialog.Builder(getView().getContext()).setTitle("没有往期记录").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            getView().getActivity().finish();
                        }
                    }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            // The dismiss listener also covers back presses and outside taps, so
                            // every way of leaving the dialog closes the screen.
                            getView().getActivity().finish();
                        }
                    }).create();
                    dialog.show();
                    return;
                }
                getView().displayRecords(data);
            }
        });
    }
}
