/*
 * Sends the culture calendar's activity-list request as a POST whose seven values travel in the
 * query string, and returns the parsed EventListBean as a Flowable. The Retrofit service is built
 * per instance from the networkManager inherited from BaseModel, so that manager must be usable
 * once BaseModel's constructor has finished, because this subclass's field initializers run after
 * it.
 */
package com.qualeria.culturalPingHu.mvc.model.Calendar;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CalendarEventListModel extends BaseModel{


    /**
     * This is an instance field set from getClass(), so it holds the runtime class's full name,
     * and a subclass would get its own name instead of this one.
     */
    public final String TAG = getClass().getName();

    //网络请求服务
    public interface CalendarEventListService{

        //文化日历模块跳转活动列表
        @Headers("Cache-Control:public, max-age=0")
        @POST("/wechatActivity/wcCultureCalendarList.do")
        Flowable<EventListBean> getBeforeNews(@Query("userId")String userId,
                                              @Query("selectDate")String selectDate,
                                              @Query("activityType")String activityType,
                                              @Query("lat")String lat,
                                              @Query("lon")String lon,
                                              @Query("pageIndex")String pageIndex,
                                              @Query("pageNum")String pageNum);
    }

    //网络请求接口
    CalendarEventListService service = networkManager.getRetrofit("http://api.culture.example").create(CalendarEventListService.class);

    //网络请求方法调用入口
    public Flowable<EventListBean> post(String userId, String selectDate, String activityType,
                                        String lat, String lon,
                                 String pageIndex, String pageNum){
        // The arguments pass through in the same order. All of them are Strings, so swapping lat
        // and lon still compiles. Retrofit leaves a null value out of the URL rather than
        // rejecting it.
        return service.getBeforeNews(userId,selectDate,activityType,lat,lon,pageIndex,pageNum);
    }

}
