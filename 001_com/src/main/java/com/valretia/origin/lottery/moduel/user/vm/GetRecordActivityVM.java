/*
 * Keeps the goods id and the address id for a record screen. Both setters notify bound views, and
 * both ids stay 0 until set.
 */
package com.valretia.origin.lottery.moduel.user.vm;

import kale.dbinding.BaseViewModel;

public class GetRecordActivityVM  extends BaseViewModel<GetRecordActivityVM> {
    public GetRecordActivityVM() {
    }
    long goodsId;
    long addressId;

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
        notifyPropertyChanged(87);

    }

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
        notifyPropertyChanged(11);

    }
}
