/*
 * Fetches one page of a venue's collection items as a SpaceCollectBodyListBean. post forwards
 * venueId, pageIndex and pageNum as query parameters on a POST. It calls the same
 * /appAntique/antiqueAppIndex.do endpoint as AntiqueListModel, so the two differ only in the bean
 * the reply is parsed into.
 */
package com.qualeria.culturalPingHu.mvc.model.Space;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.SpaceCollectBodyListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 馆藏列表接口
 */
public class SpaceCollectBodyListModel extends BaseModel {
    public final String TAG = this.getClass().getName();

    public interface SpaceCollectBodyListService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appAntique/antiqueAppIndex.do")
        Flowable<SpaceCollectBodyListBean> getBeforeNews(@Query("venueId") String venueId, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }

    SpaceCollectBodyListService service = networkManager.getRetrofit("http://main.site.example").create(SpaceCollectBodyListService.class);

    public Flowable<SpaceCollectBodyListBean> post(String venueId, String pageIndex, String pageNum) {
        return service.getBeforeNews(venueId, pageIndex, pageNum);
    }
}
