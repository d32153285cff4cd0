/*
 * Form screen for adding a delivery address or editing an existing one. init fills the shared view
 * model from an optional serialized address in the intent and sets the edit flag. submit copies
 * the four text fields into that model, checks them in order, and hands a JSON body to the
 * presenter's update or add call depending on that flag. The layout is bound to the same view
 * model and presenter.
 */
package com.valretia.origin.lottery.moduel.user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.ActivityAddAddressBinding;
import com.valretia.origin.lottery.moduel.model.UserAddress;
import com.valretia.origin.lottery.moduel.user.presenter.AddAddressPresenter;
import com.valretia.origin.lottery.moduel.user.vm.AddAddressVM;

public class AddAddressActivity extends BaseActivity<ActivityAddAddressBinding> {
    /**
     * Shared with the presenter and the layout binding; the fields that init and readInput write
     * are the ones submit reads back.
     */
    final AddAddressVM vm = new AddAddressVM();
    final AddAddressPresenter presenter = new AddAddressPresenter(this, vm);
    /**
     * Id of the address being edited, set only in edit mode and sent only by the update path; it
     * stays 0 when adding.
     */
    long addressId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        dataBind.setAddAddressVM(vm);
        dataBind.setAddAddressP(presenter);
        initToolBar();
        // The toolbar's msg icon has no use on this screen, so it is hidden.
        ImageView msg = (ImageView) mToolbar.findViewById(R.id.msg);
        msg.setVisibility(View.GONE);
        setToolBarLeft(R.drawable.return_back);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        setTitle(title);
        // getExtras() is used without a null check, so callers must pass at least one extra; the
        // shown callers always put the title. A missing address extra means add mode.
        UserAddress userAddress = (UserAddress) intent.getExtras().getSerializable("address");
        if (userAddress != null) {
            vm.setReceiverName(userAddress.getReceiverName());
            vm.setPhone(userAddress.getPhone());
            vm.setAddressDetail(userAddress.getAddress());
            vm.setState(userAddress.getState());
            vm.setEdit(true);
            addressId = userAddress.getId();
        } else {
            vm.setEdit(false);
        }

    }

    /**
     * Validation stops at the first failure, checking name, then address, then phone, then that
     * both phone entries match. For example, a filled name with a blank address shows only the
     * address toast and sends nothing.
     */
    public void submit() {
        // Reads the edit fields first, so the checks see what is on screen rather than what init
        // loaded.
        readInput();
        if (TextUtils.isEmpty(vm.getReceiverName())) {
            Toast.makeText(this, "姓名不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(vm.getAddressDetail())) {
            Toast.makeText(this, "地址不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(vm.getPhone())) {
            Toast.makeText(this, "号码不能为空", Toast.LENGTH_SHORT).show();
        } else if (!vm.getPhone().equals(vm.getPhoneAgain())) {
            Toast.makeText(this, "号码不相同，请重新输入", Toast.LENGTH_SHORT).show();
        } else {
            JsonObject object = new JsonObject();
            object.addProperty("address", vm.getAddressDetail());
            object.addProperty("phone", vm.getPhone());
            object.addProperty("receiverName", vm.getReceiverName());
            object.addProperty("state", vm.isState());
            object.addProperty("state",0);
            // Edit mode adds the stored id so the update call names the existing record.
            if (vm.isEdit()) {
                object.addProperty("id", addressId);
                presenter.updateAddress(object);
            } else {
                presenter.addAddress(object);
            }
        }
    }

    /**
     * The confirmation number is read too, but it is used only for the match check in submit and
     * is never put in the request body.
     */
    public void readInput() {
        vm.setReceiverName(dataBind.receiverNameEdit.getText().toString());
        vm.setPhone(dataBind.phoneEdit.getText().toString());
        vm.setPhoneAgain(dataBind.phoneAgainEdit.getText().toString());
        vm.setAddressDetail(dataBind.addressDetailEdit.getText().toString());
    }

    @Override
    protected void onBackClick(View v) {
        finish();
    }
}
