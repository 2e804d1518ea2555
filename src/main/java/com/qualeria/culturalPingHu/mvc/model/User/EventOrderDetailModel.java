/*
 * Fetches the detail of one activity order as an OrderDetailEventBean by posting the user id and
 * order id as query parameters through Retrofit.
 */
package com.qualeria.culturalPingHu.mvc.model.User;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.OrderDetailEventBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class EventOrderDetailModel extends BaseModel {
    public final String TAG = getClass().getName();
    EventOrderDetailService service = networkManager.getRetrofit("http://api.venue-portal.example").create(EventOrderDetailService.class);

    /**
     * requestId is sent under the query name activityOrderId, while userId keeps its own name.
     * Both are forwarded in the order received.
     */
    public Flowable<OrderDetailEventBean> post(String userId,String requestId) {
        return service.getBeforeNews(userId,requestId);
    }

    public  interface EventOrderDetailService{
        @Headers("Cache-Control: public, max-age=" + 3600)
        @POST("/appUserOrder/userActivityOrderDetail.do")
        Flowable<OrderDetailEventBean> getBeforeNews(@Query("userId") String userId,@Query("activityOrderId") String requestId);

    }

}
