/*
 * Retrofit declarations for commodity search, recommended search terms, event images and commodity
 * types. Methods whose results are wrapped in CacheResult go through the cache call adapter that
 * Apis registers, and the rest return plain Observables.
 */
package com.valretia.origin.lottery.api;

import com.cpoopc.retrofitrxcache.CacheResult;
import com.valretia.origin.lottery.entity.Result;
import com.valretia.origin.lottery.moduel.model.Banners;
import com.valretia.origin.lottery.moduel.model.ClassifyCommodity;
import com.valretia.origin.lottery.moduel.model.HotType;
import com.valretia.origin.lottery.moduel.model.SearchGoodsResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiSearchService {

    /**
     * Retrofit leaves a null lastCommId out of the query string, so the first page can be
     * requested with the name alone.
     */
    @GET("v1/pub/commodity/search/name")
    Observable<Result<List<SearchGoodsResult>>> getSearchResult(@Query("name") String name, @Query("lastCommId") Integer lastCommId);

    /**
     * Uses the same path as the GET search but sends a form body, and lastCommId is a primitive
     * long, so it is always sent.
     */
    @FormUrlEncoded
    @POST("v1/pub/commodity/search/name")
    Observable<Result<List<ClassifyCommodity>>> postSearchResult(@Field("name") String name, @Field("lastCommId") long lastCommId);

    //热门搜索
    @GET("v1/pub/commodity/recommend")
    Observable<CacheResult<Result<List<String>>>> getHotString();

    //搜索商品顶部图片
    @GET("v1/pub/img/event")
    Observable<Result<List<Banners>>> getSearchHot();

    //查询商品类型
    @GET("v1/pub/commtype/show")
    Observable<CacheResult<Result<List<HotType>>>> getSearch();
}
