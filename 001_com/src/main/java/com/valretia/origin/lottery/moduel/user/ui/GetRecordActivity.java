/*
 * Activity for the record screen. It builds its view model and a presenter that holds this
 * activity and that model, and init then only sets up the toolbar with a back icon and a fixed
 * title. Nothing here binds the view model to the layout or starts a load.
 */
package com.valretia.origin.lottery.moduel.user.ui;

import android.os.Bundle;

import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.ActivityGetRecordBinding;
import com.valretia.origin.lottery.moduel.user.presenter.GetRecordPresenter;
import com.valretia.origin.lottery.moduel.user.vm.GetRecordActivityVM;

public class GetRecordActivity extends BaseActivity<ActivityGetRecordBinding> {
    final GetRecordActivityVM vm = new GetRecordActivityVM();
    final GetRecordPresenter presenter = new GetRecordPresenter(this, vm);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_record;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setToolBarLeft(R.drawable.return_back);
        setTitle("中奖记录");
    }
}
