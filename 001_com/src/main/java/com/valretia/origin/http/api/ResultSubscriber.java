/*
 * Turns each IResult reply into a call of onOk or of onError(msg, code), with an optional load
 * dialog shown from onStart and dismissed from onCompleted. Throwables from the stream are mapped
 * to a message and a code in onError(Throwable), which then calls onCompleted itself, so the
 * dialog goes away and onFinish runs on failures too.
 */
package com.valretia.origin.http.api;

import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.valretia.origin.AppContext;
import com.valretia.origin.ui.SimpleLoadDialog;
import com.valretia.origin.utils.SharedPreferencesUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.adapter.rxjava.HttpException;
import rx.Subscriber;

/**
 * The non-cache twin of ResultCacheSubscriber: ok results go to onOk, others to onError(msg, code).
 */
public abstract class ResultSubscriber<D> extends Subscriber<IResult<D>> implements HttpCancelListener {
    /**
     * Nulled by dismissDialog, so a second onCompleted neither dismisses the dialog nor sends
     * message 2 again.
     */
    protected SimpleLoadDialog dialogHandler;

    public ResultSubscriber() {
    }

    public ResultSubscriber(SimpleLoadDialog dialogHandler) {
        this.dialogHandler = dialogHandler;
    }

    @Override
    public void onStart() {
        // Rx calls onStart on the subscribing thread before the request begins, so the dialog is
        // up before any reply arrives.
        showDialog();
    }

    public void showDialog() {
        if (dialogHandler != null) {
            dialogHandler.obtainMessage(1).sendToTarget();
            dialogHandler.show();
        }
    }

    protected void dismissDialog() {
        if (dialogHandler != null) {
            dialogHandler.obtainMessage(2).sendToTarget();
            dialogHandler.dismiss();
            dialogHandler = null;
        }
    }

    @Override
    public void onCancel() {
        // The check skips unsubscribing a subscriber that has already finished or been cancelled.
        if (!isUnsubscribed()) {
            unsubscribe();
        }
    }

    @Override
    public void onCompleted() {
        dismissDialog();
        onFinish();
    }

    protected void onFinish() {
    }

    protected void onError(String msg, int code) {
        Toast.makeText(AppContext.getContext(), msg, Toast.LENGTH_SHORT).show();
        // A 403 response logs the user out and clears the stored user
        if (code == 403) {
            SharedPreferencesUtil.exitLoad(AppContext.getContext());
            SharedPreferencesUtil.deletUser(AppContext.getContext());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // The catch keeps an exception thrown by an overriding onError(msg, code) from escaping,
        // so finally still runs onCompleted.
        try {
            // Of these branches only the ApiException one can pass 403, since the local codes are
            // all negative; an ApiException built without a code passes 0. For example, a
            // SocketTimeoutException gives "网络异常" with -1003.
            if (e instanceof ApiException) {
                onError(e.getMessage(), ((ApiException) e).getCode());
            } else if (e instanceof JsonParseException) {
                onError("数据解析异常", -1001);
            } else if (e instanceof SocketTimeoutException) {
                onError("网络异常", -1003);
            } else if (e instanceof ConnectException) {
                onError("网络请求失败", -1004);
            } else if (e instanceof HttpException) {
                onError("网络异常", -1005);
            } else {
                onError("网络请求失败", -1004);
            }
        } catch (Exception e1) {

        } finally {
            onCompleted();
        }
    }

    @Override
    public void onNext(IResult<D> ar) {
        if (ar.isOk()) {
            onOk(ar.getData());
        } else {
            // Like ResultCacheSubscriber, this path does not call onCompleted.
            onError(ar.getErrorMsg(), ar.getCode());
        }
    }

    /**
     * Called only for ok results.
     */
    protected abstract void onOk(D data);
}
