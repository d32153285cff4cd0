/*
 * Retrofit declarations for login, registration, third-party login, logout and the image captcha.
 */
package com.valretia.origin.lottery.api;

import com.google.gson.JsonElement;
import com.valretia.origin.lottery.entity.Result;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Each sign-in route carries the push token and push type. Login puts them in the query next to a
 * JSON body, register sends them as form fields with phone, password and SMSCode, and third-party
 * login puts every value in the query string. Logout and the captcha return a raw ResponseBody
 * rather than a Result, so callers read and interpret the body themselves.
 */
public interface ApiLoginRegisterService
{
    /**
     * 登陆
     *
     * @return
     */
    @POST("v1/pub/auth/login")
    Observable<Result<Integer>> postLogin(@Body JsonElement loginEntity, @Query("pushtoken") String pushToken, @Query("pushtype") String pushLogType);

    /**
     * 注册
     *
     * @return
     */
    @FormUrlEncoded
    @POST("v1/pub/auth/register")
    Observable<Result<Integer>> postRegister(@Field("phone") String phone, @Field("password") String password, @Field("SMSCode") String code, @Field("pushtoken") String pushToken, @Field("pushtype") String pushLogType);

    /**
     * 第三方登陆
     *
     * @param openId
     * @param accessToken
     * @param flag
     * @param nickname
     * @param headImg
     * @return
     */
    @GET("v1/pub/party/login")
    Observable<Result<Integer>> getThreeLogin(@Query("openid") String openId, @Query("access_token") String accessToken, @Query("platform") int flag,
                                              @Query("nickName") String nickname, @Query("headImg") String headImg,
                                              @Query("pushtoken") String pushToken, @Query("pushtype") String pushLogType);

    /**
     * 退出 用流读取字符串获取返回值是否成功
     *
     * @return
     */
    @GET("v1/pub/auth/logout")
    Observable<ResponseBody> getExit();

    /**
     * 获取图形验证码
     *
     * @return
     */
    @GET("v1/pub/captcha/get/imgcode")
    Observable<ResponseBody> getImgCode();
}
