/*
 * Shows a pull-to-refresh, load-more list of messages, fetched page by page through
 * SimpleMessagePresenter. lastMessageId is the paging cursor: when it is null the next response
 * replaces the list, otherwise the response is appended. A page of fewer than 10 items ends
 * load-more. The adapter formats each message's date the first time that message object is bound.
 */
package com.valretia.origin.lottery.moduel.messagecenter.ui;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valretia.origin.adapter.BindingQuickAdapter;
import com.valretia.origin.adapter.BindingViewHolder;
import com.valretia.origin.base.BasePullListFragment;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.MessageItemBinding;
import com.valretia.origin.lottery.moduel.messagecenter.presenter.SimpleMessagePresenter;
import com.valretia.origin.lottery.moduel.messagecenter.vm.SimpleMessageVM;
import com.valretia.origin.lottery.moduel.model.UserMessage;
import com.valretia.origin.lottery.utils.CommonUtils;
import com.valretia.origin.lottery.utils.DividerDecoration;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class SimpleMessageFragment extends BasePullListFragment {
    final SimpleMessageVM vm = new SimpleMessageVM();
    final SimpleMessagePresenter presenter = new SimpleMessagePresenter(this, vm);

    // Id of the last loaded message; null when loading the first page
    public String lastMessageId;

    @Override
    public BaseQuickAdapter initAdapter() {
        return newAdapter();
    }
    public SimpleMessageAdapter newAdapter() {
        return new SimpleMessageAdapter();
    }
    protected class SimpleMessageAdapter extends BindingQuickAdapter {
        // Items whose date has already been formatted by an earlier bind
        private final Set<UserMessage> formattedItems =
                Collections.newSetFromMap(new IdentityHashMap<UserMessage, Boolean>());

        public SimpleMessageAdapter() {
            super(R.layout.message_item, null);
        }

        protected void bindItem(BindingViewHolder<MessageItemBinding> holder, UserMessage item) {
            holder.getBinding().setP(presenter);
            // The identity set records each item on its first bind. This keeps a date that has
            // already been replaced by formatted text from being parsed again as milliseconds when
            // the row is rebound, for example after scrolling back.
            if (!formattedItems.add(item)) {
                holder.getBinding().setData(item);
                return;
            }

            // A date that is not a number is replaced by the current time. The finally block still
            // binds the item after the return in catch.
            try {
                item.setDate(CommonUtils.formatDate(Long.valueOf(item.getDate())));

            }catch (NumberFormatException e) {
                item.setDate(CommonUtils.formatDate(Long.valueOf(System.currentTimeMillis())));
                return;
            }
            finally {
                holder.getBinding().setData(item);
            }

        }

        @Override
        protected void convert(BaseViewHolder holder, Object item) {
            bindItem((BindingViewHolder) holder, (UserMessage) item);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simple_message;
    }

    protected void initData(Bundle savedInstanceState) {
        // The first load is not a refresh. onRefresh sets this flag to true, and the presenter
        // passes it to the loading dialog.
        IsRefresh = false;
        onLoadingState();
        presenter.initData();

    }
    protected void initView(Bundle savedInstanceState) {
        mRecyclerView.addItemDecoration(new DividerDecoration(getActivity(), 0, R.drawable.divider_mileage));
    }
    public void showMessages() {
        if (lastMessageId == null) {
            mAdapter.setNewData(vm.getData());
            // For example, if a first page of 7 items comes back, it is shown, then the empty
            // state is set and load-more is ended.
            if (vm.getData() == null || vm.getData().size() < 10) {
                onEmptyState();
                loadMoreEnd();

            }
        } else {
            if (vm.getData() == null || vm.getData().size() < 10) {
                onLoadComplete(vm.getData());
                loadMoreEnd();
            } else {
                onLoadComplete(vm.getData());
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The cursor is the id of the last item in the most recently fetched page, because setData
        // replaces the view model list with each response. For example, a page ending with id 57
        // sends "57" with the next request.
        lastMessageId = String.valueOf(vm.getData().get(vm.getData().size() - 1).getId());
        presenter.initData();
    }

    @Override
    public void onRefresh() {
        IsRefresh = true;
        // Clearing the cursor makes showMessages replace the list instead of appending to it.
        lastMessageId = null;
        presenter.initData();
    }
}
