/*
 * Shows one message from the "title", "content" and "time" extras that
 * SimpleMessagePresenter.openMessageDetail puts on the intent.
 */
package com.valretia.origin.lottery.moduel.messagecenter.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.ActivityMessageDetailBinding;

public class MessageDetailActivity extends BaseActivity<ActivityMessageDetailBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("消息");
        setToolBarLeft(R.drawable.return_back);
        Intent data = getIntent();
        String content = data.getStringExtra("content");
        String title = data.getStringExtra("title");
        String time = data.getStringExtra("time");
        // Empty or missing content counts as bad data. In that case only the body shows a fixed
        // error text, and the title and time views keep their layout defaults. Otherwise a string
        // resource is appended after the content.
        if (!TextUtils.isEmpty(content)) {
            dataBind.titleText.setText(title);
            dataBind.timeText.setText(time);
            dataBind.contentText.setText(content + getResources().getString(R.string.message_content));
        } else {
            dataBind.contentText.setText("数据异常");
        }
    }
}
