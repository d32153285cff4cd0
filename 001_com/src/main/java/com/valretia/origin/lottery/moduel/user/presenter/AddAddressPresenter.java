/*
 * Handles the add-address and edit-address screen. A tap on the submit button is passed to the
 * activity's submit. addAddress and updateAddress post the address as JSON with a waiting dialog.
 * On success each shows a toast, sets RESULT_OK and closes the screen, so the screen that opened
 * it learns of the change.
 */
package com.valretia.origin.lottery.moduel.user.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.ResultSubscriber;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.user.ui.AddAddressActivity;
import com.valretia.origin.lottery.moduel.user.vm.AddAddressVM;
import com.valretia.origin.ui.SimpleLoadDialog;

public class AddAddressPresenter extends BasePresenter<AddAddressVM, AddAddressActivity> {


    public AddAddressPresenter(AddAddressActivity view, AddAddressVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {

    }

    private void submitAddress() {
        getView().submit();
    }

    private void closeView() {
        getView().finish();
    }

    /**
     * Only onOk is overridden, so a failure goes through the base subscriber's handling and the
     * screen stays open for another try.
     */
    public void updateAddress(JsonObject jo) {
        execute(
                Apis.getAddressApi().postUpAddress(jo),
                new ResultSubscriber<JsonElement>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING_WAITING)) {

                    private void handleSuccess(JsonElement data) {
                        Toast.makeText(getView(), "修改成功", Toast.LENGTH_SHORT).show();
                        // The result is set before finish, so the caller receives RESULT_OK.
                        getView().setResult(Activity.RESULT_OK);
                        closeView();
                    }

                    @Override
                    protected void onOk(JsonElement data) {
                        handleSuccess(data);
                    }
                });
    }

    /**
     * Same flow as updateAddress but against the add endpoint and with its own toast text.
     */
    public void addAddress(JsonObject jo) {
        execute(
                Apis.getAddressApi().postAddAddress(jo),
                new ResultSubscriber<JsonElement>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING_WAITING)) {

                    private void handleSuccess(JsonElement data) {
                        Toast.makeText(getView(), "添加成功", Toast.LENGTH_SHORT).show();
                        getView().setResult(Activity.RESULT_OK);
                        closeView();
                    }

                    @Override
                    protected void onOk(JsonElement data) {
                        handleSuccess(data);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Only the submit button is handled; clicks from any other view do nothing.
        switch (view.getId()) {
            case R.id.address_submit:
                submitAddress();
                break;
        }
    }
}
