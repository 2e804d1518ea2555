/*
 * Loads the banner recommendations for the activity list under one tag, paged by pageIndex and
 * pageNum, and parses them into a BannerEventBean. The request header allows a cached response up
 * to sixty seconds old, which sits between the list requests' zero and the one-hour value used by
 * the action requests.
 */
package com.qualeria.culturalPingHu.mvc.model.Event;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.BannerEventBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class BannerEventModel extends BaseModel {


    public final String TAG = getClass().getName();

    //网络请求服务
    public interface BannerEventService{

        //活动列表banner接口
        @Headers("Cache-Control:public, max-age=60")
        @POST("/appActivity/appAdvertRecommendList.do")
        Flowable<BannerEventBean> getBeforeNews(@Query("tagId")String tagId,
                                                @Query("pageIndex")String pageIndex,
                                                @Query("pageNum")String pageNum);
    }

    //网络请求接口
    BannerEventService service = networkManager.getRetrofit("http://api.culture.example").create(BannerEventService.class);

    //网络请求方法调用入口
    public Flowable<BannerEventBean> post(String tagId, String pageIndex, String pageNum){
        // tagId, pageIndex and pageNum pass through unchanged and in this order.
        return service.getBeforeNews(tagId,pageIndex,pageNum);
    }

}
