/*
 * Shows a pull-to-refresh, load-more list: the fragment owns a ShareListVM shared with its
 * ShareListPresenter, and first load, refresh and load-more each set the cursor and call
 * presenter.initData. onDataLoaded then replaces or appends the view model's list in the adapter,
 * and the adapter binds each ShareList row together with the presenter.
 */
package com.valretia.origin.lottery.moduel.sharelist.ui;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valretia.origin.adapter.BindingQuickAdapter;
import com.valretia.origin.adapter.BindingViewHolder;
import com.valretia.origin.base.BasePullListFragment;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.ShareListItemLayoutBinding;
import com.valretia.origin.lottery.moduel.model.ShareList;
import com.valretia.origin.lottery.moduel.sharelist.presenter.ShareListPresenter;
import com.valretia.origin.lottery.moduel.sharelist.vm.ShareListVM;

public class ShareListFragment extends BasePullListFragment {
    /**
     * Paging cursor: 0 means the next result is a first page that replaces the list; any other
     * value is the commId of the last loaded item and makes onDataLoaded append.
     */
    public long lastCommId = 0;
    public static int TYPE_ZERO= 0;
    public static int TYPE_ONE = 1;
    public static int TYPE_TWO = 2;
    /**
     * Taken from the hosting activity's "type" intent extra in initView; -1 when the extra is
     * missing.
     */
    public int requestType;

    final ShareListVM viewModel = new ShareListVM();
    final ShareListPresenter presenter = new ShareListPresenter(this, viewModel);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initToolBar("晒单分享");
        setToolBarLeft(R.drawable.return_back);
        mToolbar.findViewById(R.id.msg).setVisibility(View.GONE);

        requestType = getActivity().getIntent().getIntExtra("type",-1);
    }

    @Override
    protected void onBackClick(View v) {
        getActivity().finish();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        IsRefresh = false;
        onLoadingState();
        presenter.initData();
    }
    @Override
    public BaseQuickAdapter initAdapter() {
        return new ShareListAdapter();
    }

    @Override
    public void onRefresh() {
        IsRefresh = true;
        lastCommId = 0;
        presenter.initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Precondition: the view model list holds at least one item, since its last entry's commId
        // becomes the cursor; e.g. items ending in commId 57 set lastCommId 57.
        lastCommId = viewModel.getData().get(viewModel.getData().size() - 1).getCommId();
        IsRefresh = true;
        presenter.initData();
    }

    public class ShareListAdapter extends BindingQuickAdapter {

        public ShareListAdapter() {
            super(R.layout.share_list_item_layout, null);
        }

        protected void bindItem(BindingViewHolder<ShareListItemLayoutBinding> holder, ShareList item) {
            holder.getBinding().setData(item);
            holder.getBinding().setP(presenter);
        }

        @Override
        protected void convert(BaseViewHolder holder, Object item) {
            bindItem((BindingViewHolder) holder, (ShareList) item);
        }
    }

    @Override
    public View getEmptyView() {
        return inflateView(R.layout.no_share_layout);
    }

    /**
     * Page size is 10: a first page (cursor 0) replaces adapter data and, when null or under 10
     * items, shows the empty state and ends load-more; a later page is appended, ending load-more
     * only under 10, e.g. 4 items append then stop.
     */
    public void onDataLoaded() {
        if (lastCommId == 0) {
            mAdapter.setNewData(viewModel.getData());
            if (viewModel.getData() == null || viewModel.getData().size() < 10) {
                onEmptyState();
                loadMoreEnd();
            }
        } else {
            if (viewModel.getData() != null && viewModel.getData().size() >= 10) {
                onLoadComplete(viewModel.getData());
            } else {
                onLoadComplete(viewModel.getData());
                loadMoreEnd();
            }

        }
    }
}
