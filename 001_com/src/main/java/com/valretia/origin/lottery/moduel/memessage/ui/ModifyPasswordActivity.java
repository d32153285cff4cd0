/*
 * Collects a new password twice and passes it to ModifyPasswordPresenter after local checks.
 * submitPassword tests, in order, that neither field is empty, that the first field is at least
 * six characters, and that both match, and it shows a toast for the first check that fails.
 * finishWithSuccess returns RESULT_OK with success set to 1, which BoundPhoneActivity reads under
 * request code 99. The toolbar back button finishes without setting a result, so the caller sees
 * it as cancelled.
 */
package com.valretia.origin.lottery.moduel.memessage.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.ActivityModifyPasswordBinding;
import com.valretia.origin.lottery.moduel.memessage.presenter.ModifyPasswordPresenter;
import com.valretia.origin.lottery.moduel.memessage.vm.ModifyPasswordVM;

/**
 * 描述 修改密码activity
 */

public class ModifyPasswordActivity extends BaseActivity<ActivityModifyPasswordBinding> {

    final ModifyPasswordVM viewModel = new ModifyPasswordVM();
    final ModifyPasswordPresenter presenter = new ModifyPasswordPresenter(this, viewModel);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        dataBind.setP(presenter);
        dataBind.setVm(viewModel);
        initToolBar();
        setTitle("修改密码");
        setToolBarLeft(R.drawable.return_back);
    }


    public void submitPassword() {
        final String passwordString = dataBind.passwordInput.getText().toString();
        final String confirmPasswordString = dataBind.confirmPasswordInput.getText().toString();
        if (TextUtils.isEmpty(passwordString) || TextUtils.isEmpty(confirmPasswordString)) {
            Toast.makeText(ModifyPasswordActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // Only the first field is length-checked, and the confirm field is covered by the
            // equality test. For example, "abc123" with "abc12" fails on mismatch, while "abc12"
            // in the first field fails on length before any comparison.
            if (passwordString.length() < 6) {
                Toast.makeText(ModifyPasswordActivity.this, "密码不能少于6位", Toast.LENGTH_SHORT).show();
            } else if (!passwordString.equals(confirmPasswordString)) {
                Toast.makeText(ModifyPasswordActivity.this, "两次密码不相同，请重新输入", Toast.LENGTH_SHORT).show();
            } else {
                presenter.submitPassword(passwordString);
            }
        }
    }

    @Override
    protected void onBackClick(View view) {
        finish();
    }


    public void finishWithSuccess() {
        // The launching intent is reused as the result data, so any extras it arrived with go back
        // along with success.
        Intent intent = getIntent();
        intent.putExtra("success", 1);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
