/*
 * Hosts one message list and sets the toolbar title from the "type" extra: 0 for system messages,
 * 1 for prize messages and 2 for shipping messages. Both back paths finish with RESULT_OK, which
 * MessageCenterActivity treats as a cue to reload its counts.
 */
package com.valretia.origin.lottery.moduel.messagecenter.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.ActivitySimpleMessageBinding;

public class SimpleMessageActivity extends BaseActivity<ActivitySimpleMessageBinding> {
    /**
     * SimpleMessagePresenter.initData reads this as the list type sent with each request. A
     * missing extra gives 0.
     */
    public int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_message;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setToolBarLeft(R.drawable.return_back);
        View view = mToolbar.findViewById(R.id.msg);
        view.setVisibility(View.GONE);

        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);

        switch (type) {
            case 0:
                setTitle("系统消息");
                break;
            case 1:
                setTitle("中奖消息");
                break;
            case 2:
                setTitle("发货消息");
                break;
            // Any other value leaves the title unset.
            default:
                break;
        }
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
}
