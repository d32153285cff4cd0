/*
 * Checks how ResultSubscriber routes results. A server reply that is not ok reaches onError with
 * its code and message, and a 403, whether in a reply or in a thrown ApiException, also clears the
 * saved login. Calls run on the io scheduler and are delivered on the main thread as the app does
 * it, so each step waits with Shop.waitFor until onFinish has run before asserting.
 */
package com.valretia.origin.http.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.valretia.origin.lottery.App;
import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class ResultSubscriberTest {

    /** Records what reaches the app's hooks. */
    static class Seen<D> extends ResultSubscriber<D> {
        /**
         * Records hook calls in order: the data from onOk, or the code and message joined from
         * onError.
         */
        final List<Object> got = new ArrayList<>();
        boolean done;

        @Override
        protected void onOk(D data) {
            got.add(data);
        }

        @Override
        protected void onError(String msg, int code) {
            // super is kept so that the base class's own error handling still runs; the logout
            // assertions depend on it.
            super.onError(msg, code);
            got.add(code + " " + msg);
        }

        @Override
        protected void onFinish() {
            // Set when the subscription ends; the waits below poll it.
            done = true;
        }
    }

    @Before
    public void server() {
        // The server must be running before Apis is used.
        Shop.server();
    }

    /** As BasePresenter.execute joins them. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void execute(Observable observable, Subscriber subscriber) {
        // Uses the same threading as the app: work on io, results on the main looper, which
        // Shop.waitFor runs.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    @Test
    public void notOkResultGoesToOnErrorAnd403LogsOut() {
        Seen<Integer> bad = new Seen<>();
        // A three-digit phone number is expected to be refused with code 400.
        execute(Apis.getLoginApi().postRegister("123", "123456", "0000", "t", "x"), bad);
        Shop.waitFor(() -> bad.done);
        assertEquals(Arrays.asList("400 手机号码输入不正确"), bad.got);

        Context ctx = RuntimeEnvironment.getApplication();
        // Logged in with type 1 but with no session cookie, so the address call is expected to
        // come back 403.
        SharedPreferencesUtil.saveUser(ctx, 1);
        App.clearCookies();
        Seen<Object> denied = new Seen<>();
        execute(Apis.getAddressApi().getAddress(), denied);
        Shop.waitFor(() -> denied.done);
        assertEquals(Arrays.asList("403 请先登录"), denied.got);
        assertFalse(SharedPreferencesUtil.isLoad(ctx));
        // 0 is getState's default, so this shows the stored type was removed, not just the flag.
        assertEquals(0, SharedPreferencesUtil.getState(ctx));

        // an error thrown as an ApiException keeps the server's code, so its 403 logs out too
        SharedPreferencesUtil.saveUser(ctx, 1);
        Seen<Object> thrown = new Seen<>();
        execute(Observable.error(new ApiException("请先登录", 403)), thrown);
        Shop.waitFor(() -> thrown.done);
        assertEquals(Arrays.asList("403 请先登录"), thrown.got);
        assertFalse(SharedPreferencesUtil.isLoad(ctx));
    }
}
