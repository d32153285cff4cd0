/*
 * Presenter for BoundPhoneActivity, which changes account details. It binds a phone, checks a
 * code, and saves a name, QQ or invite code. Each save sends one request; on success it shows a
 * toast, sets RESULT_OK and finishes the activity. Sending an SMS code follows a fixed order:
 * first the inputs are copied into the view model, then the phone and a shared-preferences
 * cooldown are checked, then the countdown starts, and only after that does the request go out. An
 * image code loaded by initData goes with the SMS request and is reloaded when that request fails.
 */
package com.valretia.origin.lottery.moduel.memessage.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.PictureSubscriber;
import com.valretia.origin.http.api.ResultSubscriber;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.memessage.ui.BoundPhoneActivity;
import com.valretia.origin.lottery.moduel.memessage.vm.BoundPhoneVM;
import com.valretia.origin.lottery.utils.CommonUtils;
import com.valretia.origin.lottery.utils.VerifyCodeTimer;
import com.valretia.origin.ui.SimpleLoadDialog;
import com.valretia.origin.utils.SharedPreferencesUtil;

import okhttp3.ResponseBody;

public class BoundPhonePresenter extends BasePresenter<BoundPhoneVM, BoundPhoneActivity> {

    public BoundPhonePresenter(BoundPhoneActivity view, BoundPhoneVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void onClick(View v) {
        // replace_code loads a new image code, get_message_code starts the SMS flow, and
        // save_phone hands submission back to the activity.
        switch (v.getId()) {

            case R.id.replace_code:
                initData();
                break;
            case R.id.get_message_code:
                requestCode(v);

                break;

            case R.id.save_phone:
                getView().submit();
                break;

            default:
                break;
        }
    }

    @Override
    public void initData() {
        // The image code comes back as a raw body and is decoded into a bitmap for the activity's
        // imageView. onError is empty, so a failed load leaves the previous image in place.
        execute(Apis.getLoginApi().getImgCode(),
                new PictureSubscriber(){
                    @Override
                    protected void onOk(Object o) {
                        handleResult((ResponseBody) o);
                    }
                    protected void handleResult(ResponseBody s) {
                        Bitmap map = BitmapFactory.decodeStream(s.byteStream());
                        getView().imageView.setImageBitmap(map);

                    }

                    @Override
                    protected void onError(String message) {
                    }
                });
    }
       


    private void runCountdown(View v) {
        TextView view = (TextView) v;
        // The timer runs 2 * 60 * 1000 = 120000 ms and ticks every 1000 ms on the clicked
        // TextView.
        VerifyCodeTimer timer = new VerifyCodeTimer(view, 2 * 60 * 1000, 1000);
        timer.start();
    }

    private void requestCode(View v) {
        // The inputs are copied first so that the phone and image code read below match what is on
        // screen.
        getView().copyInputToViewModel();
        String phone = getViewModel().getPhone();
        // Only the length is checked. Null or anything other than 11 characters gives the
        // "incorrect number" toast.
        if (phone != null && phone.length() == 11) {
            // The stored time marks when the last cooldown ends. It is written by startCountdown
            // as send time plus 120000 ms.
            long requestTime = SharedPreferencesUtil.queryMsgTime(getView());
            if (requestTime < System.currentTimeMillis()) {
                // The countdown and the stored cooldown are set before the request is sent, so
                // they apply even if the request fails.
                startCountdown(v);
                // bindType 5 sends CommonUtils.TWO and bindType 1 sends CommonUtils.THREE. Any
                // other bindType starts the countdown but sends no request.
                if (getView().bindType == 5){
                   execute(Apis.getMeAccountService().getPhoneCode(phone,getViewModel().getImgCode(),CommonUtils.TWO),
                           new ResultSubscriber() {
                               protected void handleResult(JsonElement jsonElement) {

                               }
                               @Override
                               protected void onOk(Object o) {
                                   handleResult((JsonElement) o);
                               }

                               @Override
                               protected void onError(String message, int code) {
                                   super.onError(message, code);
                                   // After a failure, a fresh image code is loaded and the stored
                                   // one is cleared, so the next attempt needs the new code.
                                   initData();
                                   getViewModel().setImgCode(null);
                               }
                           });
               }else   if (getView().bindType == 1){
                    execute(Apis.getMeAccountService().getPhoneCode(phone,getViewModel().getImgCode(), CommonUtils.THREE),
                            new ResultSubscriber() {
                                protected void handleResult(JsonElement jsonElement) {

                                }
                                @Override
                                protected void onOk(Object o) {
                                    handleResult((JsonElement) o);
                                }

                                @Override
                                protected void onError(String message, int code) {
                                    super.onError(message, code);
                                    initData();
                                    getViewModel().setImgCode(null);
                                }
                            });
                 }

            } else {
                // Remaining seconds until the cooldown ends. For example, a cooldown ending at now
                // + 90000 ms shows "90秒后可发送".
                long leftTime = (requestTime - System.currentTimeMillis()) / 1000;
                Toast.makeText(getView(), leftTime + "秒后可发送", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getView(), "电话号码输入不正确", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 提交推广码
     */
    public void submitInvite() {
        // The invite code is read from the view model, and a waiting dialog is shown while it is
        // sent.
        String promotion= getViewModel().getInvite();
        execute(Apis.getMeAccountService().getPlushAPi(promotion),
                new ResultSubscriber(
                        new SimpleLoadDialog(getView(), false , SimpleLoadDialog.LOADING_WAITING)) {
                    protected void handleResult(JsonElement jsonElement) {
                        Toast.makeText(getView(),"保存成功",Toast.LENGTH_SHORT).show();
                        getView().setResult(Activity.RESULT_OK);
                        getView().finish();
                    }
                    @Override
                    protected void onOk(Object o) {
                       handleResult((JsonElement) o);
                    }
                });
    }


    /**
     * 验证码是否正确
     */
    public void verifyCode(String phoneNum) {
        // Success shows the countdown and an error hides it. The base onError runs first.
        execute(Apis.getMeAccountService().getTheCodeisTrue(phoneNum),
                new ResultSubscriber() {
                    protected void handleResult(JsonElement jsonElement) {
                        getView().showCountdown();
                    }
                    @Override
                    protected void onError(String message, int code) {
                        super.onError(message, code);
                        getView().hideCountdown();
                    }
                    @Override
                    protected void onOk(Object o) {
                        handleResult((JsonElement) o);
                    }


                });
    }


    /**
     * 绑定手机号
     */
    public void bindPhone() {
        // The phone and SMS code are both read from the view model. The bound phone is returned to
        // the caller in the "phone" extra.
        execute(Apis.getMeAccountService().getBoundPhoneAPi(getViewModel().getPhone(),getViewModel().getMessageCode()),
                new ResultSubscriber() {
                    protected void handleResult(JsonElement jsonElement) {
                        Toast.makeText(getView(),"绑定成功",Toast.LENGTH_SHORT).show();
                        getView().setResult(Activity.RESULT_OK, new Intent().putExtra("phone", getViewModel().getPhone()));
                        getView().finish();
                    }
                    @Override
                    protected void onOk(Object o) {
                        handleResult((JsonElement) o);
                    }
                });
    }


    /**
     * 修改姓名
     */
    public void updateName(){
        // The name comes from the view model. Success sets RESULT_OK without extras.
        execute(Apis.getMeAccountService().getNameAPi(getViewModel().getName()),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false , SimpleLoadDialog.LOADING_WAITING)) {
                    protected void handleResult(JsonElement jsonElement) {
                        Toast.makeText(getView(),"修改成功",Toast.LENGTH_SHORT).show();
                        getView().setResult(Activity.RESULT_OK);
                        getView().finish();
                    }

                    @Override
                    protected void onOk(Object o) {
                        handleResult((JsonElement) o);
                    }


                });
    }

    /**
     * 修改QQ
     */
    public void updateQQ(String qq){
        // Unlike the name, the QQ value is passed in by the caller rather than read from the view
        // model.
        execute(Apis.getMeAccountService().getUpdataQQ(qq),
                new ResultSubscriber(
                        new SimpleLoadDialog(getView(), false , SimpleLoadDialog.LOADING_WAITING)) {
                    protected void handleResult(JsonElement jsonElement) {
                        Toast.makeText(getView(),"保存成功",Toast.LENGTH_SHORT).show();
                        getView().setResult(Activity.RESULT_OK);
                        getView().finish();
                    }
                    @Override
                    protected void onOk(Object o) {
                        handleResult((JsonElement) o);
                    }
                });
    }



    /**
     * 开启定时器
     * @param v
     */
    public void startCountdown(View v) {
        runCountdown(v);
        // The end of the cooldown, now + 120000 ms, is saved so that requestCode can refuse a
        // repeat request until that time.
        SharedPreferencesUtil.saveMsgTime(getView(), System.currentTimeMillis() + 2 * 60 * 1000);
    }
}
