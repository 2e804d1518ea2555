/*
 * Fetches the personalised home-page content list for a user as an ArrayList of HomeContentBean.
 * post forwards the user id to the Retrofit service, which sends it as the userId query parameter
 * of a POST. Nothing is sent until the returned Flowable is subscribed.
 */
package com.qualeria.culturalPingHu.mvc.model.Home;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.HomeContentBean;

import io.reactivex.Flowable;

import java.util.ArrayList;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 首页内容接口
 */
public class HomeContentModel extends BaseModel {
    public final String TAG = this.getClass().getName();

    public interface HomeContentService {
        @Headers("Cache-Control: public, max-age=60")
        @POST("/wechat/getPersonalizeContent.do")
        Flowable<ArrayList<HomeContentBean>> getBeforeNews(@Query("userId") String userId);
    }

    HomeContentService service = networkManager.getRetrofit("http://main.site.example").create(HomeContentService.class);

    public Flowable<ArrayList<HomeContentBean>> post(String userId) {
        return service.getBeforeNews(userId);
    }
}
