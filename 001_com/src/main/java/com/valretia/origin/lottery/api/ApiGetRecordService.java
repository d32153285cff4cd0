/*
 * Retrofit declarations for a user's winning records, purchase records and the codes the user
 * holds for one commodity.
 */
package com.valretia.origin.lottery.api;

import com.cpoopc.retrofitrxcache.CacheResult;
import com.valretia.origin.lottery.entity.Result;
import com.valretia.origin.lottery.moduel.model.AttendPage;
import com.valretia.origin.lottery.moduel.model.GetRecord;
import com.valretia.origin.lottery.moduel.model.IndianaRecord;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * postGet is a form-encoded POST whose list is wrapped in CacheResult. getIndiana sends its status
 * argument under the query name item and returns an AttendPage. getCodeApi calls a v2 path with
 * commId, orderId and lastCode and returns the codes as strings.
 */
public interface ApiGetRecordService {
    /**
     * 获取中奖记录
     *
     * @param lastCommId
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/win")
    Observable<CacheResult<Result<List<GetRecord>>>> postGet(@Field("lastCommId") long lastCommId);


    /**
     * 获取夺宝记录
     *
     * @param status
     * @param page
     * @return
     */
    @GET("v1/user/order/query")
    Observable<Result<AttendPage<IndianaRecord>>> getIndiana(@Query("item") int status, @Query("page") long page);

    /**
     * 获取参与号码
     *
     * @param commID
     * @param orderid
     * @param lastCode
     * @return
     */
    @GET("v2/priv/user/usercomm/code/show")
    Observable<Result<List<String>>> getCodeApi(@Query("commId") long commID, @Query("orderId") long orderid, @Query("lastCode") String lastCode);


}
