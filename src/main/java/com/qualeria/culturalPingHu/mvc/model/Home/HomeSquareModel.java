/*
 * Fetches one page of personalised square items for a user as an ArrayList of HomeSquareBean. post
 * passes userId, pageIndex and pageNum unchanged to the Retrofit service, which sends them as
 * query parameters of a POST. The paging values are strings and are not checked here.
 */
package com.qualeria.culturalPingHu.mvc.model.Home;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.HomeSquareBean;

import io.reactivex.Flowable;

import java.util.ArrayList;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 首页广场录播接口
 */
public class HomeSquareModel extends BaseModel {
    public final String TAG = this.getClass().getName();

    public interface HomeSquareService {
        @Headers("Cache-Control: public, max-age=60")
        @POST("/wechat/getPersonalizeSquare.do")
        Flowable<ArrayList<HomeSquareBean>> getBeforeNews(@Query("userId") String userId, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }

    HomeSquareService service = networkManager.getRetrofit("http://main.site.example").create(HomeSquareService.class);

    public Flowable<ArrayList<HomeSquareBean>> post(String userId, String pageIndex, String pageNum) {
        return service.getBeforeNews(userId, pageIndex, pageNum);
    }
}
