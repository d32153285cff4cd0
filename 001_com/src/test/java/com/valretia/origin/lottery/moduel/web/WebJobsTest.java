/*
 * Robolectric tests for WebActivity that start it with title, type, id and url extras and inspect
 * its WebView through ShadowWebView. For types 1 to 13 they check the URL each type loads and that
 * the extra headers are "appv" plus the cookies of the shared OkHttp client. Type -1 shows a local
 * image and loads nothing.
 */
package com.valretia.origin.lottery.moduel.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.valretia.origin.http.client.ClientFactory;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.moduel.web.ui.WebActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {
    /**
     * The test server's base URL; the paths are appended directly, so it ends with a slash.
     */
    private String base;

    @Before
    public void start() {
        base = Shop.server().url();
    }

    private static WebActivity open(String title, int type, long id, String url) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("title", title).putExtra("type", type).putExtra("id", id).putExtra("url", url);
        return Robolectric.buildActivity(WebActivity.class, i).setup().get();
    }

    /**
     * Builds the expected headers: "appv" set to "1", plus each cookie the client's cookie jar
     * would send for url, keyed by cookie name.
     */
    private static Map<String, String> expectedHeaders(String url) {
        Map<String, String> h = new HashMap<>();
        h.put("appv", "1");
        for (Cookie c : ClientFactory.INSTANCE.getHttpClient().cookieJar().loadForRequest(HttpUrl.parse(url))) {
            h.put(c.name(), c.value());
        }
        return h;
    }

    @Test
    public void j76EachPageTypeLoadsItsUrlWithVersionAndCookieHeaders() {
        Shop.login(RuntimeEnvironment.getApplication());
        String web = base + "api/v1/pub/web/";
        // Indexed by type, so slot 0 is unused; types 6, 7 and 11 include id 7, and only type 11
        // uses the passed url.
        String[] urls = {null, base + "helper.html", base + "rule.html", base + "questions.html",
                base + "user_agreement.html", base + "about_us.html", web + "commodityInfo/7", web + "commodityCalc/7",
                base + "declaration.html", web + "activities", web + "share/view/7", base + "any.html",
                base + "card.html", base + "extension.html"};
        for (int type = 1; type <= 13; type++) {
            // Every type gets id 7 and the same url extra; the expected URLs show which types
            // actually use them.
            WebActivity a = open("页" + type, type, 7, base + "any.html");
            ShadowWebView w = shadowOf((WebView) a.findViewById(R.id.web_view));
            assertEquals(urls[type], w.getLastLoadedUrl());
            Map<String, String> headers = expectedHeaders(urls[type]);
            // Two entries means the logged-in session contributes exactly one cookie for each URL.
            assertEquals(2, headers.size());
            assertEquals(headers, w.getLastAdditionalHttpHeaders());
            assertEquals("页" + type, ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());
            // For type 1, a link followed through the WebViewClient loads in the same view with
            // the same headers.
            if (type == 1) {
                WebView view = a.findViewById(R.id.web_view);
                w.getWebViewClient().shouldOverrideUrlLoading(view, base + "rule.html");
                assertEquals(base + "rule.html", w.getLastLoadedUrl());
                assertEquals(headers, w.getLastAdditionalHttpHeaders());
            }
        }
    }

    @Test
    public void j77QrTypeShowsLocalImageOnly() {
        // Type -1 with id 0 and no url shows only the image, with the web view and progress bar
        // gone.
        WebActivity a = open("二维码", -1, 0, null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.web_image).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.web_view).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.progressBar_horizontal).getVisibility());
        assertNull(shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertFalse(a.isFinishing());
    }
}
