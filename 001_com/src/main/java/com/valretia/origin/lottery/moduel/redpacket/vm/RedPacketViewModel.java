/*
 * Holds the two lists produced by RedPacketPresenter: data for usable packets and data1 for
 * overdue or used ones. The setters raise no change notification, so the lists are read only when
 * a tab's fragment is rebuilt.
 */
package com.valretia.origin.lottery.moduel.redpacket.vm;

import com.valretia.origin.lottery.moduel.model.RedPacket;

import java.util.List;

public class RedPacketViewModel extends kale.dbinding.BaseViewModel<RedPacketViewModel> {
    private List<RedPacket> data;

    private List<RedPacket> data1;


    public List<RedPacket> getData() {
        return data;
    }

    public List<RedPacket> getData1() {
        return data1;
    }


    public void setData(List<RedPacket> data) {
        this.data = data;
    }


    public void setData1(List<RedPacket> data1) {
        this.data1 = data1;
    }
}
