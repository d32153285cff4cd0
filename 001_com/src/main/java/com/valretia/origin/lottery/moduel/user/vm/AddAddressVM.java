/*
 * Holds the add-address form state for data binding: receiver name, address detail, phone and its
 * repeated entry, plus an edit flag and an int state. Only the four text setters call
 * notifyPropertyChanged, so bound views refresh for those fields alone. Changes to isEdit or state
 * show up only when something reads them again.
 */
package com.valretia.origin.lottery.moduel.user.vm;

import kale.dbinding.BaseViewModel;

public class AddAddressVM extends BaseViewModel<AddAddressVM> {
    private String receiverName;
    private String addressDetail;
    private String phone;
    private String phoneAgain;
    private int state;
    private boolean isEdit;

    public AddAddressVM() {
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
        notifyPropertyChanged(159);
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
        notifyPropertyChanged(10);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(148);
    }

    public String getPhoneAgain() {
        return phoneAgain;
    }

    public void setPhoneAgain(String phoneAgain) {
        this.phoneAgain = phoneAgain;
        notifyPropertyChanged(149);
    }

    /**
     * Returns the stored int, which is 0 until setState is called.
     */
    public int isState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
