/*
 * Drives the message center screen. initData fetches a map of message counts and copies them into
 * the view model, and onClick opens one of three message lists. Each list is started for a result
 * with the activity's requestCode, so when the list finishes with RESULT_OK the activity calls
 * initData again to refresh the counts. List 0 opens directly, while lists 1 and 2 depend on the
 * stored login state.
 */
package com.valretia.origin.lottery.moduel.messagecenter.presenter;

import android.content.Intent;
import android.view.View;

import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.ResultSubscriber;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.account.ui.LoginActivity;
import com.valretia.origin.lottery.moduel.messagecenter.ui.MessageCenterActivity;
import com.valretia.origin.lottery.moduel.messagecenter.ui.SimpleMessageActivity;
import com.valretia.origin.lottery.moduel.messagecenter.vm.MessageCenterVM;
import com.valretia.origin.utils.SharedPreferencesUtil;

import java.util.Map;

public class MessageCenterPresenter extends BasePresenter<MessageCenterVM, MessageCenterActivity> {


    public MessageCenterPresenter(MessageCenterActivity view, MessageCenterVM viewModel) {
        super(view, viewModel);
    }

    /**
     * Passes the list type as the "type" extra, which SimpleMessageActivity reads with 0 as its
     * default.
     */
    private void openMessageList(int type) {
        Intent intent = new Intent(getView(), SimpleMessageActivity.class);
        intent.putExtra("type", type);
        getView().startActivityForResult(intent, getView().requestCode);
    }

    // These message lists require a logged-in user; otherwise open the login screen (request code 2)
    private void navigateToMessages(int which) {
        if (SharedPreferencesUtil.isLoad(getView())) {
            openMessageList(which);
        } else {
            Intent signIntent = new Intent(getView(), LoginActivity.class);
            getView().startActivityForResult(signIntent, 2);
        }
    }


    public void initData() {
        // The response map is keyed by the list types written as strings. For example,
        // {"0":3,"1":0,"2":5} keeps the whole map and sets the service count to 3, the record
        // count to 0 and the goods count to 5.
        execute(Apis.getMeAccountService().getInformation(), new ResultSubscriber<Map<String, Integer>>() {
            @Override
            protected void onOk(Map<String, Integer> data) {
                applyMessageCounts(data);
            }

            protected void applyMessageCounts(Map<String, Integer> data) {
                getViewModel().setData(data);
                getViewModel().setServiceNum(data.get("0"));
                getViewModel().setRecordNum(data.get("1"));
                getViewModel().setGoodsNum(data.get("2"));
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.system_message:
                openMessageList(0);
                break;

            case R.id.get_record_message:
                navigateToMessages(1);
                break;


            case R.id.goods_message:
                navigateToMessages(2);
                break;
            default:
                break;
        }
    }
}
