/*
 * Retrofit declarations for the user's delivery addresses; each call returns an RxJava Observable
 * of the server's Result wrapper.
 */
package com.valretia.origin.lottery.api;

import com.google.gson.JsonElement;
import com.valretia.origin.lottery.entity.Result;
import com.valretia.origin.lottery.moduel.model.UserAddress;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Add and update send the caller's JsonElement as the request body, while delete sends only
 * addressId as a form field. postAddress and postAddAddress map to the same add endpoint with the
 * same signature.
 */
public interface ApiAddressService {
    /**
     * 新增收货地址
     *
     * @param object
     * @return
     */
    @POST("v1/user/address/add")
    Observable<Result<JsonElement>> postAddress(@Body JsonElement object);

    /**
     * 查询收货地址
     *
     * @return
     */
    @GET("v1/user/address/show")
    Observable<Result<List<UserAddress>>> getAddress();

    /**
     * 更新收货地址
     *
     * @param object
     * @return
     */
    @POST("v1/user/address/up")
    Observable<Result<JsonElement>> postUpAddress(@Body JsonElement object);

    /**
     * 删除收货地址
     *
     * @param addressId
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/address/del")
    Observable<Result<JsonElement>> postDele(@Field("addressId") long addressId);

    /**
     * 新增收货地址
     *
     * @param object
     * @return
     */
    @POST("v1/user/address/add")
    Observable<Result<JsonElement>> postAddAddress(@Body JsonElement object);
}
