/*
 * Requests the user's own culture calendar entries between startDate and endDate, page by page,
 * and returns them as EventListBean. The date strings are sent exactly as given, so they must
 * already be in the format the server expects; post does no checking. The Retrofit proxy is
 * created per instance from the inherited networkManager.
 */
package com.qualeria.culturalPingHu.mvc.model.Calendar;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class MyCalendarEventListModel extends BaseModel{


    public final String TAG = getClass().getName();

    //网络请求服务
    public interface MyCalendarEventListService{

        //我的文化日历活动列表
        @Headers("Cache-Control:public, max-age=0")
        @POST("/wechatActivity/wcMyCultureCalendarList.do")
        Flowable<EventListBean> getBeforeNews(@Query("userId")String userId,
                                              @Query("startDate")String startDate,
                                              @Query("endDate")String endDate,
                                              @Query("pageIndex")String pageIndex,
                                              @Query("pageNum")String pageNum);
    }

    //网络请求接口
    MyCalendarEventListService service = networkManager.getRetrofit("http://api.culture.example").create(MyCalendarEventListService.class);

    //网络请求方法调用入口
    public Flowable<EventListBean> post(String userId, String startDate, String endDate,
                                        String pageIndex, String pageNum){
        // Order matters: startDate comes before endDate. Both are Strings, so passing them
        // reversed still compiles and sends the dates under the wrong keys.
        return service.getBeforeNews(userId,startDate,endDate,pageIndex,pageNum);
    }

}
