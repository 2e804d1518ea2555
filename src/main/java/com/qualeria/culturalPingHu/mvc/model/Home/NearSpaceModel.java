/*
 * Fetches a page of nearby venues as a SpaceListBean. post passes the latitude, longitude, page
 * index and page size unchanged to the Retrofit service. The service sends them as the Lat, Lon,
 * pageIndex and pageNum query parameters of a POST; these names are case-sensitive and go out
 * exactly as written.
 */
package com.qualeria.culturalPingHu.mvc.model.Home;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.SpaceListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 查询场馆列表接口
 */
public class NearSpaceModel extends BaseModel {
    public final String TAG = this.getClass().getName();

    public interface NearSpaceService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/wechatVenue/wcNearVenueList.do")
        Flowable<SpaceListBean> getBeforeNews(@Query("Lat") String Lat, @Query("Lon") String Lon, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }

    NearSpaceService service = networkManager.getRetrofit("http://main.site.example").create(NearSpaceService.class);

    public Flowable<SpaceListBean> post( String Lat, String Lon, String pageIndex, String pageNum) {
        return service.getBeforeNews( Lat, Lon, pageIndex, pageNum);
    }
}
