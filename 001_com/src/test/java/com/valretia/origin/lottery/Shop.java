package com.valretia.origin.lottery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valretia.origin.http.client.ClientFactory;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.entity.Result;
import com.valretia.origin.lottery.moduel.model.SearchGoodsResult;
import com.valretia.origin.utils.SharedPreferencesUtil;
import com.valretia.stubs.server.LotteryServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Test host: one stand-in server per test JVM sandbox, and waiting for the app's background work. */
public final class Shop {
    private static LotteryServer server;

    private Shop() {
    }

    /** The stand-in server the app talks to (started on first use; Apis reads its address). */
    public static synchronized LotteryServer server() {
        if (server == null) {
            String given = System.getProperty("lottery.server.url");
            server = given == null ? LotteryServer.start(0) : null;
            if (server != null) {
                System.setProperty("lottery.server.url", server.url());
            }
        }
        return server;
    }

    /** Runs the main looper until cond holds (network answers arrive on io threads), at most 10 s. */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static int phones;

    /**
     * Registers a fresh user through the app's own API services (captcha, SMS code, register; the
     * session cookie lands in the app's cookie jar) and sets the login flag as RegisterPresenter
     * does. Returns the phone number.
     */
    public static String login(Context context) {
        LotteryServer s = server();
        String phone = String.format("139%08d", (System.nanoTime() / 1000 + phones++) % 100000000L);
        Apis.getLoginApi().getImgCode().toBlocking().first().close();
        Apis.getMeAccountService().getPhoneCode(phone, s.lastCaptcha(), 1).toBlocking().first();
        Result<Integer> r = Apis.getLoginApi().postRegister(phone, "secret1", s.lastSms(phone), null, null)
                .toBlocking().first();
        if (!r.isOk()) {
            throw new AssertionError("register failed: " + r.getErrorMsg());
        }
        SharedPreferencesUtil.saveUser(context, 2);
        return phone;
    }

    /** The data binding of an activity's content layout (BaseActivity keeps it protected). */
    public static <T extends ViewDataBinding> T binding(Activity a) {
        return DataBindingUtil.getBinding(
                ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Buys, with balance (topped up) as the cashier's order does, amount shares (0: all left) of
     * the current round of the goods whose name holds word. Returns that round as searched before.
     */
    public static SearchGoodsResult buy(String phone, String word, int amount) {
        SearchGoodsResult g = Apis.getSearchApi()
                .getSearchResult(word, 0).toBlocking().first().getData().get(0);
        int n = amount > 0 ? amount : g.getCurrentNumber();
        server().addGold(phone, n);
        JsonObject line = new JsonObject();
        line.addProperty("commodityId", g.getId());
        line.addProperty("amount", n);
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject order = new JsonObject();
        order.addProperty("payModeId", 1);
        JsonObject body = new JsonObject();
        body.add("order", order);
        body.add("caList", lines);
        Result<JsonElement> r = Apis.getOrderApi().postResult(body).toBlocking().first();
        if (!r.isOk()) {
            throw new AssertionError("order failed: " + r.getErrorMsg());
        }
        return g;
    }

    /** Buys out rounds of the goods whose name holds word until a whole one is bought, and draws: phone's user wins it. Returns its id. */
    public static long winRound(String phone, String word) {
        while (true) {
            SearchGoodsResult g = buy(phone, word, 0);
            if (g.getCurrentNumber() == g.getTotalNumber()) {
                server().drawNow();
                return g.getId();
            }
        }
    }

    /** Types into a bound field: pending rebinds run first, so they cannot overwrite the text afterwards. */
    public static void type(TextView v, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        v.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the image picker that pick started from a as the system does: a content uri that reads photo. */
    public static void answerPicker(Activity a, Intent pick, File photo) throws IOException {
        Uri uri = Uri.parse("content://media/external/images/media/" + photo.getName());
        shadowOf(a.getContentResolver()).registerInputStream(uri, new FileInputStream(photo));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Text of the latest toast. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The current round of the goods whose name holds word, as the search lists it. */
    public static SearchGoodsResult current(String word) {
        return Apis.getSearchApi().getSearchResult(word, 0).toBlocking().first().getData().get(0);
    }

    /** The activity from started last, checked to be of class expected. */
    public static Intent next(Activity from, Class<?> expected) {
        Intent in = shadowOf(from).getNextStartedActivity();
        if (in == null || !expected.getName().equals(in.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " started, got " + in);
        }
        return in;
    }

    /** The laid-out item view at position of a list (after idling the main looper). */
    public static View item(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Every text shown under v, each followed by "|". */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /** In the showing choice dialog, picks item index and confirms; returns the dialog that follows (null: none). */
    public static AlertDialog choose(int index) {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = options.getListView();
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        options.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog next = ShadowDialog.getLatestDialog();
        return next != options ? (AlertDialog) next : null;
    }

    /** Lets the network answers that follow the cached copies arrive (no call running for a while). */
    public static void settle() {
        Dispatcher calls = ClientFactory.INSTANCE.getHttpClient().dispatcher();
        for (int quiet = 0; quiet < 4; ) {
            Shop.waitFor(() -> true);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            quiet = calls.runningCallsCount() == 0 ? quiet + 1 : 0;
        }
        Shop.waitFor(() -> true);
    }

    /** FileProvider keeps its roots in a static cache, but each test has its own files folder. */
    public static void forgetFileRoots() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
