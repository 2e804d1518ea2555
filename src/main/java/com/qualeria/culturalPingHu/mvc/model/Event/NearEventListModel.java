/*
 * Loads activities near a position as an EventListBean, filtered by type, price, sort order and
 * reservation, and paged. Nine String values travel as query parameters, with Lat and Lon
 * capitalised as in the main list. The max-age=0 header asks for a fresh response.
 */
package com.qualeria.culturalPingHu.mvc.model.Event;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class NearEventListModel extends BaseModel {


    public final String TAG = getClass().getName();

    //网络请求服务
    public interface NearEventListService{

        //附近活动列表接口
        @Headers("Cache-Control:public, max-age=0")
        @POST("/appActivity/appNearActivityList.do")
        Flowable<EventListBean> getBeforeNews(@Query("userId")String userId,
                                              @Query("activityType")String activityType,
                                              @Query("Lat")String Lat, @Query("Lon")String Lon,
                                              @Query("activityIsFree")String activityIsFree,
                                              @Query("sortType")String sortType,
                                              @Query("activityIsReservation")String activityIsReservation,
                                              @Query("pageIndex")String pageIndex, @Query("pageNum")String pageNum);
    }

    //网络请求接口
    NearEventListService service = networkManager.getRetrofit("http://api.culture.example").create(NearEventListService.class);

    //网络请求方法调用入口
    public Flowable<EventListBean> post(String userId, String activityType, String Lat, String Lon,
                                        String activityIsFree, String sortType, String activityIsReservation,
                                        String pageIndex, String pageNum){
        // The order here differs from EventListModel: userId and activityType come first, then Lat
        // and Lon, then activityIsFree, sortType and activityIsReservation. Reusing the argument
        // order of EventListModel.post still compiles but sends values under the wrong keys.
        return service.getBeforeNews(userId,activityType,Lat,Lon,activityIsFree,sortType,activityIsReservation,
                pageIndex,pageNum);
    }

}
