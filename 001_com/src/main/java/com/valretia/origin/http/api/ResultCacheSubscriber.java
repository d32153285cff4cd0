package com.valretia.origin.http.api;

import android.widget.Toast;

import com.cpoopc.retrofitrxcache.RxCacheHttpException;
import com.cpoopc.retrofitrxcache.CacheResult;
import com.google.gson.JsonParseException;
import com.valretia.origin.AppContext;
import com.valretia.origin.ui.SimpleLoadDialog;
import com.valretia.origin.utils.SharedPreferencesUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import rx.Subscriber;

public abstract class ResultCacheSubscriber<D> extends Subscriber<CacheResult<IResult<D>>> implements com.valretia.origin.http.api.HttpCancelListener {
    protected SimpleLoadDialog dialogHandler;

    public ResultCacheSubscriber() {
    }

    public ResultCacheSubscriber(SimpleLoadDialog dialogHandler) {
        this.dialogHandler = dialogHandler;
    }

    @Override
    public void onStart() {
        // Subscribers built without a handler show no dialog.
        showDialog();
    }

    public void showDialog() {
        if (dialogHandler != null) {
            dialogHandler.obtainMessage(1).sendToTarget();
            dialogHandler.show();
        }
    }

    private void dismissDialog() {
        if (dialogHandler != null) {
            dialogHandler.obtainMessage(2).sendToTarget();
            dialogHandler.dismiss();
            // Cleared so later onCompleted calls, including the one from onError, dismiss only
            // once.
            dialogHandler = null;

        }
    }

    @Override
    public void onCancel() {
        // Repeated cancels do nothing after the first.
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
        if(code == 403){
            SharedPreferencesUtil.exitLoad(AppContext.getContext());
            SharedPreferencesUtil.deletUser(AppContext.getContext());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();

        // Other throwable types, such as an unknown host while offline, count as a failed
        // request. Any exception thrown here is dropped, and finally still runs onCompleted so the
        // dialog closes and onFinish runs.
        try {
            if (e instanceof ApiException) {
                // The server's own code is passed on, so a 403 still logs the user out. Local
                // codes are negative, so the 403 logout branch never runs for them.
                onError(e.getMessage(), ((ApiException) e).getCode());
            } else if (e instanceof JsonParseException) {
                onError("数据解析异常", -1001);
            } else if (e instanceof SocketTimeoutException) {
                onError("网络异常", -1003);
            } else if (e instanceof ConnectException) {
                onError("网络请求失败", -1004);
            } else if (e instanceof RxCacheHttpException){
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
    public void onNext(CacheResult<IResult<D>> o) {
        IResult<D> ar = o.getResultModel();
        if (ar.isOk()) {
            onOk(o.isCache(),ar.getData());
        } else {
            // Unlike onError(Throwable), this path does not call onCompleted.
            onError(ar.getErrorMsg(), ar.getCode());
        }
    }

    /**
     * Called only for ok results; isCash comes from o.isCache().
     */
    protected abstract void onOk(boolean isCash,D data);


}
