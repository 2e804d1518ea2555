/*
 * Fetches one activity's detail as an EventDetailBean, sending activityId and userId as query
 * parameters. The max-age=0 header asks for a fresh response instead of a stored one.
 */
package com.qualeria.culturalPingHu.mvc.model.Event;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.EventDetailBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class EventDetailModel extends BaseModel {


    public final String TAG = getClass().getName();

    //网络请求服务
    public interface EventDetailService{

        //活动详情接口
        @Headers("Cache-Control:public, max-age=0")
        @POST("/appActivity/cmsActivityAppDetail.do?")
        Flowable<EventDetailBean> getBeforeNews(@Query("activityId")String activityId, @Query("userId")String userId);
    }

    //网络请求接口
    EventDetailService service = networkManager.getRetrofit("http://api.culture.example").create(EventDetailService.class);

    //网络请求方法调用入口
    public Flowable<EventDetailBean> post(String activityId, String userId){
        // The argument order here is activityId first, then userId, which is the reverse of
        // CollectModel and ZanModel.
        return service.getBeforeNews(activityId,userId);
    }

}
