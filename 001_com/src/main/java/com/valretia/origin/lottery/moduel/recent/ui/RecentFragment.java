/*
 * The latest-results list, paged by the id of the last notice, with a live countdown per
 * unfinished row. initData and onRefresh start from lastId 0. onLoadMoreRequested sets lastId to
 * the last notice's id before asking the presenter again. showNotices then replaces the rows for
 * the first page or appends them for later pages. A page under 10 items ends paging. When a row's
 * countdown finishes, the shared handler waits 3 seconds and asks the presenter to refresh that
 * notice; the presenter keeps polling through the same handler.
 */
package com.valretia.origin.lottery.moduel.recent.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valretia.origin.adapter.BindingQuickAdapter;
import com.valretia.origin.adapter.BindingViewHolder;
import com.valretia.origin.base.BasePullListFragment;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.NewResultRecycleItemBinding;
import com.valretia.origin.lottery.databinding.RecentLayoutBinding;
import com.valretia.origin.lottery.moduel.model.NewsNotice;
import com.valretia.origin.lottery.moduel.recent.presenter.RecentPresenter;
import com.valretia.origin.lottery.moduel.recent.vm.RecentViewModel;
import com.valretia.origin.lottery.utils.DividerDecoration;
import com.valretia.origin.ui.CountDownView;

public class RecentFragment extends BasePullListFragment {
    final RecentViewModel viewModel = new RecentViewModel();
    final RecentPresenter presenter = new RecentPresenter(this, viewModel);
    /**
     * 0 marks a first-page request; any other value is the id of the last notice already shown,
     * sent as the paging cursor.
     */
    public long lastId=0l;
    /**
     * The presenter also posts its delayed retries on this handler, so both row countdowns and
     * result polling share one queue.
     */
    public Handler handler= new Handler();

    public void showNotices(){
        if(lastId==0){
            ((RecentAdapter) mAdapter).setNewData(viewModel.getNewsNotices());
            // On the first page, fewer than 10 items (or null) means no further page exists, so
            // load-more is ended.
            if(viewModel.getNewsNotices()==null||viewModel.getNewsNotices().size()<10){
                onEmptyState();
                loadMoreEnd();
            }
        }else {
            // Both branches append the page. Only a short or null page also ends load-more; for
            // example, 10 items leave paging open, while 4 close it.
            if(viewModel.getNewsNotices()!=null&&viewModel.getNewsNotices().size()>=10){
                onLoadComplete(viewModel.getNewsNotices());
            }else {
                onLoadComplete(viewModel.getNewsNotices());
                loadMoreEnd();
            }
        }
    }

    public void showLoadError(){
        // With no rows yet, the empty state is shown. If rows are already on screen, they stay,
        // and the error and failed-load-more states are set instead.
        if(((RecentAdapter) mAdapter).getData()==null||((RecentAdapter) mAdapter).getData().size()==0){
            onEmptyState();
        }else {
            onErrorState();
            loadMoreFail();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recent_layout;
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return createAdapter();
    }

    public RecentAdapter createAdapter() {
        return new RecentAdapter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mRecyclerView.addItemDecoration(new DividerDecoration(getActivity(), 0, R.drawable.divider_mileage));
        IsRefresh = false;
        onLoadingState();
        presenter.initData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((RecentLayoutBinding) dataBind).setRecentPresenter(presenter);
        ((RecentLayoutBinding) dataBind).setRecentViewModel(viewModel);
        initToolBar("最新揭晓");
        mToolbar.findViewById(R.id.frame_layout).setVisibility(View.GONE);
    }

    @Override
    public void onLoadMoreRequested() {
        // This requires a non-empty view-model list, which holds the response initData stored
        // last. Its final element's id becomes the cursor for the next page.
        lastId = viewModel.getNewsNotices().get(viewModel.getNewsNotices().size()-1).getId();
        presenter.initData();
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 makes showNotices replace the rows instead of appending.
        lastId=0;
        IsRefresh = true;
        presenter.initData();
    }

    public class RecentAdapter extends BindingQuickAdapter {
        public RecentAdapter() {
            super(R.layout.new_result_recycle_item, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindItem((BindingViewHolder<NewResultRecycleItemBinding>) helper, (NewsNotice) item);
        }

        protected void bindItem(BindingViewHolder<NewResultRecycleItemBinding> holder, final NewsNotice item) {
            final NewsNotice notice = item;
            CountDownView countDownView = holder.getView(R.id.new_result_time_count_down_text_view);
            // Rows are recycled, so a finished row must stop the countdown and clear any listener
            // left over from the notice bound before it.
            if(item.isOver()){
                item.setRecentVisib(false);
                countDownView.stop();
                countDownView.setOnFinishListener(null);
            }else{
                item.setRecentVisib(true);
                // Counts the scheduled result requests so only one is queued from this listener
                final int[] counter = {0};
                countDownView.setOnFinishListener(new CountDownView.OnCountDownFinishListener() {
                    @Override
                    public void onFinish(CountDownView countDownView, Object data) {
                        item.setShow("等待揭晓...");
                        // counter belongs to this bind. After the first delayed run has executed,
                        // later onFinish calls post nothing.
                        if(counter[0]==0)
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    counter[0]++;
                                    // From here the presenter takes over and repolls every 3
                                    // seconds while the buy count stays 0.
                                    presenter.refreshItemResult(notice);
                                }
                            },3000);
                        }
                });
                // The notice is passed as the countdown's data and is handed back to onFinish when
                // the time runs out.
                countDownView.start(item.getLastTime(), item);
                }
            // Presenter and notice are bound after the countdown setup, so the layout sees the
            // updated visibility flag.
            holder.getBinding().setPresenter(presenter);
            holder.getBinding().setNewsNotice(notice);
        }
    }
}
