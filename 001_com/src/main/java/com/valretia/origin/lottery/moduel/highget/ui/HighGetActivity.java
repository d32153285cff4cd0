/*
 * Activity shell that only supplies the activity_high_get layout to BaseActivity. init does
 * nothing, so all screen content comes from that layout.
 */
package com.valretia.origin.lottery.moduel.highget.ui;

import android.os.Bundle;

import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.ActivityHighGetBinding;

public class HighGetActivity extends BaseActivity<ActivityHighGetBinding> {
    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_high_get;
    }

}
