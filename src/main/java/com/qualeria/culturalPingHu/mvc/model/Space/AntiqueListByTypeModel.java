/*
 * Fetches one page of a venue's collection items filtered by type name, as an AntiqueListBean.
 * post passes the four values straight to the Retrofit service, which sends them as URL-encoded
 * query parameters on a POST. A type name with spaces or non-ASCII characters is therefore
 * percent-encoded.
 */
package com.qualeria.culturalPingHu.mvc.model.Space;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.AntiqueListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 查询馆藏列表接口根据类别筛选
 */
public class AntiqueListByTypeModel extends BaseModel {
    public final String TAG = this.getClass().getName();

    /**
     * This interface is nested in this class, so it does not clash with the same-named interface
     * in AntiqueListModel.
     */
    public interface AntiqueListService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appAntique/screenAppAntiqueTypeName.do")
        Flowable<AntiqueListBean> getBeforeNews(@Query("venueId") String venueId, @Query("antiqueTypeName") String antiqueTypeName, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }

    AntiqueListService service = networkManager.getRetrofit("http://main.site.example").create(AntiqueListService.class);

    public Flowable<AntiqueListBean> post(String venueId, String antiqueTypeName, String pageIndex, String pageNum) {
        return service.getBeforeNews(venueId, antiqueTypeName, pageIndex, pageNum);
    }
}
