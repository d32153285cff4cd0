package com.valretia.origin.http.api;

import okhttp3.ResponseBody;
import rx.Subscriber;

/**
 * Receives a raw body, such as a captcha image; callers decode it in onOk.
 */
public abstract class PictureSubscriber extends Subscriber<ResponseBody> {

    public PictureSubscriber() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        onError(e.getMessage());
    }

    @Override
    public void onNext(ResponseBody body) {
        onOk(body);
    }

    /**
     * body is the ResponseBody of the reply.
     */
    protected abstract void onOk(Object body);

    protected abstract void onError(String message);
}
