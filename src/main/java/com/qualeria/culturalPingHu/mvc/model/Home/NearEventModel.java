/*
 * Fetches a page of nearby activities as an EventListBean. post forwards the sort type,
 * coordinates and paging values unchanged to the Retrofit service, which appends them as query
 * parameters to a POST. A null argument is left out of the URL, as Retrofit does for null @Query
 * values.
 */
package com.qualeria.culturalPingHu.mvc.model.Home;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 查询活动列表接口
 */
public class NearEventModel extends BaseModel {
    public final String TAG = this.getClass().getName();

    public interface NearEventService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/wechatActivity/wcNearActivityList.do")
        Flowable<EventListBean> getBeforeNews(@Query("sortType") String sortType, @Query("Lat") String Lat, @Query("Lon") String Lon, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }

    NearEventService service = networkManager.getRetrofit("http://main.site.example").create(NearEventService.class);

    public Flowable<EventListBean> post(String sortType, String Lat, String Lon, String pageIndex, String pageNum) {
        return service.getBeforeNews(sortType, Lat, Lon, pageIndex, pageNum);
    }
}
