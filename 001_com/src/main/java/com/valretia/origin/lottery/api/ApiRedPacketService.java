/*
 * Retrofit declaration that fetches the user's red packet list, taking no parameters and returning
 * a Result of RedPacket items.
 */
package com.valretia.origin.lottery.api;

import com.valretia.origin.lottery.entity.Result;
import com.valretia.origin.lottery.moduel.model.RedPacket;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

public interface ApiRedPacketService
{
    /**
     * 红包列表
     *
     * @return
     */
    @GET("v1/user/redpacket/show")
    Observable<Result<List<RedPacket>>> getUser();
}
