/*
 * Retrieves the activity sub-tag list with a POST that has no parameters and returns it as an
 * EventTagSubBean. The header allows a cached response up to an hour old.
 */
package com.qualeria.culturalPingHu.mvc.model.Event;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.EventTagSubBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;

public class EventSubTagListModel extends BaseModel {


    public final String TAG = getClass().getName();

    //网络请求服务
    public interface EventSubTagListService{

        //活动子标签列表接口
        @Headers("Cache-Control:public, max-age=3600")
        @POST("/appActivity/appActivityListTagSub.do")
        Flowable<EventTagSubBean> getBeforeNews();
    }

    //网络请求接口
    EventSubTagListService service = networkManager.getRetrofit("http://api.culture.example").create(EventSubTagListService.class);

    //网络请求方法调用入口
    public Flowable<EventTagSubBean> post(){
        // It takes no arguments, so every subscriber triggers the same request.
        return service.getBeforeNews();
    }

}
