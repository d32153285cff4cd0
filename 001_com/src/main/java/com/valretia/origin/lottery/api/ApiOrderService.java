/*
 * Retrofit declarations for checkout: submitting an order, requesting Alipay payment data, posting
 * the Alipay result back, fetching the bonus amount after payment and reading an order's success
 * details.
 */
package com.valretia.origin.lottery.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valretia.origin.lottery.entity.Result;
import com.valretia.origin.lottery.moduel.model.GiveMoney;
import com.valretia.origin.lottery.moduel.model.PayResyltData;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Request shapes differ by call. getAlipayApi takes a JsonObject body, postResult a JsonElement
 * body and the callback a String body, while getGiveMony sends an int price and postSuccess sends
 * ordersId as query parameters.
 */
public interface ApiOrderService
{

    /**
     * 支付宝支付
     *
     * @param jsonObject
     * @return
     */
    @POST("v1/user/order/alipay")
    Observable<Result<String>> getAlipayApi(@Body JsonObject jsonObject);

    /**
     * 成功支付后 返回获取服务器的赠送金额
     * 总消费
     *
     * @param price
     * @return
     */
    @GET("v1/user/redpacket/use")
    Observable<Result<GiveMoney>> getGiveMony(@Query("price") int price);

    /**
     * 成功支付后 返回的信息
     *
     * @param ordersId
     * @return
     */
    @POST("v1/user/orders/suc")
    Observable<Result<PayResyltData>> postSuccess(@Query("ordersId") long ordersId);

    /**
     * 支付获取支付数据
     *
     * @param jsonObject
     * @return
     */
    @POST("v1/user/orders/sub")
    Observable<Result<JsonElement>> postResult(@Body JsonElement jsonObject);

    /**
     * 支付宝支付后台返回
     *
     * @param jsonObject
     * @return
     */
    @POST("v1/user/order/alipay/callback")
    Observable<Result<String>> getAlipayApiCllBack(@Body String jsonObject);


}
