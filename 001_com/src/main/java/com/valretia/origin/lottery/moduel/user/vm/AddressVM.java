/*
 * Bindable holder for the user's address list: setData stores the new list and raises BR.data, so
 * bound views fetch it again through getData.
 */
package com.valretia.origin.lottery.moduel.user.vm;

import com.valretia.origin.lottery.BR;
import com.valretia.origin.lottery.moduel.model.UserAddress;

import java.util.List;

import kale.dbinding.BaseViewModel;

public class AddressVM extends BaseViewModel<AddressVM> {
    private List<UserAddress> data;

    public List<UserAddress> getData() {
        return data;
    }

    public void setData(List<UserAddress> data) {
        this.data = data;
        notifyPropertyChanged(BR.data);
    }
}
