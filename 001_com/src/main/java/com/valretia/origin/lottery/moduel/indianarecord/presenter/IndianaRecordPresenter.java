/*
 * Presenter for the participation-record activity that pairs it with its view model. It reacts to
 * no clicks and loads no data, so both callbacks are empty.
 */
package com.valretia.origin.lottery.moduel.indianarecord.presenter;

import android.view.View;

import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.lottery.moduel.indianarecord.ui.IndianaRecordActivity;
import com.valretia.origin.lottery.moduel.indianarecord.vm.IndianaRecordVM;

public class IndianaRecordPresenter extends BasePresenter<IndianaRecordVM, IndianaRecordActivity> {

    public IndianaRecordPresenter(IndianaRecordActivity view, IndianaRecordVM viewModel) {
        super(view, viewModel);
    }


    @Override
    public void onClick(View v) {
    }


    @Override
    public void initData() {

    }

}
