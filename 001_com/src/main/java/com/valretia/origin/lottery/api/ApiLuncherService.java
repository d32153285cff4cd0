/*
 * Retrofit declarations for the opening-screen images, returned as a cached list of strings, and
 * the guide images, returned without caching.
 */
package com.valretia.origin.lottery.api;

import com.cpoopc.retrofitrxcache.CacheResult;
import com.valretia.origin.lottery.entity.Result;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

public interface ApiLuncherService
{
    /**
     * 开屏图
     *
     * @return
     */
    @GET("v1/pub/img/welcome")
    Observable<CacheResult<Result<List<String>>>> getLuncherImg();

    /**
     * 引导图
     *
     * @return
     */
    @GET("v1/pub/img/nav")
    Observable<Result<List<String>>> getImportImg();
}
