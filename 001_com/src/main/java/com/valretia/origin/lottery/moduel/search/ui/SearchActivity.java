package com.valretia.origin.lottery.moduel.search.ui;

import android.os.Bundle;

import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.ActivitySearchBinding;

/**
 * Search. The layout hosts SearchFragment, which brings its own toolbar and closes this activity on
 * its back icon; init does no setup of its own.
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }
}
