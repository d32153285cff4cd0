/*
 * Presenter for the password screen. Any click asks the activity to submit. submitPassword then
 * finishes the activity through finishWithSuccess without sending a request, and initData loads
 * nothing.
 */
package com.valretia.origin.lottery.moduel.memessage.presenter;

import android.view.View;

import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.lottery.moduel.memessage.ui.ModifyPasswordActivity;
import com.valretia.origin.lottery.moduel.memessage.vm.ModifyPasswordVM;

public class ModifyPasswordPresenter extends BasePresenter<ModifyPasswordVM, ModifyPasswordActivity>{
    public ModifyPasswordPresenter( ModifyPasswordActivity activity, ModifyPasswordVM viewModel) {
        super(activity, viewModel);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // No view id check is done, so every click routed here submits.
        ModifyPasswordActivity activity = getView();
        activity.submitPassword();
    }

    public void submitPassword(String password) {
        getView().finishWithSuccess();
    }
}
