/*
 * Builds Retrofit service proxies that share the HTTP client from ClientFactory and return RxJava
 * observables. The second overload replaces Gson with a converter the caller supplies.
 */
package com.valretia.origin.http.api;

import com.valretia.origin.http.client.ClientFactory;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public enum  ApiFactory {
    INSTANCE();
    /**
     * Each call builds a new Retrofit instance, so repeated calls give separate proxies.
     * Retrofit's builder rejects a baseUrl that does not end with a slash.
     */
    public static <T> T createApi(String baseUrl, Class<T> apiClass) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(baseUrl)
                .client(ClientFactory.INSTANCE.getHttpClient())
                .build().create(apiClass);
    }

    /**
     * Only the given converter factory is registered, with no Gson fallback, so it must handle
     * every response type the service declares.
     */
    public static <T> T createApi(String baseUrl, Class<T> apiClass, Converter.Factory factory) {
        return new Retrofit.Builder()
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(baseUrl)
                .client(ClientFactory.INSTANCE.getHttpClient())
                .build().create(apiClass);
    }

}
