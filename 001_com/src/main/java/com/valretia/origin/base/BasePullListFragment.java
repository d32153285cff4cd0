package com.valretia.origin.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.valretia.origin.R;

import java.util.List;

/**
 * A list fragment with pull-to-refresh (R.id.SwipeRefreshLayout) over a RecyclerView
 * (@android:id/list) and paging through BRVAH's load-more. The list, adapter and listeners are set
 * up before initView runs.
 */
public abstract class BasePullListFragment extends BaseFragment<ViewDataBinding>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    protected RecyclerView mRecyclerView;
    protected BaseQuickAdapter mAdapter;
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mRecyclerView = (RecyclerView) view.findViewById(android.R.id.list);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.SwipeRefreshLayout);
        if (mSwipeRefreshLayout == null && view instanceof SwipeRefreshLayout) {
            // pullrefresh_list_layout's root carries no id
            mSwipeRefreshLayout = (SwipeRefreshLayout) view;
        }
        mAdapter = initAdapter();
        mRecyclerView.setLayoutManager(initLayoutManager());
        mRecyclerView.setAdapter(mAdapter);
        // Without a load-more view the list is loaded in one go and has no paging.
        LoadMoreView loadMoreView = getLoadMoreView();
        if (loadMoreView != null) {
            mAdapter.setLoadMoreView(loadMoreView);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * By default the library's pullrefresh_list_layout: a SwipeRefreshLayout over the list.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.pullrefresh_list_layout;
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

    /**
     * The load-more row, over com.valretia.origin.R.layout.default_load_more; null turns paging
     * off.
     */
    public LoadMoreView getLoadMoreView() {
        return new LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.default_load_more;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.load_more_loading_view;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.load_more_load_fail_view;
            }

            @Override
            protected int getLoadEndViewId() {
                return R.id.load_more_load_end_view;
            }
        };
    }

    @Override
    public void onRefresh() {
        onRefreshingComplete();
    }

    @Override
    public void onLoadMoreRequested() {
    }

    protected View inflateView(int layoutRes) {
        return LayoutInflater.from(getActivity()).inflate(layoutRes, (ViewGroup) mRecyclerView.getParent(), false);
    }

    private TextView textView(String text) {
        TextView view = new TextView(getActivity());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * While the first page loads, the empty list shows a spinner.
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

    /**
     * The empty list tells the user the load failed and that pulling down retries.
     */
    public void onErrorState() {
        mAdapter.setEmptyView(textView("加载失败，下拉刷新重试"));
        onRefreshingComplete();
    }

    /**
     * Appends a page (null = nothing) and lets the next page be asked for.
     */
    public void onLoadComplete(List data) {
        if (data != null) {
            mAdapter.addData(data);
        }
        mAdapter.loadMoreComplete();
        onRefreshingComplete();
    }

    public void loadMoreEnd() {
        mAdapter.loadMoreEnd();
    }

    public void loadMoreFail() {
        mAdapter.loadMoreFail();
    }

    public void onRefreshingComplete() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
