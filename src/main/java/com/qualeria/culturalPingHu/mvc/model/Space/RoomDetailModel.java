/*
 * Fetches the details of one bookable room by roomId as a RoomDetailBean. post forwards the id to
 * the Retrofit service as a query parameter on a POST. A null id is left out of the URL, since
 * Retrofit omits null @Query values.
 */
package com.qualeria.culturalPingHu.mvc.model.Space;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.RoomDetailBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 预约场地详情接口
 */
public class RoomDetailModel extends BaseModel {
    public final String TAG = this.getClass().getName();

    public interface RoomDetailService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appRoom/roomAppDetail.do")
        Flowable<RoomDetailBean> getBeforeNews(@Query("roomId") String roomId);
    }

    RoomDetailService service = networkManager.getRetrofit("http://main.site.example").create(RoomDetailService.class);

    public Flowable<RoomDetailBean> post(String roomId) {
        return service.getBeforeNews(roomId);
    }
}
