/*
 * Manages the user's address list. initData fetches the addresses, stores them in the view model
 * and has the fragment refresh, and also ends pull-to-refresh. The empty-list button opens the
 * editor for a new address, while the row buttons open it for editing or ask before deleting. A
 * confirmed delete posts the id and then calls initData again.
 */
package com.valretia.origin.lottery.moduel.user.presenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.ResultSubscriber;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.model.UserAddress;
import com.valretia.origin.lottery.moduel.user.ui.AddAddressActivity;
import com.valretia.origin.lottery.moduel.user.ui.AddressFragment;
import com.valretia.origin.lottery.moduel.user.vm.AddressVM;

import java.util.List;

public class AddressPresenter extends BasePresenter<AddressVM, AddressFragment> {


    public AddressPresenter(AddressFragment view, AddressVM viewModel) {
        super(view, viewModel);
    }

    /**
     * Also called after a delete, so the list always comes back from the server instead of being
     * edited locally.
     */
    @Override
    public void initData() {
        execute(
                Apis.getAddressApi().getAddress(),
                new ResultSubscriber<List<UserAddress>>() {

                    private void handleAddresses(List<UserAddress> data) {

                        getViewModel().setData(data);

                        getView().refreshData();
                    }


                    @Override
                    protected void onOk(List<UserAddress> data) {
                        handleAddresses(data);
                    }

                    @Override
                    protected void onFinish() {
                        getView().onRefreshingComplete();
                    }
                });


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.no_address_button:
                Intent intent = new Intent(getView().getActivity(), AddAddressActivity.class);
                intent.putExtra("title", "添加收货地址");
                // Request code 33 marks the add flow; the edit flow uses 55, so a result can be
                // told apart.
                getView().startActivityForResult(intent,33);
                break;
        }
    }

    private void deleteAddress(long id) {
        execute(
                Apis.getAddressApi().postDele(id),
                new ResultSubscriber<JsonElement>() {

                    private void handleDeleted(JsonElement data) {
                        Toast.makeText(getView().getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                        // The list is reloaded from the server after a delete instead of removing
                        // the row locally.
                        initData();
                    }


                    @Override
                    protected void onOk(JsonElement data) {
                        handleDeleted(data);
                    }

                });
    }

    private void openEditor(UserAddress address) {
        Intent intent = new Intent(getView().getActivity(), AddAddressActivity.class);
        intent.putExtra("title", "修改收货地址");
        Bundle b = new Bundle();
        // The whole address goes as a Serializable extra under "address", along with an edit
        // title.
        b.putSerializable("address", address);
        intent.putExtras(b);
        getView().startActivityForResult(intent, 55);
    }

    /**
     * The delete request is sent only from the positive button; the negative button has no
     * listener and only dismisses the dialog.
     */
    private void confirmDelete(final UserAddress address) {
        final AlertDialog dialog = new AlertDialog.Builder(getView().getActivity())
                .setTitle("询问")
                .setMessage("确定删除收货地址")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteAddress(address.getId());
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        // Set after show; a tap outside the dialog then no longer dismisses it.
        dialog.setCanceledOnTouchOutside(false);
    }

    public void onAddressAction(View view, UserAddress address) {
        // Only the edit and delete buttons of a row are handled; any other view id is ignored.
        switch (view.getId()) {
            case R.id.recycler_editor:
                openEditor(address);
                break;
            case R.id.recycler_delete:
                confirmDelete(address);
                break;
        }
    }
}
