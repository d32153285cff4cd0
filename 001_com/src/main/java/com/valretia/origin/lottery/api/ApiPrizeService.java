/*
 * Retrofit declarations for claiming a won prize: reading its info, getting a pickup code, looking
 * up a string for a code, submitting a delivery address, and exchanging the prize for coins or
 * goods.
 */
package com.valretia.origin.lottery.api;

import com.google.gson.JsonElement;
import com.valretia.origin.lottery.entity.Result;
import com.valretia.origin.lottery.moduel.model.GoodsInformation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Every call except getPwdApi identifies the prize by commId, and the Java parameter commid is
 * sent under that name. The address step is a form-encoded POST carrying commId and addressId; the
 * others are GETs with query parameters.
 */
public interface ApiPrizeService
{
    /**
     * 实物奖励，获取信息
     *
     * @param commid
     * @return
     */
    @GET("v1/user/commodity/exchange/rcard/info")
    Observable<Result<GoodsInformation>> getAwardApi(@Query("commId") long commid);

    /**
     * 点击获取提货码
     *
     * @param commid
     * @return
     */
    @GET("v1/user/commodity/exchange/rcard/temp1")
    Observable<Result<JsonElement>> getExchangeCardApi(@Query("commId") long commid);


    /**
     * 提交点击到后台获取值
     *
     * @param code
     * @return
     */
    @GET("v1/user/commodity/exchange/rcard/show/code")
    Observable<Result<String>> getPwdApi(@Query("code") String code);

    /**
     * 成功后， 提交到后台的收货地址
     *
     * @param commid
     * @param addressId
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/commodity/exchange/temp2")
    Observable<Result<JsonElement>> getSuccessAddressApi(@Field("commId") long commid, @Field("addressId") long addressId);

    /**
     * 兑换金币
     *
     * @param commId
     * @return
     */
    @GET("v1/user/commodity/exchange/temp4")
    Observable<Result<JsonElement>> getExchangeGoldApi(@Query("commId") long commId);

    /**
     * 兑换实物
     * @param commid
     * @return
     */
    @GET("v1/user/commodity/exchange/temp5")
    Observable<Result<JsonElement>> getExchangeGoodsApi(@Query("commId") long commid);
}
