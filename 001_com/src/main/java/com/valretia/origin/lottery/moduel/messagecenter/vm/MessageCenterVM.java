/*
 * Holds three message-center counts and a string-to-integer map for data binding; each setter
 * stores its value, then calls the inherited notifyPropertyChanged with its own fixed id so bound
 * views re-read just that property.
 */
package com.valretia.origin.lottery.moduel.messagecenter.vm;

import java.util.Map;

public class MessageCenterVM extends kale.dbinding.BaseViewModel<MessageCenterVM> {

    /**
     * These fields are package-private, so code in this package that assigns them directly skips
     * the notification and bound views keep the old value.
     */
    Map<String, Integer> data;
    int goodsNum;
    int recordNum;
    int serviceNum;

    public Map<String, Integer> getData() {
        return data;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public int getRecordNum() {
        return recordNum;
    }

    public int getServiceNum() {
        return serviceNum;
    }

    public void setData(Map<String, Integer> data) {
        this.data = data;
        notifyPropertyChanged(56);
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
        notifyPropertyChanged(88);
    }

    public void setRecordNum(int recordNum) {
        this.recordNum = recordNum;
        notifyPropertyChanged(163);
    }

    public void setServiceNum(int serviceNum) {
        this.serviceNum = serviceNum;
        notifyPropertyChanged(188);
    }
}
