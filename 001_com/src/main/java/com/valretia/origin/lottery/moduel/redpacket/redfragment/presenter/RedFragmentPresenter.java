/*
 * Drives the red-packet list fragment, both for picking a packet to return to a caller and for
 * plain browsing. initData is called only when the caller passed packet ids. It turns on select
 * mode and orders the packets so that matching ones come first. A tap in select mode hands the
 * packet back as the activity result; outside select mode it opens the main tab screen.
 */
package com.valretia.origin.lottery.moduel.redpacket.redfragment.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.lottery.MainTabActivity;
import com.valretia.origin.lottery.moduel.model.RedPacket;
import com.valretia.origin.lottery.moduel.redpacket.redfragment.ui.RedPacketFragment;
import com.valretia.origin.lottery.moduel.redpacket.redfragment.vm.RedFragmentVM;

import java.util.ArrayList;
import java.util.List;

public class RedFragmentPresenter extends BasePresenter<RedFragmentVM, RedPacketFragment> {

    public RedFragmentPresenter(RedPacketFragment rootView, RedFragmentVM viewModel) {
        super(rootView, viewModel);
    }

    /**
     * The chosen packet is put under "redPacket" in the activity's own starting intent, which is
     * then returned with RESULT_OK before the activity closes.
     */
    public void selectPacket(View v, RedPacket packet) {
        if (getView().selectMode) {
            Intent intent = getView().getActivity().getIntent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("redPacket", packet);
            intent.putExtras(bundle);
            getView().getActivity().setResult(Activity.RESULT_OK, intent);
            getView().getActivity().finish();
        } else {
            onClick(v);
        }
    }




    /**
     * The nested loop keeps the original order within each group and stops at the first matching
     * id. For example, with packets 1, 3 and 5 and redIds {5, 3}, selectList is [3, 5] and
     * selectList1 is [1]. The caller guarantees that redIds is not null.
     */
    @Override
    public void initData() {
        List<RedPacket> packets = getView().packets;
        List<RedPacket> selectList = new ArrayList<>();
        List<RedPacket> selectList1 = new ArrayList<>();
        getView().selectMode = true;
        if (packets != null) {
            for (int i = 0; i < packets.size(); i++) {
                boolean flag = true;
                for (int j = 0; j < getView().redIds.length; j++) {
                    if (packets.get(i).getId() == getView().redIds[j]) {
                        selectList.add(packets.get(i));
                        flag = false;
                        break;
                    }
                }
                if (flag) {
                    selectList1.add(packets.get(i));
                }
            }
        }
        getView().showPackets(selectList, selectList1);
    }

    @Override
    public void onClick(View v) {
        MainTabActivity.start(getView().getActivity(), 0);
        getView().getActivity().finish();
    }
}
