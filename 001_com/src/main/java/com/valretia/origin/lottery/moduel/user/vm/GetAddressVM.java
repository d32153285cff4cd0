/*
 * Holds a user's address list and a no-data flag for binding. Neither setter notifies bound views,
 * so values set after binding appear only when the binding reads them again.
 */
package com.valretia.origin.lottery.moduel.user.vm;

import com.valretia.origin.lottery.moduel.model.UserAddress;

import java.util.List;

import kale.dbinding.BaseViewModel;

public class GetAddressVM extends BaseViewModel<GetAddressVM> {


    List<UserAddress>  data;

    boolean no_data;


    public List<UserAddress> getData() {
        return data;
    }

    public void setData(List<UserAddress> data) {
        this.data = data;
    }

    public boolean isNo_data() {
        return no_data;
    }

    public void setNo_data(boolean no_data) {
        this.no_data = no_data;
    }
}
