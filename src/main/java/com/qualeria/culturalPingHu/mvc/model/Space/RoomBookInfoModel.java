/*
 * Confirms a room booking order by POSTing the booker's details as a form, returning a
 * RoomBookInfoBean. post passes its seven strings unchanged to the Retrofit service. Because that
 * method is @FormUrlEncoded, the values travel in the request body as
 * application/x-www-form-urlencoded fields rather than in the URL.
 */
package com.qualeria.culturalPingHu.mvc.model.Space;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.RoomBookInfoBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 预约场地预订接口
 */
public class RoomBookInfoModel extends BaseModel {
    public final String TAG = this.getClass().getName();

    public interface RoomBookInfoService {
        @Headers("Cache-Control: public, max-age=0")
        @FormUrlEncoded
        @POST("/appRoom/roomOrderConfirm.do")
        Flowable<RoomBookInfoBean> getBeforeNews(@Field("userId") String userId,@Field("bookId") String bookId,
                @Field("orderName") String orderName, @Field("orderTel") String orderTel,
                @Field("purpose") String purpose, @Field("tuserId") String tuserId,
                @Field("tuserName") String tuserName);
    }

    RoomBookInfoService service = networkManager.getRetrofit("http://main.site.example").create(RoomBookInfoService.class);

    public Flowable<RoomBookInfoBean> post(String userId,String bookId,
                                           String orderName, String orderTel,
                                           String purpose, String tuserId,
                                           String tuserName) {
        // The argument order must match the service method: every parameter is a String, so a swap
        // would still compile but send wrong fields.
        return service.getBeforeNews( userId, bookId,orderName, orderTel, purpose, tuserId, tuserName);
    }
}
