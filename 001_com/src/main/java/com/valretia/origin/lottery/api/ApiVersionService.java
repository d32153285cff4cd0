/*
 * Fetches the version XML as a raw, unparsed body through a plain Retrofit Call.
 */
package com.valretia.origin.lottery.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

//获取版本
public interface ApiVersionService {
    @GET("appversion/android_app_version.xml")
    Call<ResponseBody> getVersion();

}
