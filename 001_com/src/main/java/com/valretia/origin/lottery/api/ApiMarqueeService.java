/*
 * Retrofit declaration for the home notice list, fetched with no parameters and wrapped in
 * CacheResult.
 */
package com.valretia.origin.lottery.api;

import com.cpoopc.retrofitrxcache.CacheResult;
import com.valretia.origin.lottery.entity.Result;
import com.valretia.origin.lottery.moduel.model.Marquees;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

public interface ApiMarqueeService
{
    @GET("v1/index/notice")
    Observable<CacheResult<Result<List<Marquees>>>> getMarquee();
}
