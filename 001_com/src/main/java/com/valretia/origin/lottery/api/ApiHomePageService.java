/*
 * Retrofit declarations for the home screen: banners, quick labels, commodity lists, announcement
 * lists, a commodity's history and past announcements.
 */
package com.valretia.origin.lottery.api;

import com.cpoopc.retrofitrxcache.CacheResult;
import com.valretia.origin.lottery.entity.Result;
import com.valretia.origin.lottery.moduel.model.Banners;
import com.valretia.origin.lottery.moduel.model.HomeLastBean;
import com.valretia.origin.lottery.moduel.model.ItemOldEntity;
import com.valretia.origin.lottery.moduel.model.NewHomeNotice;
import com.valretia.origin.lottery.moduel.model.NewsNotice;
import com.valretia.origin.lottery.moduel.model.OldRecent;
import com.valretia.origin.lottery.moduel.model.Tips;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Some methods share an endpoint and differ only in wrapping or element type. getHigh and getMore
 * both call v1/index/commodity with type and pageNum, but only getMore's result goes through
 * CacheResult. getNewResult and getHomeNewResult both call the announce endpoint with lastCommId
 * and decode the list as NewsNotice or NewHomeNotice respectively.
 */
public interface ApiHomePageService {
    /**
     * Takes no parameters and, like the other home calls that return CacheResult, is wrapped for
     * caching.
     */
    @GET("v1/index/banner")
    Observable<CacheResult<Result<List<Banners>>>> getImages();

    /**
     * 首页商品
     *
     * @param type
     * @param pageNum
     * @return
     */
    @GET("v1/index/commodity")
    Observable<Result<HomeLastBean>> getHigh(@Query("type") int type, @Query("pageNum") int pageNum);

    /**
     * 首页商品（带缓存）
     *
     * @param type
     * @param pageNum
     * @return
     */
    @GET("v1/index/commodity")
    Observable<CacheResult<Result<HomeLastBean>>> getMore(@Query("type") int type, @Query("pageNum") int pageNum);

    /**
     * 最新揭晓
     *
     * @return
     */
    @GET("v1/pub/commodity/announce")
    Observable<Result<List<NewsNotice>>> getNewResult(@Query("lastCommId") long lastCommId);

    /**
     * 首页标签
     *
     * @return
     */
    @GET("v1/index/quick")
    Observable<CacheResult<Result<List<Tips>>>> getLabel();


    /**
     * 首页新公告
     *
     * @return
     */
    @GET("v1/pub/commodity/announce")
    Observable<CacheResult<Result<List<NewHomeNotice>>>> getHomeNewResult(@Query("lastCommId") long lastCommId);

    /**
     * 首页新公告 点击弹出商品历史参与
     *
     * @return
     */
    @GET("v1/pub/commhistory/lottery")
    Observable<Result<ItemOldEntity>> getItemOldResult(@Query("commodityId") long commodityId);

    /**
     * 往期揭晓
     *
     * @return
     */
    @GET("v1/pub/commhistory/announced/show")
    Observable<Result<List<OldRecent>>> getOldRecent(@Query("commId") long commId);

}
