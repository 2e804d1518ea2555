/*
 * Posts a user id and a room order id as query parameters to the removeAppRoomOrder path and
 * returns the reply as a ResultBean.
 */
package com.qualeria.culturalPingHu.mvc.model.User;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CancelRoomOrderModel extends BaseModel{
    public final String TAG = getClass().getName();
    CancelRoomOrderService service = networkManager.getRetrofit("http://api.venue-portal.example").create(CancelRoomOrderService.class);

    /**
     * The orderId argument goes out as roomOrderId. Nothing is validated or converted before the
     * request is built.
     */
    public Flowable<ResultBean> post(String userId,String orderId) {
            return service.getBeforeNews(userId,orderId);
    }

    public  interface CancelRoomOrderService{
        @Headers("Cache-Control: public, max-age=" + 3600)
        @POST("/appUserVenue/removeAppRoomOrder.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId") String userId,@Query("roomOrderId") String orderId);

    }

}
