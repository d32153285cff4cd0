/*
 * Retrofit declarations for the account area: profile and basic user info, unread counts, SMS and
 * image captchas, phone binding, paged messages, nickname and QQ updates, promoter income and the
 * promoter invite code.
 */
package com.valretia.origin.lottery.api;

import com.cpoopc.retrofitrxcache.CacheResult;
import com.google.gson.JsonElement;
import com.valretia.origin.lottery.entity.Result;
import com.valretia.origin.lottery.moduel.memessage.vm.IncomeVM;
import com.valretia.origin.lottery.moduel.model.BoundPhone;
import com.valretia.origin.lottery.moduel.model.PersonalInformation;
import com.valretia.origin.lottery.moduel.model.User;
import com.valretia.origin.lottery.moduel.model.UserMessage;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * getInformation decodes the unread counts as a map from string keys to integers. getPhoneCode
 * needs the phone number, the image code and an int type. getSysMessageTrue takes a boxed Integer
 * type, which Retrofit leaves out of the URL when it is null, together with a string msgid.
 */
public interface ApiMeAccountService
{
    /**
     * 查询个人信息
     *
     * @return
     */
    @GET("v1/user/center")
    Observable<CacheResult<Result<PersonalInformation>>> getMessage();

    /**
     * 未读消息的数量
     *
     * @return
     */
    @GET("v1/priv/user/message/query/count")
    Observable<Result<Map<String, Integer>>> getInformation();

    /**
     * 用户基本信息
     *
     * @return
     */
    @GET("v1/user/info")
    Observable<Result<User>> getUser();

    /**
     * 发送短信验证码
     *
     * @return
     */
    @GET("v1/pub/captcha/sendsms")
    Observable<Result<JsonElement>> getPhoneCode(@Query("phoneNumber")String phoneNumber,@Query("imgCode")String imgCode, @Query("type")int type);

    /**
     * 跳转到我的绑定
     *
     * @return
     */
    @GET("v1/user/get/phone")
    Observable<Result<BoundPhone>> getPhone();

    /***
     * 跳转到我的绑定   修改绑定
     * @param phoneNumber
     * @param SMSCode
     * @return
     */
    @POST("v1/user/update/phone")
    Observable<Result<JsonElement>> getBoundPhoneAPi(@Query("phoneNumber") String phoneNumber, @Query(
            "SMSCode") String SMSCode);

    /**
     * 验证图形验证码是否正确
     *
     * @param imgCode
     * @return
     */
    @POST("v1/pub/captcha/check/imgcode")
    Observable<Result<JsonElement>> getTheCodeisTrue(@Query("imgcode") String imgCode);

    /**
     * 根据type 分页拉取用户接受消息
     *
     * @param type
     * @param positionID
     * @return
     */
    @GET("v1/priv/user/message/query/list")
    Observable<CacheResult<Result<List<UserMessage>>>> getSysMessageTrue(@Query("typeid") Integer type, @Query("msgid") String positionID);

    /**
     * Like the other POST methods in this interface, the value travels in the query string and no
     * request body is sent.
     */
    @POST("v1/user/update/nickname")
    Observable<Result<JsonElement>> getNameAPi(@Query("nickname") String nickname);

    //更新qq
    @POST("v1/user/update/qq")
    Observable<Result<JsonElement>> getUpdataQQ(@Query("qq") String qq);

    //查询收益
    @GET("v1/user/promoter/profit/info")
    Observable<Result<IncomeVM>> getIncome();

    /**
     * 保存加盟的邀请码， 推广人
     *
     * @param promId
     * @return
     */
    @POST("v1/user/promoter/add/promote")
    Observable<Result<JsonElement>> getPlushAPi(@Query("promId") String promId);
}
