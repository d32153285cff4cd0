/*
 * Shows an HTML page in a WebView, taking the address from the intent's type extra, or shows a
 * static image instead for type -1. Before any page loads, init binds the view model and presenter
 * and keeps the WebView and ProgressBar that loadView then uses. Every load, including links the
 * user follows, sends an appv version header plus one header for each cookie the shared OkHttp
 * client's cookie jar holds for that URL. The toolbar back button and the Back key step back
 * through the page history first and close the screen only when there is none.
 */
package com.valretia.origin.lottery.moduel.web.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.http.client.ClientFactory;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.api.ApisHtml;
import com.valretia.origin.lottery.databinding.ActivityWebBinding;
import com.valretia.origin.lottery.moduel.web.presenter.WebPresenter;
import com.valretia.origin.lottery.moduel.web.viewmodel.WebViewModel;
import com.valretia.origin.utils.OSUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class WebActivity extends BaseActivity<ActivityWebBinding> {
    final WebViewModel webViewModel = new WebViewModel();
    final WebPresenter webPresenter = new WebPresenter(this, webViewModel);

    WebView webView;

    ProgressBar progressBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void init(Bundle SavedInstanceState) {
        dataBind.setWebVM(webViewModel);
        dataBind.setWebP(webPresenter);
        // These must be assigned before the switch below, because loadView uses them.
        webView = dataBind.webView;
        progressBar = dataBind.progressBar;
        initToolBar();
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // Type and id both default to 0; a type with no case, such as 0, loads nothing and leaves
        // the WebView blank.
        int type = intent.getIntExtra("type", 0);
        long id = intent.getLongExtra("id", 0L);

        switch (type) {
            case 13:
                loadView(ApisHtml.INCOME);
                break;
            case 12:
                loadView(ApisHtml.CARD_CONTENT);
                break;
            case 11:
                // Type 11 loads whatever address the caller put in the url extra.
                String url = intent.getStringExtra("url");
                loadView(url);
                break;

            case 10:
                // Id-based pages append the id to the base address as text, so id 42 gives the
                // base followed by "42".
                loadView(ApisHtml.SHARE_LIST + id);

                break;
            case 9:
                loadView(ApisHtml.NEWS_ACTIVITY);
                break;
            case 8:
                loadView(ApisHtml.INVIANA_AGREEMENT);
                break;
            case 7:
                loadView(ApisHtml.CALC_EARO + id);
                break;

            case 6:
                loadView(ApisHtml.IMG_CONTENT + id);
                break;

            case 5:
                loadView(ApisHtml.ABOUT_OUR);
                break;
            case 4:
                loadView(ApisHtml.USER_AGREEMENT);
                break;
            case 3:
                loadView(ApisHtml.QUESTIONS);
                break;
            case 2:
                loadView(ApisHtml.PRICE_RULES);
                break;
            case 1:
                loadView(ApisHtml.BIRD_HELP);

                break;
            case -1:
               toImg();
                break;

        }
        // The title is set after the switch for every type, including -1.
        setTitle(title);
        setToolBarLeft(R.drawable.return_back);

    }
    public void loadView(String url) {
        // Cookies come from the same jar the app's HTTP client uses, so the page receives the
        // cookies the app's own requests stored.
        final CookieJar cookieJar = ClientFactory.INSTANCE.getHttpClient().cookieJar();
        webView.getSettings().setJavaScriptEnabled(true);
        // Each call replaces both the chrome client and the view client, so only the handlers from
        // the latest call stay active.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value, such as 40, shows the bar filled to
                // 40.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    progressBar.setProgress(newProgress);//设置进度值
                }
            }
        });
        // the HTTP client's cookies for each loaded URL are sent along as extra headers
        Map<String, String> extraHeaders = headersFor(cookieJar, url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the link on its own. The link is
                // loaded here instead, with headers built for the new address, so the cookies sent
                // match each host and path the user visits.
                view.loadUrl(url, headersFor(cookieJar, url));
                return true;
            }
        });
        webView.loadUrl(url, extraHeaders);
    }

    private Map<String, String> headersFor(CookieJar cookieJar, String url) {
        // Because this is a HashMap, a later cookie with the same name replaces an earlier one.
        Map<String, String> headers = new HashMap<>();
        headers.put("appv" ,OSUtil.getVersionCode() + "");
        // parse returns null for addresses that are not http or https, and then only the appv
        // header is sent.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl != null) {
            List<Cookie> cookies = cookieJar.loadForRequest(httpUrl);
            if (cookies != null) {
                for (int i = 0; i < cookies.size(); i++) {
                    headers.put(cookies.get(i).name(), cookies.get(i).value());
                }
            }
        }
        return headers;
    }

    @Override
    protected void onBackClick(View v) {
        // Toolbar back works like onKeyDown: it walks back through the WebView history before
        // closing the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {

            finish();

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b = false;
        // Only the Back key with history to go back to is consumed here. Other keys, and Back with
        // no history, go to the default handling, whose result is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {

            webView.goBack();
            b = true;

        } else {
            b = super.onKeyDown(keyCode, event);
        }

        return b;

    }


    public void toImg() {

        // Only the image view is shown; no URL is loaded for this type, and the WebView and its
        // progress bar stay hidden.
        dataBind.webImage.setVisibility(View.VISIBLE);
        dataBind.progressBar.setVisibility(View.GONE);
        dataBind.webView.setVisibility(View.GONE);


    }
}
