/*
 * Holds the current page of GetRecord items that GetRecordFragment and its presenter share; the
 * list is null until setData, which notifies bound views.
 */
package com.valretia.origin.lottery.moduel.user.vm;

import com.valretia.origin.lottery.moduel.model.GetRecord;

import java.util.List;

import kale.dbinding.BaseViewModel;

public class GetRecordVM extends BaseViewModel<GetRecordVM> {

    List<GetRecord> data;

    public GetRecordVM() {
    }

    public List<GetRecord> getData() {
        return data;
    }

    public void setData(List<GetRecord> data) {
        this.data = data;
        notifyPropertyChanged(56);
    }

}
