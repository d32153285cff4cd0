/*
 * Loads the user's red packets once and splits them into usable and unusable lists kept in
 * RedPacketViewModel. It then switches tabs by swapping a fresh RedPacketFragment into the
 * activity's frame. Each switch first calls the activity's showUsable or showPassed, which copy
 * the matching list and tab index onto the activity. The new fragment reads those two fields when
 * it builds its view, so the activity must be updated before the replace.
 */
package com.valretia.origin.lottery.moduel.redpacket.presenter;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.ResultSubscriber;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.model.RedPacket;
import com.valretia.origin.lottery.moduel.redpacket.redfragment.ui.RedPacketFragment;
import com.valretia.origin.lottery.moduel.redpacket.ui.RedPacketActivity;
import com.valretia.origin.lottery.moduel.redpacket.vm.RedPacketViewModel;
import com.valretia.origin.ui.SimpleLoadDialog;

import java.util.ArrayList;
import java.util.List;

public class RedPacketPresenter extends BasePresenter<RedPacketViewModel, RedPacketActivity> {

    public RedPacketPresenter(RedPacketActivity rootView, RedPacketViewModel viewModel) {
        super(rootView, viewModel);
    }

    @Override
    public void initData()  {
        // The loading dialog is passed to the subscriber so it shows while the request runs. The
        // result arrives in onOk as an untyped object and is cast to a packet list.
        execute(Apis.getRedPacketApi().getUser(), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object data) {
                handlePackets((List<RedPacket>) data);
            }

            @Override
            protected void onError(String msg, int code) {
                super.onError(msg, code);
                // A failed request still opens the usable tab, with whatever list the view model
                // already holds, which is null if no load has succeeded.
                showUsable();
            }

            // A packet goes to the unusable list when either overdue or useState equals 1; any
            // other pair of values counts as usable. For example, (overdue 0, useState 0) is
            // usable, while (0, 1) and (1, 0) are not. A null or empty input leaves both lists
            // empty rather than null.
            void handlePackets(List<RedPacket> packetList) {
                List<RedPacket> list = new ArrayList<>();
                List<RedPacket> list1 = new ArrayList<>();
                if (packetList != null && packetList.size() != 0) {
                    for (RedPacket packet : packetList) {
                        if (packet.getOverdue() == 1 || packet.getUseState() == 1) {
                            packet.setCanUse(false);
                            list1.add(packet);
                        } else {
                            packet.setCanUse(true);
                            list.add(packet);
                        }
                    }

                }
                getViewModel().setData(list);
                getViewModel().setData1(list1);
                showUsable();
            }
        });
    }



    private void showPassed() {
        getView().showPassed();
        FragmentTransaction transaction = getView().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.red_FrameLayout,new RedPacketFragment());
        transaction.commit();
    }

    /**
     * The tab state is set first, so the fragment created here sees the usable list and tab 0.
     * commitAllowingStateLoss lets the replace go through when this runs from the network callback
     * after the activity has saved its state, where plain commit would throw.
     */
    private void showUsable() {
        getView().showUsable();

        FragmentTransaction transaction = getView().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.red_FrameLayout, new RedPacketFragment());
        transaction.commitAllowingStateLoss();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.use_button:
                showUsable();
                break;
            case R.id.passed_button:
                showPassed();
                break;
        }
    }
}
