package com.valretia.origin.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valretia.origin.R;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of every fragment: inflates getLayoutId() into dataBind, calls initView once the view
 * exists and initData when the fragment is first shown (Fragmentation's lazy init).
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends SupportFragment {
    protected B dataBind;
    protected Toolbar mToolbar;
    /**
     * Set by callers before a load: true for pull-to-refresh and load-more, false for the first
     * load. Presenters hand it to their SimpleLoadDialog.
     */
    public boolean IsRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return dataBind.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initData(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);

    /**
     * Finds the toolbar (R.id.toolbar) in this fragment's layout and shows title in
     * R.id.toolbar_title (or R.id.title).
     */
    protected void initToolBar(String title) {
        mToolbar = (Toolbar) dataBind.getRoot().findViewById(R.id.toolbar);
        TextView titleView = BaseActivity.titleView(mToolbar);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Shows icon at the left of the toolbar; a click goes to onBackClick.
     */
    protected void setToolBarLeft(int icon) {
        ImageView left = (ImageView) BaseActivity.showLeft(mToolbar, R.id.toolbar_left, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        left.setImageResource(icon);
    }

    /**
     * Shows text at the left of the toolbar; a click goes to onLeftTextClick.
     */
    protected void setToolVarLeftText(String text) {
        TextView left = (TextView) BaseActivity.showLeft(mToolbar, R.id.toolbar_left_text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftTextClick(v);
            }
        });
        left.setText(text);
    }

    /**
     * Reloads the fragment's data; HomeFragment's swipe refresh and list fragments call it.
     */
    public void onRefresh() {
    }

    protected void onBackClick(View v) {
        getActivity().onBackPressed();
    }

    protected void onLeftTextClick(View v) {
    }
}
