package com.valretia.origin.http.client;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.valretia.origin.AppContext;

import okhttp3.OkHttpClient;

/**
 * The one HTTP client of the app. Its cookie jar keeps the session cookies in SharedPreferences
 * (App.clearCookies casts it to PersistentCookieJar).
 */
public enum ClientFactory {
    INSTANCE;

    private OkHttpClient httpClient;

    public synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(),
                    new SharedPrefsCookiePersistor(AppContext.getContext()));
            httpClient = new OkHttpClient.Builder()
                    .cookieJar(cookieJar)
                    .build();
        }
        return httpClient;
    }
}
