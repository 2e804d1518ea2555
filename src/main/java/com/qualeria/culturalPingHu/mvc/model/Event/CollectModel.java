/*
 * Adds an activity to a user's collection: post forwards userId and activityId as query parameters
 * of a POST and yields the ResultBean reply. CollectCancelModel takes the same arguments for the
 * remove endpoint.
 */
package com.qualeria.culturalPingHu.mvc.model.Event;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CollectModel extends BaseModel {


    public final String TAG = getClass().getName();

    //网络请求服务
    public interface CollectService{

        //活动详情收藏接口
        @Headers("Cache-Control:public, max-age=3600")
        @POST("/appUserCollect/appCollectActivity.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId")String userId, @Query("activityId")String activityId);
    }

    //网络请求接口
    CollectService service = networkManager.getRetrofit("http://api.culture.example").create(CollectService.class);

    //网络请求方法调用入口
    public Flowable<ResultBean> post(String userId, String activityId){
        // A null userId or activityId is left out of the query string rather than rejected here.
        return service.getBeforeNews(userId, activityId);
    }

}
