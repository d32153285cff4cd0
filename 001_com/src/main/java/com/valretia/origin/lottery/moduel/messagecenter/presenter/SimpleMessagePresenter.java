/*
 * Loads one page of messages for the list fragment and opens a message's detail screen. initData
 * reads the list type from the hosting SimpleMessageActivity and uses the fragment's lastMessageId
 * as the paging cursor. On success it stores the page in the view model and asks the fragment to
 * show it. On error it switches the fragment to its error state and marks load-more as failed, and
 * onFinish ends the refresh indicator.
 */
package com.valretia.origin.lottery.moduel.messagecenter.presenter;

import android.content.Intent;
import android.view.View;

import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.ResultCacheSubscriber;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.messagecenter.ui.MessageDetailActivity;
import com.valretia.origin.lottery.moduel.messagecenter.ui.SimpleMessageActivity;
import com.valretia.origin.lottery.moduel.messagecenter.ui.SimpleMessageFragment;
import com.valretia.origin.lottery.moduel.messagecenter.vm.SimpleMessageVM;
import com.valretia.origin.lottery.moduel.model.UserMessage;
import com.valretia.origin.ui.SimpleLoadDialog;

import java.util.List;

public class SimpleMessagePresenter extends BasePresenter<SimpleMessageVM,SimpleMessageFragment> {


    public SimpleMessagePresenter(SimpleMessageFragment view, SimpleMessageVM viewModel) {
        super(view, viewModel);
    }

    public void openMessageDetail(View view, UserMessage userMessage) {
        Intent intent = new Intent(getView().getActivity(), MessageDetailActivity.class);
        // The keys "title", "content" and "time" must match the names MessageDetailActivity reads.
        // The date is passed as whatever string the item holds, which the adapter has already
        // formatted once the row has been bound.
        intent.putExtra("title",userMessage.getTitle());
        intent.putExtra("content",userMessage.getContent());
        intent.putExtra("time",userMessage.getDate());
        getView().startActivity(intent);
    }

    public void initData() {
        // The cast requires the fragment to be attached to a SimpleMessageActivity, otherwise it
        // throws ClassCastException.
        SimpleMessageActivity activity = (SimpleMessageActivity) getView().getActivity();
        execute(Apis.getMeAccountService().getSysMessageTrue(activity.type, getView().lastMessageId), new ResultCacheSubscriber<List<UserMessage>>
                (new SimpleLoadDialog(getView().getContext(), getView().IsRefresh, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(boolean isCached, List<UserMessage> data) {
                applyMessages(isCached, data);
            }

            protected void applyMessages(boolean isCached,List<UserMessage> data) {
                getViewModel().setData(data);
                getView().showMessages();
            }

            @Override
            protected void onError(String message, int code) {
                super.onError(message, code);
                getView().onErrorState();
                getView().loadMoreFail();
            }

            @Override
            protected void onFinish() {
                getView().onRefreshingComplete();
            }

        });
    }

}
