/*
 * Fetches one page of a venue's collection items filtered by dynasty, as an AntiqueListBean. post
 * forwards venueId, antiqueDynasty, pageIndex and pageNum unchanged to the Retrofit service, which
 * URL-encodes them as query parameters on a POST. A null filter is omitted from the URL rather
 * than sent empty.
 */
package com.qualeria.culturalPingHu.mvc.model.Space;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.AntiqueListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 查询馆藏列表接口根据朝代分类
 */
public class AntiqueListByDynastyModel extends BaseModel {
    public final String TAG = this.getClass().getName();

    public interface AntiqueListByDynastyService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appAntique/screenAppAntiqueDynasty.do")
        Flowable<AntiqueListBean> getBeforeNews(@Query("venueId") String venueId, @Query("antiqueDynasty") String antiqueDynasty, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }

    AntiqueListByDynastyService service = networkManager.getRetrofit("http://main.site.example").create(AntiqueListByDynastyService.class);

    public Flowable<AntiqueListBean> post(String venueId, String antiqueDynasty, String pageIndex, String pageNum) {
        return service.getBeforeNews(venueId, antiqueDynasty, pageIndex, pageNum);
    }
}
