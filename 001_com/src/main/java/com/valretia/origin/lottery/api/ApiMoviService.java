package com.valretia.origin.lottery.api;

import com.google.gson.JsonElement;
import com.valretia.origin.lottery.entity.Result;

import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * These paths have no version prefix, unlike the other services. QueryMap and FieldMap send each
 * map entry as its own parameter. Retrofit URL-encodes Path values before substituting them.
 * postTest4 is a multipart PUT whose parts are prebuilt RequestBody objects.
 */
public interface ApiMoviService {

    /**
     * 获取电影TOP250
     *
     * @param start
     * @param count
     * @return
     */
    @GET("top250")
    Observable<Result<JsonElement>> getTop250(@Query("start") int start, @Query("count") int count);


    /**
     * 通过查询参数获取用户
     *
     * @param query
     * @return
     */
    @GET("query")
    Observable<Result<JsonElement>> getUser(@QueryMap Map<String, String> query);

    /**
     * 通过2个路径参数获取用户
     *
     * @param id
     * @param id2
     * @return
     */
    @GET("query/user/{id}/{id2}")
    Observable<Result<JsonElement>> getUser1(@Path("id") String id, @Path("id2") String id2);

    /**
     * post 2个字段 提交到后台
     *
     * @param name
     * @param pass
     * @return
     */
    @FormUrlEncoded
    @POST("user/edit")
    Observable<Result<JsonElement>> postTest2(@Field("first_name") String name, @Field("last_name") String pass);

    /**
     * post 多个字段 提交到后台
     *
     * @param query
     * @return
     */
    @FormUrlEncoded
    @POST("user/edit")
    Observable<Result<JsonElement>> postTest3(@FieldMap Map<String, String> query);

    /**
     * 上传文件 到后台
     *
     * @param img
     * @param name
     * @return
     */
    @Multipart
    @PUT("user/photo")
    Observable<Result<JsonElement>> postTest4(@Part("photo") RequestBody img, @Part("description") RequestBody name);

    /**
     * 注册
     *
     * @param jsonObject
     * @return
     */
    @POST("add/user")
    Observable<Result<JsonElement>> postTest1(@Body JSONObject jsonObject);
}
