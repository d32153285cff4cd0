/*
 * Shows a paged two-column grid of listing items for one category type and patches their remaining
 * stock after purchases. newInstance stores the type in the arguments, and initData reads it into
 * fragmentType before the first load. Refresh and load-more set the view model's page before
 * asking the presenter to fetch. The presenter writes the result into the view model and nextPage,
 * then calls updateList, which sets or appends the items depending on the page. onSupportVisible
 * applies pending stock-update rows from the local database to the items already held by the
 * adapter.
 */
package com.valretia.origin.lottery.moduel.homefragment.ui;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valretia.origin.adapter.BindingQuickAdapter;
import com.valretia.origin.adapter.BindingViewHolder;
import com.valretia.origin.base.BasePullListFragment;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.HomePageFinalRecycleItemBinding;
import com.valretia.origin.lottery.moduel.homefragment.presenter.HomeMorePresenter;
import com.valretia.origin.lottery.moduel.homefragment.vm.HomeMoreViewModel;
import com.valretia.origin.lottery.moduel.model.HomeLast;
import com.valretia.origin.lottery.moduel.model.HomeLastUpdata;
import com.valretia.origin.lottery.utils.DividerDecoration;

import java.util.List;

import org.litepal.crud.DataSupport;

public class HomeMoreFragment extends BasePullListFragment {
    private HomeMoreViewModel viewModel = new HomeMoreViewModel();
    /**
     * The presenter is built with this fragment and the same view model instance, so both read and
     * write one page and data state.
     */
    public HomeMorePresenter presenter = new HomeMorePresenter(this, viewModel);
    public int fragmentType;
    /**
     * The page to request next, taken from the last response; load-more copies it into the view
     * model.
     */
    public int nextPage;
    public static HomeMoreFragment newInstance(int type){
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        HomeMoreFragment fragment = new HomeMoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    public void onLoadFail(){
        loadMoreFail();
    }
    /**
     * Each row binding receives the shared presenter along with its item.
     */
    public class HomeMoreAdapter extends BindingQuickAdapter<HomeLast, BindingViewHolder<HomePageFinalRecycleItemBinding>> {
        public HomeMoreAdapter() {
            super(R.layout.home_page_final_recycle_item, null);
        }
        @Override
        protected void convert(BindingViewHolder<HomePageFinalRecycleItemBinding> holder, HomeLast item) {
            holder.getBinding().setPresenter(presenter);
            holder.getBinding().setData(item);
        }
    }
    @Override
    public BaseQuickAdapter initAdapter() {
        return createAdapter();
    }


    public HomeMoreAdapter createAdapter() {
        return new HomeMoreAdapter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must run before presenter.initData, which sends fragmentType with the request.
        this.fragmentType = getArguments().getInt("type");
        onLoadingState();
        presenter.initData();
    }

    @Override
    protected RecyclerView.LayoutManager initLayoutManager() {
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onRefreshingComplete();
        mRecyclerView.addItemDecoration(new DividerDecoration(getActivity(), 0 , R.drawable.divider_mileage));
    }

    @Override
    public void onLoadMoreRequested() {
        viewModel.setPage(nextPage);
        presenter.initData();
    }

    @Override
    public void onRefresh() {
        // Resetting to page 0 makes updateList replace the adapter data instead of appending to
        // it.
        viewModel.setPage(0);
        presenter.initData();
    }
    /**
     * A response with fewer than 10 items counts as the last page. On page 0 the list is set, the
     * empty state is shown and paging stops; on a later page the items are appended and paging
     * stops. Ten or more items on a later page are appended and paging stays open. A null list
     * changes nothing.
     */
    public void updateList(){
        if (viewModel.getData()!=null){
            if (viewModel.getPage()==0){
                ((HomeMoreAdapter) mAdapter).setNewData(viewModel.getData());
                if (viewModel.getData()==null||viewModel.getData().size()<10){
                    onEmptyState();
                    loadMoreEnd();
                }
            }else {
                if (viewModel.getData()==null||viewModel.getData().size()<10){
                    onLoadComplete(viewModel.getData());
                    loadMoreEnd();
                }else {
                    onLoadComplete(viewModel.getData());
                }
            }
        }
    }
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        List<HomeLastUpdata> dataList = DataSupport.findAll(HomeLastUpdata.class);//待更新的数据
        if (dataList==null||dataList.size()==0){
            return;
        }
        List<HomeLast> adapterData = ((HomeMoreAdapter)mAdapter).getData();//需要更新的数据
        if (adapterData==null||adapterData.size()==0){
            return;
        }
        // Each pending row lowers the matching item's current number by its amount, clamped at 0.
        // For example, 30 minus 12 leaves 18, while 30 minus 40 leaves 0. Only the first item with
        // a matching id is changed, and it is changed in place in the adapter's own list.
        for (int i=0;i<dataList.size();i++){
            for (int j=0;j<adapterData.size();j++){
                if (dataList.get(i).getCommId()==adapterData.get(j).getId()){
                    int currentNumber = adapterData.get(j).getCurrentNumber()-dataList.get(i).getAmount();
                    if (currentNumber<=0){
                        adapterData.get(j).setCurrentNumber(0);
                    }else {
                        adapterData.get(j).setCurrentNumber(currentNumber);
                    }
                    break;
                }
            }
            DataSupport.deleteAll(HomeLastUpdata.class);//删除所有出掉的条目
        }
    }
}
