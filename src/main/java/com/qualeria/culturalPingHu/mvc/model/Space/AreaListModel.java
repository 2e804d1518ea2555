/*
 * Fetches the list of all areas as an AreaBean with a parameterless request. Although it is named
 * post, the method issues a GET, and no request is sent until the returned Flowable is subscribed.
 */
package com.qualeria.culturalPingHu.mvc.model.Space;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.AreaBean;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Headers;

/**
 * 所有区域
 */
public class AreaListModel extends BaseModel {
    public final String TAG = this.getClass().getName();

    public interface AreaListService {
        @Headers("Cache-Control: public, max-age=0")
        @GET("/appActivity/getAllArea.do")
        Flowable<AreaBean> getBeforeNews();
    }

    AreaListService service = networkManager.getRetrofit("http://main.site.example").create(AreaListService.class);

    public Flowable<AreaBean> post() {
        return service.getBeforeNews();
    }
}
