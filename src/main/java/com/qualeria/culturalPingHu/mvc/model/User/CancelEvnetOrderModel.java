/*
 * Posts a user id and an activity order id as query parameters and returns the server's
 * ResultBean. post forwards both values unchanged to the Retrofit method.
 */
package com.qualeria.culturalPingHu.mvc.model.User;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CancelEvnetOrderModel extends BaseModel {
    public final String TAG = getClass().getName();
    CancelEvnetOrderService service = networkManager.getRetrofit("http://api.venue-portal.example").create(CancelEvnetOrderService.class);

    /**
     * orderId is sent under the query name activityOrderId. The argument order is userId first,
     * then orderId.
     */
    public Flowable<ResultBean> post(String userId,String orderId) {
        return service.getBeforeNews(userId,orderId);
    }

    public  interface CancelEvnetOrderService{
        @Headers("Cache-Control: public, max-age=" + 3600)
        @POST("/appUserActivity/removeAppActivity.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId") String userId,@Query("activityOrderId") String orderId);

    }

}
