/*
 * Asks the server for per-day activity counts between startDate and endDate. It returns the raw
 * ResponseBody unparsed, where the list models get a bean. The request header allows a cached
 * answer up to 3600 seconds old.
 */
package com.qualeria.culturalPingHu.mvc.model.Calendar;

import com.qualeria.culturalPingHu.base.BaseModel;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class EveryDayEventNumModel extends BaseModel {


    public final String TAG = getClass().getName();

    //网络请求服务
    public interface EveryDayEventNumService{

        //文化日历每日活动数量
        @Headers("Cache-Control:public, max-age=3600")
        @POST("/appActivity/appEveryDateActivityCount.do")
        Flowable<ResponseBody> getBeforeNews(@Query("userId")String userId,
                                             @Query("startDate")String startDate,
                                             @Query("endDate")String endDate,
                                             @Query("version")String version
                                             );
    }

    //网络请求接口
    EveryDayEventNumService service = networkManager.getRetrofit("http://api.culture.example").create(EveryDayEventNumService.class);

    //网络请求方法调用入口
    public Flowable<ResponseBody> post(String userId, String startDate, String endDate,
                                       String version){
        // The caller must read and close the ResponseBody itself. The request goes out only when
        // the returned Flowable is subscribed.
        return service.getBeforeNews(userId,startDate,endDate,version);
    }

}
