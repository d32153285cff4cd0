/*
 * Multipart upload declarations: putPhto sends each map entry as a named part plus a list of file
 * parts, and putPhoto sends only file parts to a separate path; both return the raw JSON element
 * inside Result.
 */
package com.valretia.origin.lottery.api;

import com.google.gson.JsonElement;
import com.valretia.origin.lottery.entity.Result;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

public interface ApiShareService {

    //上传晒单 1 -- 图片
    @Multipart
    @POST("v1/user/share/upload.do")
    Observable<Result<JsonElement>> putPhto(@PartMap Map<String, Object> params, @Part List<MultipartBody.Part> file);

    //上传晒单 1 -- 图片
    @Multipart
    @POST("v1/user/share/upload/test")
    Observable<Result<JsonElement>> putPhoto(@Part List<MultipartBody.Part> file);

}
