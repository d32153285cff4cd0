/*
 * Shows the activity_many_indiana layout; init does no setup of its own, so any behaviour comes
 * from the base class and that layout.
 */
package com.valretia.origin.lottery.moduel.manyIndiana.ui;

import android.os.Bundle;

import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.ActivityManyIndianaBinding;

public class ManyIndianaActivity extends BaseActivity<ActivityManyIndianaBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_many_indiana;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }
}
