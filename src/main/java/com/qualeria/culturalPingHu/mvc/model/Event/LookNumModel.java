/*
 * Calls the activity browse-count endpoint with an activityId as its query parameter and returns
 * the ResultBean reply. The header asks that no cached response be reused.
 */
package com.qualeria.culturalPingHu.mvc.model.Event;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class LookNumModel extends BaseModel {


    public final String TAG = getClass().getName();

    //网络请求服务
    public interface LookNumService{

        //活动详情浏览数接口
        @Headers("Cache-Control:public, max-age=0")
        @POST("/appActivity/appCmsActivityBrowseCount.do")
        Flowable<ResultBean> getBeforeNews(@Query("activityId")String activityId);
    }

    //网络请求接口
    LookNumService service = networkManager.getRetrofit("http://api.culture.example").create(LookNumService.class);

    //网络请求方法调用入口
    public Flowable<ResultBean> post(String activityId){
        // Each subscription sends a new request, so subscribing twice makes two calls to the
        // browse-count endpoint.
        return service.getBeforeNews(activityId);
    }

}
