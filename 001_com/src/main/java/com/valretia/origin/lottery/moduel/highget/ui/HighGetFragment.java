/*
 * Shows the getHigh goods list in a two-column pull-to-refresh grid. The fragment owns one
 * HighGetVM and one HighGetPresenter built on it. Pull-to-refresh resets the page to 0, and
 * load-more sets it to the nextPage the presenter saved from the last response. Both then call
 * presenter.initData, which ends in refreshList. A first page can also arrive as a serialized
 * HomeLastBean in the activity's intent extras. Each row binds the presenter and its HomeLast
 * item.
 */
package com.valretia.origin.lottery.moduel.highget.ui;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valretia.origin.adapter.BindingQuickAdapter;
import com.valretia.origin.adapter.BindingViewHolder;
import com.valretia.origin.base.BasePullListFragment;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.HighGetFragmentBinding;
import com.valretia.origin.lottery.databinding.HighGetListItemBinding;
import com.valretia.origin.lottery.moduel.highget.presenter.HighGetPresenter;
import com.valretia.origin.lottery.moduel.highget.vm.HighGetVM;
import com.valretia.origin.lottery.moduel.model.HomeLast;
import com.valretia.origin.lottery.moduel.model.HomeLastBean;
import com.valretia.origin.lottery.utils.DividerDecoration;

public class HighGetFragment extends BasePullListFragment {
    final HighGetVM vm = new HighGetVM();
    final HighGetPresenter presenter = new HighGetPresenter(this, vm);
    public int nextPage;
    public int pageSize = 5;

    /**
     * Page 0 replaces the adapter contents, and any other page is appended through onLoadComplete.
     * In both cases a null list or fewer than 10 items ends load-more, and on page 0 it also shows
     * the empty state.
     */
    public void refreshList() {
        if (vm.getPage()==0){
            //刷新清空数据
            ((HighGetAdapter) mAdapter).setNewData(vm.getData());
            if (vm.getData() == null || vm.getData().size() < 10) {
                onEmptyState();
                loadMoreEnd();
            }
        }else {
            if (vm.getData() == null || vm.getData().size() < 10) {
                onLoadComplete(vm.getData());
                loadMoreEnd();
            } else {
                onLoadComplete(vm.getData());
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.high_get_fragment;
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return createAdapter();
    }

    public HighGetAdapter createAdapter() {
        return new HighGetAdapter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // IsRefresh is false for this first load and true for pull or load-more. The presenter
        // passes it to SimpleLoadDialog.
        IsRefresh = false;
        onLoadingState();
        // The preloaded data's nextPage becomes the current page, so refreshList appends rather
        // than replaces unless that value is 0. For example, nextPage 2 takes the append branch.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            HomeLastBean data = (HomeLastBean) bundle.getSerializable("data");
            vm.setData(data.getList());
            vm.setPage(data.getNextPage());
            nextPage=data.getNextPage();
            refreshList();
        }
    }
    @Override
    protected RecyclerView.LayoutManager initLayoutManager() {

        return new GridLayoutManager(getActivity(), 2);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initToolBar("高中奖率");
        setToolBarLeft(R.drawable.return_back);
        mToolbar.findViewById(R.id.msg).setVisibility(View.GONE);
        mRecyclerView.addItemDecoration(new DividerDecoration(getActivity(), 0, R.drawable.divider_mileage));
        ((HighGetFragmentBinding) dataBind).setP(presenter);
        ((HighGetFragmentBinding) dataBind).setVm(vm);

    }

    protected class HighGetAdapter extends BindingQuickAdapter {


        public HighGetAdapter() {
            super(R.layout.high_get_list_item, null);

        }

        @Override
        protected void convert(BaseViewHolder holder, Object item) {
            bindItem((BindingViewHolder<HighGetListItemBinding>) holder, (HomeLast) item);

        }

        protected void bindItem(BindingViewHolder<HighGetListItemBinding> item, HomeLast data) {
            item.getBinding().setP(presenter);
            item.getBinding().setData(data);
        }

    }



    @Override
    public void onRefresh() {
        IsRefresh = true;
        vm.setPage(0);
        nextPage=0;
        presenter.initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // nextPage was written by the presenter on the last successful load, so this requests the
        // page the server reported as next.
        IsRefresh = true;
        vm.setPage(nextPage);
        presenter.initData();
    }
}
