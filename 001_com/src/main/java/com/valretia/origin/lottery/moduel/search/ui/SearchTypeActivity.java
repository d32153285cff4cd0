/*
 * Commodity list screen opened with a "title" extra, which becomes the toolbar title; its intent
 * also carries the "id", "type" and "conditions" extras that SearchTypeFragment reads through
 * getActivity().
 */
package com.valretia.origin.lottery.moduel.search.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.MainTabActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.ActivitySearchTypeBinding;

public class SearchTypeActivity extends BaseActivity<ActivitySearchTypeBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_type;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        Intent intent = getIntent();
        String titleName = intent.getStringExtra("title");
        setTitle(titleName);
        setToolBarLeft(R.drawable.return_back);
        ImageView mImageView = (ImageView) mToolbar.findViewById(R.id.msg);
        // The toolbar's msg icon is reused as a shopping icon, and a tap on it opens
        // MainTabActivity with index 3.
        mImageView.setImageDrawable(getResources().getDrawable(R.drawable.nav_shopping_selected));
        mImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MainTabActivity.start(SearchTypeActivity.this, 3);
            }
        });
    }
}
