/*
 * Shows the promoter-income screen; init only sets up the toolbar's back icon and title and hides
 * its msg view, and no bindings are set here.
 */
package com.valretia.origin.lottery.moduel.memessage.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.ActivityIncomeBinding;

public class IncomeActivity extends BaseActivity<ActivityIncomeBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setToolBarLeft(R.drawable.return_back);
        setTitle("推广员收益");
        final TextView textView = mToolbar.findViewById(R.id.msg);
        textView.setVisibility(View.GONE);
    }
}
