package com.valretia.origin.lottery.api;

import com.cpoopc.retrofitrxcache.CacheResult;
import com.valretia.origin.lottery.entity.Result;
import com.valretia.origin.lottery.moduel.model.ShareList;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 获取晒单分享
 */

public interface ApiShareListService {

    //获取晒单 1--图片
    @GET("v1/pub/share/show")
    Observable<CacheResult<Result<List<ShareList>>>> getShareAll(@Query("lastCommId") long lastCommId);

    //获取晒单 1--图片
    @GET("v1/user/share/show")
    Observable<CacheResult<Result<List<ShareList>>>> getShareUser(@Query("lastCommId") long lastCommId);

    //获取某个商品晒单
    @GET("v1/pub/share/comm")
    Observable<Result<List<ShareList>>> getShareComm(@Query("commId") long commId,@Query("lastCommId") long lastCommId);

}
