/*
 * Pull-to-refresh, two-column grid of items that can be paged. The fragment owns the view model
 * and presenter and shares them with the data-bound layout and with every item row. The first page
 * can arrive in the launching intent; later pages come through the presenter. Each response comes
 * back to updateList, which resets the adapter or appends to it. Paging state is split in two: the
 * next page returned by the server is kept in nextPage, and the page being requested is kept in
 * the view model.
 */
package com.valretia.origin.lottery.moduel.manyIndiana.ui;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valretia.origin.adapter.BindingQuickAdapter;
import com.valretia.origin.adapter.BindingViewHolder;
import com.valretia.origin.base.BasePullListFragment;
import com.valretia.origin.lottery.MainTabActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.FragmentManyIndianaBinding;
import com.valretia.origin.lottery.databinding.ManyIndianaItemBinding;
import com.valretia.origin.lottery.moduel.manyIndiana.presenter.ManyIndianaPresenter;
import com.valretia.origin.lottery.moduel.manyIndiana.viewmodel.ManyIndianaViewModel;
import com.valretia.origin.lottery.moduel.model.HomeLast;
import com.valretia.origin.lottery.moduel.model.HomeLastBean;
import com.valretia.origin.lottery.utils.DividerDecoration;

public class ManyIndianaFragment extends BasePullListFragment {
    /**
     * The view model and presenter are created with the fragment, so they live as long as it does.
     * The presenter holds a reference back to this fragment.
     */
    final ManyIndianaViewModel viewModel = new ManyIndianaViewModel();
    final ManyIndianaPresenter presenter = new ManyIndianaPresenter(this, viewModel);
    /**
     * pageSize is sent with every request. nextPage holds the value from the last response and
     * becomes the page requested on load-more.
     */
    public int pageSize=14,nextPage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_many_indiana;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initToolBar("双人夺宝");
        setToolBarLeft(R.drawable.return_back);
        // The toolbar's message icon is repurposed: it shows a cart icon and opens tab 3 of
        // MainTabActivity.
        ImageView msg = (ImageView)mToolbar.findViewById(R.id.msg);
        msg.setImageDrawable(getResources().getDrawable(R.drawable.nav_shopping_selected));
        msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainTabActivity.start(getActivity(), 3);
            }
        });

        ((FragmentManyIndianaBinding) dataBind).setVm(viewModel);
        ((FragmentManyIndianaBinding) dataBind).setP(presenter);
        mRecyclerView.addItemDecoration(new DividerDecoration(getActivity(), 0, R.drawable.divider_mileage));
    }

    @Override
    public View getEmptyView() {
        return inflateView(R.layout.empty_view_1);
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return createAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager initLayoutManager() {
        // Two columns, so a page of 14 fills seven rows.
        return new GridLayoutManager(getActivity(), 2);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // IsRefresh is false for the first load. Refresh and load-more set it to true before they
        // call the presenter.
        IsRefresh = false;
        onLoadingState();
        // The first page is only filled here when the launching intent carries extras. That page
        // is read from the serialized "data" entry, and no request is made.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            HomeLastBean homeLastBean = (HomeLastBean) bundle.getSerializable("data");
            viewModel.setList(homeLastBean.getList());
            nextPage= homeLastBean.getNextPage();
            updateList();
        }
    }

    @Override
    protected void onBackClick(View v) {
        super.onBackClick(v);
    }

    public ManyIndianaAdapter createAdapter() {
        return new ManyIndianaAdapter();
    }

    /**
     * 刷新完成
     */
    public void updateList() {
        // Page 0 replaces the adapter's data. For example, a first page of 7 items is shown and
        // then empty state and load-more end are set, because it has fewer than 10. A later page
        // is appended; a later page of 14 leaves load-more enabled, while one of 9 also ends
        // load-more.
        if (viewModel.getPage()==0){
            ((ManyIndianaAdapter) mAdapter).setNewData(viewModel.getList());
            if(viewModel.getList()==null||viewModel.getList().size()<10){
                onEmptyState();
                loadMoreEnd();
            }
        }else {
            if(viewModel.getList()==null||viewModel.getList().size()<10){
                onLoadComplete(viewModel.getList());
                loadMoreEnd();
            }else {
                onLoadComplete(viewModel.getList());
            }
        }
    }

    @Override
    public void onRefresh() {
        IsRefresh = true;
        // A refresh resets both the stored next page and the requested page to 0, so updateList
        // takes its page-0 branch.
        nextPage=0;
        viewModel.setPage(0);
        presenter.initData();
    }

    @Override
    public void onLoadMoreRequested() {
        IsRefresh = true;
        // Load-more requests the page number that the previous response reported as next.
        viewModel.setPage(nextPage);
        presenter.initData();
    }

    protected class ManyIndianaAdapter extends BindingQuickAdapter {

        public ManyIndianaAdapter() {
            // The adapter starts with no data; items are supplied later by setNewData or
            // onLoadComplete.
            super(R.layout.many_indiana_item, null);

        }

        protected void bindItem(BindingViewHolder<ManyIndianaItemBinding> holder, HomeLast homeLast) {
            // Every row gets the shared presenter, so the item layout can call its methods with
            // that row's HomeLast.
            holder.getBinding().setP(presenter);
            holder.getBinding().setData(homeLast);
        }

        @Override
        protected void convert(BaseViewHolder holder, Object o) {
            // Unchecked casts: each holder must be a BindingViewHolder, and each item must be a
            // HomeLast.
            bindItem((BindingViewHolder) holder, (HomeLast) o);
        }
    }
}
