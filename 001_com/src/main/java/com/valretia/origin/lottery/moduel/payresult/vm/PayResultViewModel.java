package com.valretia.origin.lottery.moduel.payresult.vm;

import com.valretia.origin.lottery.BR;

import kale.dbinding.BaseViewModel;

/**
 * Pay result: the result line and the phone number shown in the header.
 */
public class PayResultViewModel extends BaseViewModel<PayResultViewModel> {
    private String paySuccess;
    private String phoneNumber;

    public String getPaySuccess() {
        return paySuccess;
    }

    public void setPaySuccess(String paySuccess) {
        this.paySuccess = paySuccess;
        notifyPropertyChanged(BR.paySuccess);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
