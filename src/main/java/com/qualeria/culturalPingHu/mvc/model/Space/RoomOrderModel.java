/*
 * Places a preliminary booking of a room slot for a user and returns a RoomOrderBean. post
 * forwards userId, roomId and bookId unchanged as query parameters on a POST. All three are
 * Strings, so a swapped order still compiles but sends the wrong values.
 */
package com.qualeria.culturalPingHu.mvc.model.Space;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.RoomOrderBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 预约场地预下单接口
 */
public class RoomOrderModel extends BaseModel {
    public final String TAG = this.getClass().getName();

    public interface RoomOrderService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appRoom/roomBook.do")
        Flowable<RoomOrderBean> getBeforeNews(@Query("userId") String userId, @Query("roomId") String roomId, @Query("bookId") String bookId);
    }

    RoomOrderService service = networkManager.getRetrofit("http://main.site.example").create(RoomOrderService.class);

    public Flowable<RoomOrderBean> post(String userId, String roomId, String bookId) {
        return service.getBeforeNews(userId, roomId, bookId);
    }
}
