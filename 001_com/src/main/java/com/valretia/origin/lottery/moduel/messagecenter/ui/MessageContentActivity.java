/*
 * Shows a message's title and body, taken from the "title" and "content" intent extras, under a
 * fixed toolbar title. Unlike MessageDetailActivity, it shows whatever the extras hold without
 * checking for empty content, and it has no time field.
 */
package com.valretia.origin.lottery.moduel.messagecenter.ui;

import android.content.Intent;
import android.os.Bundle;

import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.ActivityMessageContentBinding;

public class MessageContentActivity extends BaseActivity<ActivityMessageContentBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_content;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        Intent data = getIntent();
        setTitle("消息");
        String title = data.getStringExtra("title");
        String content = data.getStringExtra("content");
        setToolBarLeft(R.drawable.return_back);
        dataBind.contentsText.setText(content);
        dataBind.titleText.setText(title);
    }

}
