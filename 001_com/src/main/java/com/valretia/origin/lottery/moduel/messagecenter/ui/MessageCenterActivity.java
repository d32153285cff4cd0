/*
 * Hosts the message center screen, binds its view model and presenter to the layout, and loads the
 * message counts as soon as it is initialised. Both back paths finish with RESULT_OK so the screen
 * that opened it can react. Results from the message lists or from login trigger another load of
 * the counts.
 */
package com.valretia.origin.lottery.moduel.messagecenter.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.ActivityMessageCenterBinding;
import com.valretia.origin.lottery.moduel.messagecenter.presenter.MessageCenterPresenter;
import com.valretia.origin.lottery.moduel.messagecenter.vm.MessageCenterVM;

public class MessageCenterActivity extends BaseActivity<ActivityMessageCenterBinding> {
    /**
     * The view model and presenter are created with this instance before init runs, and the
     * presenter receives this activity as its view.
     */
    final MessageCenterVM vm = new MessageCenterVM();
    final MessageCenterPresenter presenter = new MessageCenterPresenter(this, vm);
    /**
     * The presenter uses this request code when it starts a message list, and onActivityResult
     * matches it again.
     */
    public int requestCode = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        dataBind.setVm(vm);
        dataBind.setP(presenter);
        initToolBar();
        setToolBarLeft(R.drawable.return_back);
        setTitle("消息中心");
        View view = mToolbar.findViewById(R.id.msg);
        view.setVisibility(View.GONE);
        presenter.initData();
    }

    @Override
    protected void onBackClick(View v) {
        finishWithOk();
    }

    @Override
    public void onBackPressedSupport() {
        finishWithOk();
    }

    public void finishWithOk() {
        setResult(RESULT_OK);
        finish();
    }


    // Reload the counts after returning from a message list or from login (request code 2)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            presenter.initData();

        } else if (requestCode == 2 && resultCode == RESULT_OK) {

            presenter.initData();
        }
    }
}
