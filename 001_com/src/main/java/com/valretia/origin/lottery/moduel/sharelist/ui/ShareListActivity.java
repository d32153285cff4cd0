/*
 * Supplies the activity_share_list layout to BaseActivity for the share-list screen; init is
 * empty, so the screen's content comes entirely from that layout.
 */
package com.valretia.origin.lottery.moduel.sharelist.ui;

import android.os.Bundle;

import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.ActivityShareListBinding;

public class ShareListActivity extends BaseActivity<ActivityShareListBinding>{

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }
}
