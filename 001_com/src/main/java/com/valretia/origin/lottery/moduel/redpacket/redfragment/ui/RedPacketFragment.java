/*
 * Shows one tab of red packets in a list. At view creation it copies the list and tab index from
 * the hosting RedPacketActivity. If the activity was started with a "redList" id array and the
 * usable tab is showing, the presenter filters the list and shows the matching packets first,
 * marked selectable. Otherwise the list is shown as is. The adapter reads tabType, selectMode and
 * selectedPackets when it binds each row.
 */
package com.valretia.origin.lottery.moduel.redpacket.redfragment.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.valretia.origin.adapter.BindingQuickAdapter;
import com.valretia.origin.adapter.BindingViewHolder;
import com.valretia.origin.base.BaseFragment;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.FragmentRedPacketBinding;
import com.valretia.origin.lottery.databinding.RedPassedLayoutBinding;
import com.valretia.origin.lottery.moduel.model.RedPacket;
import com.valretia.origin.lottery.moduel.redpacket.redfragment.presenter.RedFragmentPresenter;
import com.valretia.origin.lottery.moduel.redpacket.redfragment.vm.RedFragmentVM;
import com.valretia.origin.lottery.moduel.redpacket.ui.RedPacketActivity;
import com.valretia.origin.lottery.utils.CommonUtils;
import com.valretia.origin.lottery.utils.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class RedPacketFragment extends BaseFragment<FragmentRedPacketBinding> {

    final RedFragmentVM viewModel = new RedFragmentVM();
    final RedFragmentPresenter presenter = new RedFragmentPresenter(this, viewModel);
    /**
     * This is taken from the activity when the view is created, so it reflects whichever tab the
     * activity set before this fragment was swapped in.
     */
    public List<RedPacket> packets;
    /**
     * This is set only by showPackets; while selectMode is true, the adapter marks a row usable
     * only if its packet is in this list.
     */
    public List<RedPacket> selectedPackets;
    public int tabType;
    public long[] redIds;
    public boolean selectMode;
    RedPacketAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_packet;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        dataBind.setRedFragmentVM(viewModel);
        dataBind.setRedFragmentP(presenter);
        RecyclerView recyclerView = dataBind.recyclerView;

        packets = ((RedPacketActivity) getActivity()).packets;
        viewModel.setData(packets);
        tabType = ((RedPacketActivity) getActivity()).getTabType();
        recyclerView.addItemDecoration(new DividerDecoration(getActivity(), 0, R.drawable.divider_mileage));
        adapter = new RedPacketAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // An id list only has an effect on the usable tab. On the passed tab the ids are read but
        // ignored.
        redIds = getActivity().getIntent().getLongArrayExtra("redList");
        if (tabType == 0) {
            if (redIds == null) {
                adapter.setNewData(viewModel.getData());
            } else {
                presenter.initData();
            }
        } else {
            adapter.setNewData(viewModel.getData());
        }
        updateEmptyView();
    }


    /**
     * This only ever shows the empty layout and never hides it again. It relies on each fragment
     * being created once per tab switch.
     */
    public void updateEmptyView() {
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            dataBind.noRedLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Matching packets are placed ahead of the rest, so the selectable rows appear at the top.
     */
    public void showPackets(List<RedPacket> selectList, List<RedPacket> selectList1) {
        selectedPackets = selectList;
        List<RedPacket> list = new ArrayList<>();
        list.addAll(selectList);
        list.addAll(selectList1);
        adapter.setNewData(list);
    }


    public class RedPacketAdapter extends BindingQuickAdapter {

        public RedPacketAdapter() {
            // The adapter starts with no data. updateEmptyView checks for null for the case where
            // setNewData is never called.
            super(R.layout.red_passed_layout, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindPacket((BindingViewHolder<RedPassedLayoutBinding>) helper, (RedPacket) item);
        }

        protected void bindPacket(BindingViewHolder<RedPassedLayoutBinding> helper, RedPacket item) {
            item.setOverdueDataString("有效期： " + CommonUtils.formatDate(item.getOverdueDate()));
            item.setValiDataString("生效期： " + CommonUtils.formatDate(item.getValidDate()));
            item.setUsePriceString("满" + item.getUsePrice() + "使用");
            // Tab 1 only holds packets whose overdue or useState is 1. A packet with useState 0
            // can therefore only be there because it is overdue.
            if (tabType == 1) {

                if (item.getUseState() == 0) {// 过期
                    helper.getBinding().useStatusView.setText("已过期");
                } else {//已使用
                    helper.getBinding().useStatusView.setText("已使用");
                }
            } else {
                // Outside select mode every usable-tab row is enabled. In select mode, only
                // packets the presenter matched against the passed ids are enabled.
                if(selectMode){
                    if(selectedPackets.contains(item)){
                        item.setCanused(true);
                    }else{
                        item.setCanused(false);
                    }
                }else{
                    item.setCanused(true);
                }
            }
            helper.getBinding().setData(item);
            helper.getBinding().setP(presenter);
        }
    }

}
