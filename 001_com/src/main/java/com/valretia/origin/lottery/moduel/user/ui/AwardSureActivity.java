/*
 * Host activity for the confirmation screen. Apart from its layout, it only changes back handling:
 * it passes the back key to its AwardSureFragment so that result is set before finishing.
 */
package com.valretia.origin.lottery.moduel.user.ui;

import android.os.Bundle;

import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.ActivityAwardSureBinding;

public class AwardSureActivity extends BaseActivity<ActivityAwardSureBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_award_sure;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    public void onBackPressedSupport() {
        AwardSureFragment awardSureFragment = findFragment(AwardSureFragment.class);
        awardSureFragment.finishWithResult();
    }
}
