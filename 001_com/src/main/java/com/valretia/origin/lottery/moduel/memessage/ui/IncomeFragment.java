/*
 * Lists promoter income records in a pull-to-refresh list provided by BasePullListFragment.
 * initData shows the loading state and clears IsRefresh, onRefresh sets it, and both ask
 * IncomePresenter to load. showIncomeHistory then pushes the view model's list into the adapter,
 * switches to the empty state when there is nothing to show, and calls loadMoreEnd. The same
 * presenter and view model are bound to the fragment layout and to a header view placed above the
 * rows.
 */
package com.valretia.origin.lottery.moduel.memessage.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valretia.origin.adapter.BindingQuickAdapter;
import com.valretia.origin.adapter.BindingViewHolder;
import com.valretia.origin.base.BasePullListFragment;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.FragmentIncomeBinding;
import com.valretia.origin.lottery.databinding.IncomeHeaderLayoutBinding;
import com.valretia.origin.lottery.databinding.IncomeListBinding;
import com.valretia.origin.lottery.moduel.memessage.presenter.IncomePresenter;
import com.valretia.origin.lottery.moduel.memessage.vm.IncomeVM;
import com.valretia.origin.lottery.moduel.model.Income;

public class IncomeFragment extends BasePullListFragment {

    final IncomeVM viewModel = new IncomeVM();
    final IncomePresenter presenter = new IncomePresenter(this, viewModel);


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_income;
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        // The base class obtains its adapter here, and routing through createAdapter lets a
        // subclass supply a different IncomeAdapter.
        return createAdapter();
    }

    @Override
    public View getEmptyView() {
        // No custom empty view is supplied; an empty result is signalled through onEmptyState in
        // showIncomeHistory instead.
        return null;
    }


    @Override
    public void onRefresh() {
        // Sets IsRefresh before loading, where initData clears it, so the flag records which path
        // started the current load.
        IsRefresh = true;
        presenter.initData();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        onLoadingState();
        IsRefresh = false;
        presenter.initData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((FragmentIncomeBinding) dataBind).setP(presenter);
        ((FragmentIncomeBinding) dataBind).setVm(viewModel);
        final View headerView = inflateView(R.layout.income_header_layout);
        final IncomeHeaderLayoutBinding headerLayoutBinding = DataBindingUtil.bind(headerView);
        headerLayoutBinding.setP(presenter);
        headerLayoutBinding.setVm(viewModel);
        ((IncomeAdapter) mAdapter).addHeaderView(headerView);
    }

    public IncomeAdapter createAdapter() {
        return new IncomeAdapter();
    }

    public void showIncomeHistory() {
        ((IncomeAdapter) mAdapter).setNewData(viewModel.getIncomeHistory());
        // A null list and an empty list both count as no data.
        if (viewModel.getIncomeHistory() == null || viewModel.getIncomeHistory().size() <= 0) {
            onEmptyState();
        }
        loadMoreEnd();
    }

    protected class IncomeAdapter extends BindingQuickAdapter {

        public IncomeAdapter() {
            // Starts with no data; rows arrive only through setNewData in showIncomeHistory.
            super(R.layout.income_list, null);
        }

        protected void bindIncome(BindingViewHolder<IncomeListBinding> holder, Income income) {
            // Positive amounts get a plus sign, for example 15 becomes "+15", while zero and
            // negatives keep their plain text, so 0 stays "0" and -3 stays "-3". The string is
            // stored on the Income object itself before binding.
            if (income.getIncome() > 0) {
                income.setIncomeString("+" + income.getIncome());
            } else {
                income.setIncomeString(income.getIncome()+ "");
            }
            holder.getBinding().setData(income);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindIncome((BindingViewHolder<IncomeListBinding>) helper, (Income) item);
        }
    }


}
