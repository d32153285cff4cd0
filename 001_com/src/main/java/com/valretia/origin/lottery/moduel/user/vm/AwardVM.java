/*
 * Bound state for an award screen: close and visibility flags, a list of AwardGoods, the
 * GoodsInformation shown and a GetRecord. Four of the setters notify bound views when their value
 * changes. setGetRecord does not, so bound views are not told when the record is replaced.
 */
package com.valretia.origin.lottery.moduel.user.vm;

import com.valretia.origin.lottery.moduel.model.AwardGoods;
import com.valretia.origin.lottery.moduel.model.GetRecord;
import com.valretia.origin.lottery.moduel.model.GoodsInformation;

import java.util.List;

import kale.dbinding.BaseViewModel;

public class AwardVM extends BaseViewModel<AwardVM> {
    boolean  isClose;
    List<AwardGoods> cardList;
    GoodsInformation  data;
    GetRecord getRecord;
    boolean isVisibles;

    public boolean isVisibles() {
        return isVisibles;
    }

    public void setVisibles(boolean visibles) {
        isVisibles = visibles;
        notifyPropertyChanged(229);
    }

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
        notifyPropertyChanged(38);
    }

    public List<AwardGoods> getCardList() {
        return cardList;
    }

    public void setCardList(List<AwardGoods> cardList) {
        this.cardList = cardList;
        notifyPropertyChanged(29);
    }

    public GoodsInformation getData() {
        return data;
    }

    public void setData(GoodsInformation data) {
        this.data = data;
        notifyPropertyChanged(56);
    }

    public GetRecord getGetRecord() {
        return getRecord;
    }

    public void setGetRecord(GetRecord getRecord) {
        this.getRecord = getRecord;
    }
}
