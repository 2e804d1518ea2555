/*
 * Loads the main activity list filtered by tag, price, reservation, sort order, position, area and
 * place, in pages, and returns an EventListBean. Ten String values go into the query string of a
 * POST, and max-age=0 asks for a fresh response. The query keys Lat and Lon are capitalised,
 * unlike the lat and lon of the calendar list, and the server receives exactly these names.
 */
package com.qualeria.culturalPingHu.mvc.model.Event;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class EventListModel extends BaseModel {


    public final String TAG = getClass().getName();

    //网络请求服务
    public interface EventListService{

        //活动列表接口
        @Headers("Cache-Control:public, max-age=0")
        @POST("/appActivity/appTopActivityList.do")
        Flowable<EventListBean> getBeforeNews(@Query("tagId")String tagId,
                                              @Query("activityIsFree")String activityIsFree,
                                              @Query("activityIsReservation")String activityIsReservation,
                                              @Query("sortType")String sortType,
                                              @Query("Lat")String Lat,
                                              @Query("Lon")String Lon,
                                              @Query("pageIndex")String pageIndex,
                                              @Query("pageNum")String pageNum,
                                              @Query("activityArea") String activityArea,
                                              @Query("activityLocation") String activityLocation);
    }

    //网络请求接口
    EventListService service = networkManager.getRetrofit("http://api.culture.example").create(EventListService.class);

    //网络请求方法调用入口
    public Flowable<EventListBean> post(String tagId, String activityIsFree, String activityIsReservation,
                                        String sortType, String Lat, String Lon, String pageIndex, String pageNum
                                        , String activityArea, String activityLocation){
        // The forwarding order must match the interface, where activityArea and activityLocation
        // come last, after the paging values. All ten are Strings, so a misplaced argument
        // compiles and sends a value under the wrong key. Null values drop out of the URL.
        return service.getBeforeNews(tagId,activityIsFree,activityIsReservation,
                sortType,Lat,Lon,pageIndex,pageNum, activityArea, activityLocation);
    }

}
