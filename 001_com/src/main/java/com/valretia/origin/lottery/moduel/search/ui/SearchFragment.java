/*
 * Search home screen: a two-column grid of hot category types under a header view, with a toolbar
 * search box that only acts as a button to open SearchSureActivity. The fragment owns one
 * SearchViewModel and one SearchPresenter, which are shared by the fragment layout, the header
 * layout and every grid item binding. initData starts loading through the presenter, which later
 * calls refreshTypeData to fill the adapter, and pull-to-refresh repeats the same requests.
 */
package com.valretia.origin.lottery.moduel.search.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.valretia.origin.adapter.BindingQuickAdapter;
import com.valretia.origin.adapter.BindingViewHolder;
import com.valretia.origin.base.BasePullListFragment;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.FragmentSearchBinding;
import com.valretia.origin.lottery.databinding.SearchHeadLayoutBinding;
import com.valretia.origin.lottery.databinding.SearchHotClassRecyclerListBinding;
import com.valretia.origin.lottery.moduel.model.HotType;
import com.valretia.origin.lottery.moduel.search.presenter.SearchPresenter;
import com.valretia.origin.lottery.moduel.search.vm.SearchViewModel;
import com.valretia.origin.lottery.moduel.searchsure.ui.SearchSureActivity;
import com.valretia.origin.lottery.utils.DividerDecoration;

import java.util.List;

/**
 * 搜索 Fragment
 */
public class SearchFragment extends BasePullListFragment {

    /**
     * Created together with the fragment, so the presenter and all the bindings below see the same
     * view model instance.
     */
    final SearchViewModel viewModel = new SearchViewModel();
    final SearchPresenter presenter = new SearchPresenter(this,viewModel);
    EditText searchEdit;

      @Override
      protected int getLayoutId() {
          return R.layout.fragment_search;
      }

      @Override
      protected void initView(Bundle savedInstanceState) {
          ((FragmentSearchBinding)dataBind).setSearchModel(viewModel);
          ((FragmentSearchBinding)dataBind).setSearchPresenter(presenter);
          initToolBar("");
          setToolBarLeft(R.drawable.return_back);
          searchEdit = (EditText) mToolbar.findViewById(R.id.search_no_point);
          final TextView tvTitle = (TextView) mToolbar.findViewById(R.id.title);
          tvTitle.setVisibility(View.GONE);
          bindSearchClick();

      }
    private void bindSearchClick() {
        // Made non-focusable so that a tap fires the click listener, which opens the real search
        // screen, instead of focusing this box for typing.
        searchEdit.setFocusable(false);
        searchEdit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), SearchSureActivity.class);
                startActivity(it);
            }
        });
    }
    @Override
    public BaseQuickAdapter initAdapter() {
          return createHotAdapter();
    }

    public SearchHotAdapter createHotAdapter(){
        return new SearchHotAdapter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
          // The header is bound to the same view model and presenter as the fragment layout, then
          // added as an adapter header so it scrolls with the grid.
          View headView = inflateView(R.layout.search_head_layout);
        SearchHeadLayoutBinding searchHeadLayoutBinding = DataBindingUtil.bind(headView);
        searchHeadLayoutBinding.setSearchModel(viewModel);
        searchHeadLayoutBinding.setSearchPresenter(presenter);
        ((SearchHotAdapter) mAdapter).addHeaderView(headView);

        // Dividers are added for both orientations so the two-column grid gets separators between
        // rows and between columns.
        mRecyclerView.addItemDecoration(new DividerDecoration(getActivity(), LinearLayoutManager.HORIZONTAL,
                R.drawable.divider_mileage));
        mRecyclerView.addItemDecoration(new DividerDecoration(getActivity(), LinearLayoutManager.VERTICAL,
                R.drawable.divider_mileage));
          // IsRefresh is false on the first load and true on pull-to-refresh; the presenter passes
          // it to the loading dialog of the banner request.
          IsRefresh = false;
          onLoadingState();
        presenter.initData();
          }

    /**
     * Called by the presenter after the type data is stored; it replaces the adapter's whole list
     * instead of appending to it.
     */
    public void refreshTypeData(){
        List<HotType> data = viewModel.getTypeData();
        ((SearchHotAdapter)mAdapter).setNewData(data);
    }

      @Override
      protected RecyclerView.LayoutManager initLayoutManager() {
          return new GridLayoutManager(getActivity() , 2);
      }

      /**
       * The refresh indicator is stopped right after the requests start, without waiting for their
       * results.
       */
      @Override
      public void onRefresh() {
          IsRefresh = true;
          presenter.initData();
          onRefreshingComplete();
      }

      @Override
      public LoadMoreView getLoadMoreView() {
          return null;
      }


    @Override
    protected void onBackClick(View v) {

        getActivity().finish();
    }

    /**
     * An inner class so that each item binding can receive the fragment's presenter for its click
     * handler; the data is null until refreshTypeData sets it.
     */
    public class SearchHotAdapter extends BindingQuickAdapter{

          public SearchHotAdapter() {
              super(R.layout.search_hot_class_recycler_list, null);
          }

          @Override
          protected void convert(BaseViewHolder helper, Object item) {
              // Items are HotType because refreshTypeData is the only place that supplies data to
              // this adapter.
              bindHotType((BindingViewHolder<SearchHotClassRecyclerListBinding>)helper , (HotType) item);
          }

          protected void bindHotType(BindingViewHolder<SearchHotClassRecyclerListBinding> viewholder , HotType item){
              viewholder.getBinding().setData(item);
              viewholder.getBinding().setP(presenter);
          }

      }
}
