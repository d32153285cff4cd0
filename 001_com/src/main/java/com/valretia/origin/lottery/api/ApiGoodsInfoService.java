/*
 * Retrofit declarations for a commodity's detail page and its participation records.
 */
package com.valretia.origin.lottery.api;

import com.cpoopc.retrofitrxcache.CacheResult;
import com.valretia.origin.lottery.entity.Result;
import com.valretia.origin.lottery.moduel.model.AttendPage;
import com.valretia.origin.lottery.moduel.model.GoodsDetail;
import com.valretia.origin.lottery.moduel.model.ParticipationRecord;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Both calls are keyed by commid. The detail is wrapped in CacheResult, and the records come back
 * as an AttendPage chosen by the int query p.
 */
public interface ApiGoodsInfoService {
    /**
     * 详情接口
     *
     * @param commid
     * @return
     */
    @GET("v1/pub/commodity/info")
    Observable<CacheResult<Result<GoodsDetail>>> getGoodsInfo(@Query("commid") long commid);

    /**
     * 详情参与记录
     *
     * @param commid
     * @param p
     * @return
     */
    @GET("v1/pub/commodity/partakes")
    Observable<Result<AttendPage<ParticipationRecord>>> getAttendRecord(@Query("commid") long commid, @Query("p") int p);

}
