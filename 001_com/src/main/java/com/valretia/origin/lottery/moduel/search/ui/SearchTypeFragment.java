/*
 * Paged two-column list of commodities for one category or one search query. initView copies the
 * request parameters from the activity's intent into public fields that CommodityPresenter reads.
 * lastId acts as the paging cursor: 0 requests the first page, and any other value is the id of
 * the last item shown. After each page is stored in SearchTypeVM, the presenter calls refreshList,
 * which replaces or appends the page and stops load-more once a page holds fewer than 10 items.
 */
package com.valretia.origin.lottery.moduel.search.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valretia.origin.adapter.BindingQuickAdapter;
import com.valretia.origin.adapter.BindingViewHolder;
import com.valretia.origin.base.BasePullListFragment;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.SearchTypeListBinding;
import com.valretia.origin.lottery.moduel.model.ClassifyCommodity;
import com.valretia.origin.lottery.moduel.search.presenter.CommodityPresenter;
import com.valretia.origin.lottery.moduel.search.vm.SearchTypeVM;
import com.valretia.origin.lottery.utils.DividerDecoration;

public class SearchTypeFragment extends BasePullListFragment {
    final SearchTypeVM viewModel = new SearchTypeVM();
    final CommodityPresenter presenter = new CommodityPresenter(this , viewModel );
    public long categoryId;
    /**
     * 1 loads by categoryId and 0 by conditions; see CommodityPresenter.initData.
     */
    public int searchType;
    public String conditions;
    /**
     * The paging cursor: onRefresh resets it to 0, and onLoadMoreRequested sets it to the last
     * item's id before each request.
     */
    public long lastId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_tyoe;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
       final Intent intent = getActivity().getIntent();
        categoryId = intent.getLongExtra("id", 0);
        // A missing "type" extra defaults to 0, which is the conditions search.
        searchType = intent.getIntExtra("type", 0);
        conditions = intent.getStringExtra("conditions");
        mRecyclerView.addItemDecoration(new DividerDecoration(getActivity(), LinearLayoutManager.HORIZONTAL,
                R.drawable.divider_mileage));
    }

    @Override
    public View getEmptyView() {
        View emptyView =  inflateView(R.layout.no_data_search_type);
        return emptyView;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        IsRefresh = false;
        onLoadingState();
        presenter.initData();
    }

    public void refreshList(){
        // A lastId of 0 means a first page, which replaces the list; a later page is appended
        // through onLoadComplete.
        if (lastId == 0){
            ((SearchTypeAdapter)mAdapter).setNewData(viewModel.getData());
            // A page of fewer than 10 items ends paging. For example, 7 items on a first page
            // replace the list, call onEmptyState and end load-more, while 7 items on a later page
            // are appended and end load-more.
            if (viewModel.getData() == null || viewModel.getData().size() < 10){
                onEmptyState();
                loadMoreEnd();
            }
        }else {
            if (viewModel.getData() == null || viewModel.getData().size() < 10){
                onLoadComplete(viewModel.getData());
                loadMoreEnd();
            }else {
                onLoadComplete(viewModel.getData());
            }

        }

    }

    @Override
    protected RecyclerView.LayoutManager initLayoutManager() {
        return new GridLayoutManager(getActivity() , 2);
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return createAdapter();
    }

    public SearchTypeAdapter createAdapter(){
        return new SearchTypeAdapter();
    }

    @Override
    public void onRefresh() {
        IsRefresh = true;
        lastId = 0;
        presenter.initData();
    }

    @Override
    public void onLoadMoreRequested() {
        IsRefresh = true;
        // The next request asks for items after the last item of the page most recently stored in
        // the view model.
        lastId = viewModel.getData().get(viewModel.getData().size() - 1 ).getId();
        presenter.initData();
    }

    public class SearchTypeAdapter extends BindingQuickAdapter{

        public SearchTypeAdapter() {
            super(R.layout.search_type_list, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindCommodity((BindingViewHolder<SearchTypeListBinding>)helper,(ClassifyCommodity)item);
        }

        protected void bindCommodity(BindingViewHolder<SearchTypeListBinding> viewholder ,ClassifyCommodity data){
            viewholder.getBinding().setData(data);
            viewholder.getBinding().setP(presenter);
        }

    }
}
