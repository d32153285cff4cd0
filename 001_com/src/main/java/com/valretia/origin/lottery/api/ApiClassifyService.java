/*
 * Retrofit declarations for the category screen: the list of category titles and the commodities
 * within one category.
 */
package com.valretia.origin.lottery.api;

import com.cpoopc.retrofitrxcache.CacheResult;
import com.valretia.origin.lottery.entity.Result;
import com.valretia.origin.lottery.moduel.model.ClassifyCommodity;
import com.valretia.origin.lottery.moduel.model.ClassifyTitle;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Titles arrive wrapped in CacheResult, while commodity lists are plain Results requested with
 * categoryId and lastCommId as query parameters.
 */
public interface ApiClassifyService {
    /**
     * 分类标题显示
     *
     * @return
     */
    @GET("v1/pub/commtype/show")
    Observable<CacheResult<Result<List<ClassifyTitle>>>> getClassifyTitle();

    /**
     * 分类显示
     *
     * @param categoryId
     * @param lastCommId
     * @return
     */
    @GET("v1/pub/commodity/search/category")
    Observable<Result<List<ClassifyCommodity>>> getClassify(@Query("categoryId") long categoryId, @Query("lastCommId") long lastCommId);

}
