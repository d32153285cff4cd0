package com.valretia.origin.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A plain list fragment: a RecyclerView (@android:id/list) with the adapter from initAdapter,
 * set up before initView runs. No pull-to-refresh and no paging (BasePullListFragment adds them).
 */
public abstract class BaseListFragment extends BaseFragment<ViewDataBinding> {
    protected RecyclerView mRecyclerView;
    protected BaseQuickAdapter mAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mRecyclerView = (RecyclerView) view.findViewById(android.R.id.list);
        mAdapter = initAdapter();
        mRecyclerView.setLayoutManager(initLayoutManager());
        mRecyclerView.setAdapter(mAdapter);
        initList(view);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Further set-up of the list before initView runs.
     */
    protected void initList(View view) {
    }

    public abstract BaseQuickAdapter initAdapter();

    protected RecyclerView.LayoutManager initLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    /**
     * The view shown when the list is empty; by default a "暂无数据" text.
     */
    public View getEmptyView() {
        return textView("暂无数据");
    }

    protected TextView textView(String text) {
        TextView view = new TextView(getActivity());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    protected View inflateView(int layoutRes) {
        return LayoutInflater.from(getActivity()).inflate(layoutRes, (ViewGroup) mRecyclerView.getParent(), false);
    }

    /**
     * While the list (or its first page) loads, the empty list shows a spinner.
     */
    public void onLoadingState() {
        FrameLayout loadingView = new FrameLayout(getActivity());
        loadingView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar progressBar = new ProgressBar(getActivity());
        progressBar.setIndeterminate(true);
        loadingView.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mAdapter.setEmptyView(loadingView);
    }

    public void onEmptyState() {
        View emptyView = getEmptyView();
        if (emptyView != null) {
            mAdapter.setEmptyView(emptyView);
        } else {
            mAdapter.isUseEmpty(false);
            mAdapter.notifyDataSetChanged();
        }
    }
}
