/*
 * Serves several single-field account forms on one screen, and the integer "type" extra read in
 * init picks which one: binding a phone, binding a QQ number, entering a promoter ID, recovering a
 * password, or changing the nickname. init binds the presenter and view model into the layout,
 * sets the title, and for phone binding and recovery asks the presenter to load data first. Typing
 * in the image-code field drives the SMS-code step: a complete code goes to presenter.verifyCode,
 * and showCountdown or hideCountdown reveals or hides the SMS-code row. submit copies the current
 * form's fields into the view model and rejects empty input with a toast. It then hands off to the
 * presenter or, for recovery, to ModifyPasswordActivity, whose result comes back through
 * onActivityResult.
 */
package com.valretia.origin.lottery.moduel.memessage.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.ActivityBoundPhoneBinding;
import com.valretia.origin.lottery.moduel.memessage.presenter.BoundPhonePresenter;
import com.valretia.origin.lottery.moduel.memessage.vm.BoundPhoneVM;
import com.valretia.origin.lottery.utils.CommonUtils;

/**
 * 描述 绑定手机
 */

public class BoundPhoneActivity extends BaseActivity<ActivityBoundPhoneBinding> {

    /**
     * Both are built when the activity is constructed, before init binds them to the layout; the
     * presenter holds this activity and the same view model instance.
     */
    final BoundPhoneVM viewModel = new BoundPhoneVM();
    final BoundPhonePresenter presenter = new BoundPhonePresenter(this, viewModel);
    /**
     * Kept from init so the QQ branch of submit can hand the launching intent back as its result.
     */
    Intent intent;
    /**
     * Chooses both the title in init and the branch in submit; a missing extra defaults to 0, the
     * QQ form.
     */
    public int bindType;
    public ImageView imageView;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_bound_phone;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        dataBind.setP(presenter);
        dataBind.setVm(viewModel);
        // Public so code holding this activity can reach the image-code view directly.
        imageView = dataBind.imgCodeView;
        initToolBar();
        setToolBarLeft(R.drawable.return_back);
        intent = getIntent();
        bindType = intent.getIntExtra("type", 0);
        viewModel.setThisType(bindType);
        final TextView textView = mToolbar.findViewById(R.id.msg);
        textView.setVisibility(View.GONE);
        // type: 0 QQ, 1 phone, 2 promoter ID, 5 password recovery, 6 nickname
        if (bindType == 1) {
            setTitle("绑定手机号");
            presenter.initData();
        } else if (bindType == 0) {
            setTitle("绑定QQ号码");
        } else if (bindType == 2) {
            setTitle("填写推广员ID");
        } else if (bindType == 5) {
            setTitle("找回密码");
            // Recovery relabels the confirm button to submit, because a valid entry leads on to
            // ModifyPasswordActivity rather than to a bind call.
            dataBind.confirmButton.setText("提交");
            presenter.initData();
        } else if (bindType == 6) {
            setTitle("修改昵称");
        }
        // The watcher is registered for every type, not only phone binding and recovery.
        addTextWatcher();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 99 is the one submit uses to open ModifyPasswordActivity. That screen's
        // finishWithSuccess sets success to 1, and any other value or a missing extra counts as
        // failure. This screen closes on either outcome, but a cancelled result leaves it open.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            if (data.getIntExtra("success", 0) == 1) {
                Toast.makeText(BoundPhoneActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(BoundPhoneActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
            }
            finish();
        }
    }

    /**
     * 初始化图形验证码输入框.
     */
    private void addTextWatcher() {
        dataBind.imgCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only input of exactly CommonUtils.FOUR characters is sent for verification. Any
                // other length, for example deleting one character of a complete code, disables
                // the send-code button and hides the SMS-code row, so the SMS step is reset until
                // the code is whole again.
                if (editable.toString().length() == CommonUtils.FOUR) {
                    presenter.verifyCode(editable.toString());
                } else {
                    dataBind.sendCodeText.setEnabled(false);
                    hideCountdown();
                }
            }
        });
    }

    public void hideCountdown() {
        dataBind.messageCodeLayout.setVisibility(View.GONE);
    }

    /**
     * Copies the phone and image-code text into the view model without any validation, for callers
     * that need them before submit runs.
     */
    public void copyInputToViewModel() {
        viewModel.setPhone(dataBind.phoneInput.getText().toString());
        viewModel.setImgCode(dataBind.imgCodeInput.getText().toString());
    }

    /**
     * Each branch refreshes the view model from its own form's fields and then validates from the
     * view model; an unrecognised type does nothing.
     */
    public void submit() {
        if (bindType == 1 || bindType == 5) {
            viewModel.setImgCode(dataBind.imgCodeInput.getText().toString());
            viewModel.setMessageCode(dataBind.messageCodeInput.getText().toString());
            viewModel.setPhone(dataBind.phoneInput.getText().toString());
            // The phone is checked before the codes, so with everything empty only the phone
            // message shows; both the image code and the SMS code must be non-empty.
            if (TextUtils.isEmpty(viewModel.getPhone())) {
                Toast.makeText(BoundPhoneActivity.this, "手机号码不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(viewModel.getImgCode()) || TextUtils.isEmpty(viewModel.getMessageCode())) {
                Toast.makeText(BoundPhoneActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
            } else {
                if (bindType == 1) {
                    presenter.bindPhone();
                } else {
                    // Recovery makes no server call here; it opens ModifyPasswordActivity under
                    // request code 99 and waits for onActivityResult.
                    Toast.makeText(BoundPhoneActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                    startActivityForResult(new Intent(BoundPhoneActivity.this, ModifyPasswordActivity.class), 99);
                }
            }
        } else if (bindType == 0) {
            viewModel.setQq(dataBind.qqInput.getText().toString());
            if (TextUtils.isEmpty(viewModel.getQq())) {
                Toast.makeText(BoundPhoneActivity.this, "qq号码不能为空", Toast.LENGTH_SHORT).show();
            } else {
                presenter.updateQQ(viewModel.getQq());
                // The QQ form returns RESULT_OK and closes right after calling updateQQ, without
                // waiting for its outcome.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        } else if (bindType == 2) {
            viewModel.setInvite(dataBind.inviteInput.getText().toString());
            if (TextUtils.isEmpty(viewModel.getInvite())) {
                Toast.makeText(BoundPhoneActivity.this, "推广员ID不能为空", Toast.LENGTH_SHORT).show();
            } else {
                presenter.submitInvite();
            }
        } else if (bindType == 6) {
            viewModel.setName(dataBind.nameInput.getText().toString());
            if (TextUtils.isEmpty(viewModel.getName())) {
                Toast.makeText(BoundPhoneActivity.this, "昵称不能为空", Toast.LENGTH_SHORT).show();
            } else {
                presenter.updateName();
            }
        }
    }


    /**
     * Does the opposite of the reset the watcher performs for a wrong-length code.
     */
    public void showCountdown() {
        dataBind.sendCodeText.setEnabled(true);
        dataBind.messageCodeLayout.setVisibility(View.VISIBLE);
    }

}
