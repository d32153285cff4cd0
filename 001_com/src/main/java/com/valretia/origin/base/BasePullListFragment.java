package com.valretia.origin.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.valretia.origin.R;

import java.util.List;

/**
 * A list fragment with pull-to-refresh (R.id.SwipeRefreshLayout) over a RecyclerView
 * (@android:id/list) and paging through BRVAH's load-more. The list, adapter and listeners are set
 * up before initView runs.
 */
public abstract class BasePullListFragment extends BaseListFragment
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected void initList(View view) {
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.SwipeRefreshLayout);
        if (mSwipeRefreshLayout == null && view instanceof SwipeRefreshLayout) {
            // pullrefresh_list_layout's root carries no id
            mSwipeRefreshLayout = (SwipeRefreshLayout) view;
        }
        // Without a load-more view the list is loaded in one go and has no paging.
        LoadMoreView loadMoreView = getLoadMoreView();
        if (loadMoreView != null) {
            mAdapter.setLoadMoreView(loadMoreView);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
    }

    /**
     * By default the library's pullrefresh_list_layout: a SwipeRefreshLayout over the list.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.pullrefresh_list_layout;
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
