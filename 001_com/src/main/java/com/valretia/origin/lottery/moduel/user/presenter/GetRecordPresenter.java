/*
 * Connects GetRecordActivity to GetRecordActivityVM through BasePresenter; initData is empty, so
 * this presenter loads nothing by itself.
 */
package com.valretia.origin.lottery.moduel.user.presenter;

import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.lottery.moduel.user.ui.GetRecordActivity;
import com.valretia.origin.lottery.moduel.user.vm.GetRecordActivityVM;

public class GetRecordPresenter extends BasePresenter<GetRecordActivityVM,GetRecordActivity>{
    public GetRecordPresenter(GetRecordActivity view, GetRecordActivityVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
    }
}
