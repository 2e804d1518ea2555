/*
 * Fetches the details of one collection item by its antiqueId as an AntiqueDetailBean. post
 * forwards the id to the Retrofit service, which sends it as a query parameter on a POST. The
 * request max-age of 0 means a cached copy is not accepted without revalidation.
 */
package com.qualeria.culturalPingHu.mvc.model.Space;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.AntiqueDetailBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 查询馆藏详情接口
 */
public class AntiqueDetailModel extends BaseModel {
    public final String TAG = this.getClass().getName();

    public interface AntiqueDetailService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appAntique/antiqueAppDetail.do")
        Flowable<AntiqueDetailBean> getBeforeNews(@Query("antiqueId") String antiqueId);
    }

    AntiqueDetailService service = networkManager.getRetrofit("http://main.site.example").create(AntiqueDetailService.class);

    public Flowable<AntiqueDetailBean> post(String antiqueId) {
        return service.getBeforeNews(antiqueId);
    }
}
