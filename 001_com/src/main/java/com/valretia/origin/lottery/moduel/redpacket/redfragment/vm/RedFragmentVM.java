/*
 * Bindable holder for the red packet list: setData replaces the list and raises BR.data, so views
 * bound to data reread it through getData.
 */
package com.valretia.origin.lottery.moduel.redpacket.redfragment.vm;

import com.valretia.origin.lottery.BR;
import com.valretia.origin.lottery.moduel.model.RedPacket;

import java.util.List;

import kale.dbinding.BaseViewModel;

public class RedFragmentVM extends BaseViewModel<RedFragmentVM> {
    private List<RedPacket> data;

    public List<RedPacket> getData() {
        return data;
    }

    public void setData(List<RedPacket> data) {
        this.data = data;
        notifyPropertyChanged(BR.data);
    }
}
