/*
 * Host activity that supplies only its layout resource and does no setup of its own in init.
 */
package com.valretia.origin.lottery.moduel.user.ui;

import android.os.Bundle;

import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.ActivityAddressBinding;

public class AddressActivity extends BaseActivity<ActivityAddressBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }
}
