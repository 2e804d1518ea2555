/*
 * Fetches one page of a user's history activity list by POSTing userId, pageIndex and pageNum as
 * query parameters, and maps the reply to EventListBean. The service proxy is created from the
 * inherited networkManager when the instance is built.
 */
package com.qualeria.culturalPingHu.mvc.model.Calendar;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class HasJoinCalendarEventListModel extends BaseModel{


    public final String TAG = getClass().getName();

    //网络请求服务
    public interface HasJoinCalendarEventListService{

        //文化日历历史活动列表
        @Headers("Cache-Control:public, max-age=0")
        @POST("/wechatActivity/wcHistoryActivityList.do")
        Flowable<EventListBean> getBeforeNews(@Query("userId")String userId,
                                              @Query("pageIndex")String pageIndex,
                                              @Query("pageNum")String pageNum);
    }

    //网络请求接口
    HasJoinCalendarEventListService service = networkManager.getRetrofit("http://api.culture.example")
            .create(HasJoinCalendarEventListService.class);

    //网络请求方法调用入口
    public Flowable<EventListBean> post(String userId, String pageIndex, String pageNum){
        // The paging values are strings sent as given. For example, pageIndex "0" and pageNum "20"
        // end up as pageIndex=0&pageNum=20 in the URL.
        return service.getBeforeNews(userId,pageIndex,pageNum);
    }

}
