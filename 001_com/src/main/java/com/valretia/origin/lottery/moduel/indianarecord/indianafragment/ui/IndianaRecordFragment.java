/*
 * Shows one paged, pull-to-refresh list of records for the record type given to newInstance. The
 * first load, refresh and load-more all call presenter.initData, which works on the view model the
 * fragment shares with the presenter. When onDataLoaded is called, it reads page, lastPage and
 * data from that view model to replace or append rows. Refresh and the first load reset nextPage
 * to 1 first. Each row binds one record and the presenter into the list item layout.
 */
package com.valretia.origin.lottery.moduel.indianarecord.indianafragment.ui;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valretia.origin.adapter.BindingQuickAdapter;
import com.valretia.origin.adapter.BindingViewHolder;
import com.valretia.origin.base.BasePullListFragment;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.FragmentIndianaRecordBinding;
import com.valretia.origin.lottery.databinding.IndiannListBinding;
import com.valretia.origin.lottery.moduel.indianarecord.indianafragment.presenter.IndianaFragmentPresenter;
import com.valretia.origin.lottery.moduel.indianarecord.indianafragment.vm.IndianaRecordFragmentVM;
import com.valretia.origin.lottery.moduel.model.IndianaRecord;
import com.valretia.origin.lottery.utils.DividerDecoration;

public class IndianaRecordFragment extends BasePullListFragment {

    /**
     * Created with the fragment and handed to the presenter, so both read and write the same
     * paging state.
     */
    final IndianaRecordFragmentVM viewModel = new IndianaRecordFragmentVM();

    final IndianaFragmentPresenter presenter = new IndianaFragmentPresenter(
            this, viewModel);

    public long cursor = 0L;

    public int type = 0;

    /**
     * Fragments must be built here because initData reads the type back from these arguments, and
     * without them getArguments returns null.
     */
    public static IndianaRecordFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type",type);
        IndianaRecordFragment fragment = new IndianaRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void onDataLoaded() {
        // the first page replaces the list, later pages are appended
        if (viewModel.getPage() == 0 || viewModel.getPage() == 1) {
            ((IndianaRecordAdapter) mAdapter).setNewData(viewModel.getData());
            // Example: page 1 with lastPage 1 sets the rows, then shows the empty state and stops
            // load-more; page 1 with lastPage 3 only sets the rows.
            if (viewModel.getPage() >= viewModel.getLastPage()) {
                onEmptyState();
                loadMoreEnd();
            }
        } else {
            // Page 3 with lastPage 3 appends and stops load-more, while page 2 with lastPage 3
            // appends and leaves load-more on.
            if (viewModel.getLastPage() <= viewModel.getPage()) {
                onLoadComplete(viewModel.getData());
                loadMoreEnd();
            } else {
                onLoadComplete(viewModel.getData());
            }
        }
    }


    public IndianaRecordAdapter createAdapter() {
        return new IndianaRecordAdapter();
    }

    @Override
    public View getEmptyView() {
        // The empty layout's button forwards its clicks to the presenter.
        View embyView = inflateView(R.layout.no_data_indiana_record);
        embyView.findViewById(R.id.no_buy_button).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onClick(v);
                    }
                });
        return embyView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_indiana_record;
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return createAdapter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        mRecyclerView.addItemDecoration(
                new DividerDecoration(getActivity(), 0, R.drawable.divider_mileage));
        // Paging restarts from page 1 before the first request.
        viewModel.setNextPage(1);
        presenter.initData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((FragmentIndianaRecordBinding) dataBind).setIndianaRecordP(presenter);
        ((FragmentIndianaRecordBinding) dataBind).setIndianaRecordVM(viewModel);
    }

    /**
     * Unlike onRefresh, nextPage is not reset here, so the request uses whatever next page the
     * view model holds.
     */
    @Override
    public void onLoadMoreRequested() {
        presenter.initData();
    }

    @Override
    public void onRefresh() {
        viewModel.setNextPage(1);
        onLoadingState();
        presenter.initData();
    }


    public class IndianaRecordAdapter extends BindingQuickAdapter {

        public IndianaRecordAdapter() {
            super(R.layout.indiann_list, null);
        }

        protected void bindRecord(BindingViewHolder<IndiannListBinding> holder, IndianaRecord record) {
            // The count is derived on every bind as total minus current and written into the
            // record before binding; for example, total 100 and current 30 give 70.
            record.setBuyManyNumber(record.getBuyTotalNumber() - record.getBuyCurrentNumber());
            holder.getBinding().setIndianaP(presenter);
            holder.getBinding().setData(record);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            // The casts assume every holder carries the list item binding and every item is a
            // record; anything else throws ClassCastException.
            bindRecord((BindingViewHolder<IndiannListBinding>) helper, (IndianaRecord) item);
        }

    }
}
