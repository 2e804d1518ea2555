/*
 * Removes an activity from a user's collection by POSTing userId and activityId as query
 * parameters, and maps the server's reply to ResultBean. CollectModel sends the same two
 * parameters to the add endpoint.
 */
package com.qualeria.culturalPingHu.mvc.model.Event;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CollectCancelModel extends BaseModel {


    public final String TAG = getClass().getName();

    //网络请求服务
    public interface CollectCancelService{

        //取消活动收藏接口
        @Headers("Cache-Control:public, max-age=3600")
        @POST("/appUserCollect/appDelCollectActivity.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId")String userId,
                                           @Query("activityId")String activityId);
    }

    //网络请求接口
    CollectCancelService service = networkManager.getRetrofit("http://api.culture.example").create(CollectCancelService.class);

    //网络请求方法调用入口
    public Flowable<ResultBean> post(String userId, String activityId){
        // Nothing reaches the server until the returned Flowable is subscribed, and each
        // subscription sends the request again.
        return service.getBeforeNews(userId, activityId);
    }
}
