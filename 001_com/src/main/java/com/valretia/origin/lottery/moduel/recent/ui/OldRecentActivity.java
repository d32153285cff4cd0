/*
 * Gives BaseActivity the activity_old_recent layout; init is empty, so this screen adds no setup
 * of its own.
 */
package com.valretia.origin.lottery.moduel.recent.ui;

import android.os.Bundle;

import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.ActivityOldRecentBinding;

public class OldRecentActivity extends BaseActivity<ActivityOldRecentBinding>{
    @Override
    protected int getLayoutId() {
        return R.layout.activity_old_recent;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }
}
