/*
 * Hosts the red-packet screen with two tabs, usable and passed, and a frame that
 * RedPacketPresenter fills with a new RedPacketFragment on each switch. The presenter starts
 * loading in init. When the load finishes it calls showUsable, and the tab buttons call showUsable
 * or showPassed. Those methods set packets and tabType, which the fragment reads once when its
 * view is created.
 */
package com.valretia.origin.lottery.moduel.redpacket.ui;

import android.os.Bundle;

import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.ActivityRedPacketBinding;
import com.valretia.origin.lottery.moduel.model.RedPacket;
import com.valretia.origin.lottery.moduel.redpacket.presenter.RedPacketPresenter;
import com.valretia.origin.lottery.moduel.redpacket.vm.RedPacketViewModel;

import java.util.ArrayList;
import java.util.List;

public class RedPacketActivity extends BaseActivity<ActivityRedPacketBinding> {
    final RedPacketViewModel viewModel = new RedPacketViewModel();
    final RedPacketPresenter presenter = new RedPacketPresenter(this, viewModel);
    /**
     * This starts as an empty list until the first tab is shown, then points at whichever
     * view-model list matches the current tab.
     */
    public List<RedPacket> packets;

    int tabType = 0;


    /**
     * This must run before the fragment swap, because the new fragment copies packets and tabType
     * at creation. The red text marks the active tab.
     */
    public void showUsable() {
        packets = viewModel.getData();
        tabType = 0;
        dataBind.radioButton1.setTextColor(getResources().getColor(R.color.colorFontRed));
        dataBind.radioButton2.setTextColor(getResources().getColor(R.color.colorBlack));
    }

    public void showPassed() {
        packets = viewModel.getData1();
        tabType = 1;
        dataBind.radioButton2.setTextColor(getResources().getColor(R.color.colorFontRed));
        dataBind.radioButton1.setTextColor(getResources().getColor(R.color.colorBlack));
    }

    public int getTabType() {
        return tabType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_packet;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("红包");
        setToolBarLeft(R.drawable.return_back);

        dataBind.setRedPacketP(presenter);
        dataBind.setRedPacketViewModel(viewModel);

        packets = new ArrayList<>();

        // The load is started last so that the bindings and the packets list exist before any
        // result callback swaps in a fragment.
        presenter.initData();
    }

}
