/*
 * Shows a paged, pull-to-refresh list of the user's GetRecord items through a data-binding
 * adapter. The fragment creates one GetRecordVM and hands it, together with itself, to
 * GetRecordPresenter2, so both work on the same list. initData, onRefresh and onLoadMoreRequested
 * each ask the presenter to load, and showRecords moves the view model's current list into the
 * adapter. lastRecordId is the paging cursor: 0 means the first page, otherwise it holds the id of
 * the last record shown. Results from activities started with the three request codes go back to
 * the presenter as state updates.
 */
package com.valretia.origin.lottery.moduel.user.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valretia.origin.adapter.BindingQuickAdapter;
import com.valretia.origin.adapter.BindingViewHolder;
import com.valretia.origin.base.BasePullListFragment;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.FragmentGetRecordBinding;
import com.valretia.origin.lottery.databinding.GetRecordListLayoutBinding;
import com.valretia.origin.lottery.moduel.DialogFragmentDemo;
import com.valretia.origin.lottery.moduel.model.GetRecord;
import com.valretia.origin.lottery.moduel.user.presenter.GetRecordPresenter2;
import com.valretia.origin.lottery.moduel.user.vm.GetRecordVM;
import com.valretia.origin.lottery.utils.CommonUtils;

public class GetRecordFragment extends BasePullListFragment {


    /**
     * Shared with the presenter; showRecords and onLoadMoreRequested read the page it holds.
     */
    final GetRecordVM viewModel = new GetRecordVM();
    final GetRecordPresenter2 presenter = new GetRecordPresenter2(this, viewModel);
    /**
     * These request codes are only compared in onActivityResult, and each one reads different
     * result extras.
     */
    public int exchangeRequestCode = 34;
    public int shareRequestCode = 39;
    public int addressRequestCode = 35;
    /**
     * The value 0 selects first-page handling in showRecords; onRefresh resets it, and
     * onLoadMoreRequested sets it to the id of the last loaded record.
     */
    public long lastRecordId = 0;
    private DialogFragmentDemo dialog;

    public GetRecordAdapter createAdapter() {
        return new GetRecordAdapter();
    }

    /**
     * A null list or one with fewer than 10 records counts as the last page. On the first page
     * (lastRecordId 0) the list replaces the adapter data: 7 records are shown and then
     * onEmptyState and loadMoreEnd run, while 12 records leave load-more open. Later pages are
     * appended through onLoadComplete, and a short page also ends load-more.
     */
    public void showRecords() {
        //如果数据总数小于10条，则没有更多数据，return .
        if (lastRecordId == 0) {
            ((GetRecordAdapter) mAdapter).setNewData(viewModel.getData());
            if (viewModel.getData() == null || viewModel.getData().size() < 10) {
                onEmptyState();
                loadMoreEnd();
            }
        } else {
            if (viewModel.getData() == null || viewModel.getData().size() < 10) {
                onLoadComplete(viewModel.getData());
                loadMoreEnd();
                return;
            }
            onLoadComplete(viewModel.getData());
        }
    }

    @Override
    public View getEmptyView() {
        View view = inflateView(R.layout.no_data_get_record);
        // The empty view's button is forwarded to the presenter, so it handles the click the same
        // way as the bound layout clicks.
        view.findViewById(R.id.to_high).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onClick(v);
            }
        });
        return view;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_get_record;
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return createAdapter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {


        // The dialog appears only when the host activity's intent carries both a non-empty
        // currentTime and a non-empty goodsName.
        Intent intent = getActivity().getIntent();
        String s = intent.getStringExtra("currentTime");
        String goodsName = intent.getStringExtra("goodsName");
        if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(goodsName)) {

            dialog = new DialogFragmentDemo();
            dialog.setInfo(s, goodsName);
            dialog.show(getActivity().getFragmentManager(), "Tag");

        }

        // The first load is marked as not a refresh, and the loading state shows before the
        // presenter request starts.
        IsRefresh = false;
        onLoadingState();
        presenter.initData();

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((FragmentGetRecordBinding) dataBind).setP(presenter);
        ((FragmentGetRecordBinding) dataBind).setVm(viewModel);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, and unmatched request codes, are ignored. Missing int
        // extras default to 1 and missing ids to -1 before they reach the presenter.
        if (requestCode == exchangeRequestCode
                && resultCode == Activity.RESULT_OK) {

            int exchangeState = data.getIntExtra("exchangeState", 1);
            int shareState = data.getIntExtra("shareState", 1);
            presenter.updateState(exchangeState, shareState);
        } else if (requestCode == addressRequestCode && resultCode == Activity.RESULT_OK) {
            long goodsId = data.getLongExtra("goodsId", -1);
            long addressId = data.getLongExtra("addressId", -1);
            presenter.confirmSuccessAddress(goodsId,addressId);
        }else if (requestCode == shareRequestCode && resultCode == Activity.RESULT_OK) {
            int shareState = data.getIntExtra("shareState", 1);
            presenter.updateShareState(shareState);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The id of the last record now in the view model becomes the cursor for the next load.
        lastRecordId = viewModel.getData().get(viewModel.getData().size() - 1).getId();
        presenter.initData();
    }

    @Override
    public void onRefresh() {
        // Setting the cursor back to 0 makes showRecords replace the adapter data instead of
        // appending to it.
        onLoadingState();
        IsRefresh = true;
        lastRecordId = 0;
        presenter.initData();
    }

    /**
     * The adapter starts with no data; items arrive through setNewData and onLoadComplete.
     */
    protected class GetRecordAdapter extends BindingQuickAdapter {
        public GetRecordAdapter() {
            super(R.layout.get_record_list_layout, null);
        }

        protected void bindRecord(BindingViewHolder<GetRecordListLayoutBinding> helper, GetRecord item) {
            // The formatted end time is written back into the record itself before binding, so the
            // row layout can show the string.
            item.setEndTimeString(CommonUtils.formatDate(item.getEndTime()));
            helper.getBinding().setP(presenter);
            helper.getBinding().setData(item);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            // Every item is cast to GetRecord and every holder to BindingViewHolder for the row
            // layout.
            bindRecord((BindingViewHolder) helper, (GetRecord) item);
        }


    }
}
