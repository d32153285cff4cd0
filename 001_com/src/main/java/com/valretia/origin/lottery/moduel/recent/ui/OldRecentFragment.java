/*
 * Shows a commodity's past results in a pull-to-refresh list. The first load and each refresh both
 * read "commId" from the host activity's intent, defaulting to 0, and call loadOldRecent. They
 * differ only in the IsRefresh flag and the loading state shown. The presenter returns the whole
 * list to displayRecords, which replaces the rows and ends load-more. Each row binds the
 * presenter, so taps can reach openDetail.
 */
package com.valretia.origin.lottery.moduel.recent.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valretia.origin.adapter.BindingQuickAdapter;
import com.valretia.origin.adapter.BindingViewHolder;
import com.valretia.origin.base.BasePullListFragment;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.OldRecentItemBinding;
import com.valretia.origin.lottery.moduel.model.OldRecent;
import com.valretia.origin.lottery.moduel.recent.presenter.OldRecentPresenter;
import com.valretia.origin.lottery.moduel.recent.vm.RecentViewModel;

import java.util.List;

public class OldRecentFragment extends BasePullListFragment {
    private RecentViewModel viewModel = new RecentViewModel();
    /**
     * Field initializers run in textual order, so viewModel already exists when it is passed here.
     */
    private OldRecentPresenter presenter = new OldRecentPresenter(this, viewModel);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_old_recent;

    }

    @Override
    public void onRefresh() {
        IsRefresh=true;
        Intent intent=getActivity().getIntent();
        presenter.loadOldRecent(intent.getLongExtra("commId",0));
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new OldRecentAdapter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent=getActivity().getIntent();
        // The loading state is shown before the request, and IsRefresh is false, so the
        // presenter's dialog is built for a first load.
        onLoadingState();
        IsRefresh = false;
        presenter.loadOldRecent(intent.getLongExtra("commId",0));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initToolBar("往期揭晓");
        setToolBarLeft(R.drawable.return_back);
    }

    @Override
    protected void onBackClick(View v) {
        getActivity().finish();
    }

    public class OldRecentAdapter extends BindingQuickAdapter{
        public OldRecentAdapter() {
            // The adapter starts with no data; rows arrive only through displayRecords.
            super(R.layout.old_recent_item, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindItem((BindingViewHolder<OldRecentItemBinding>) helper, (OldRecent) item);
        }

        protected void bindItem(BindingViewHolder<OldRecentItemBinding> holder, final OldRecent oldRecent) {
            // The presenter is bound to each row so the item layout can call openDetail on tap.
            holder.getBinding().setP(presenter);
            holder.getBinding().setData(oldRecent);
        }
    }

    public void displayRecords(List<OldRecent> data) {
        mAdapter.setNewData(data);
        // The whole history comes in one response, so load-more ends at once.
        loadMoreEnd();
    }
}
