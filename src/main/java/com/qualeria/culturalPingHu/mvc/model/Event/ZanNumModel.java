/*
 * Pages through the users who marked an activity, returning a ZanListBean. activityId, pageIndex
 * and pageNum are sent as query parameters, and max-age=0 asks for a fresh list each time.
 */
package com.qualeria.culturalPingHu.mvc.model.Event;

import com.qualeria.culturalPingHu.base.BaseModel;
import com.qualeria.culturalPingHu.entity.ZanListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ZanNumModel extends BaseModel {


    /**
     * This holds the full runtime class name,
     * com.qualeria.culturalPingHu.mvc.model.Event.ZanNumModel, when the object is this class.
     */
    public final String TAG = getClass().getName();

    //网络请求服务
    public interface ZanNumService{

        //活动详情点赞列表
        @Headers("Cache-Control:public, max-age=0")
        @POST("/appActivity/appCmsActivityUserWantgoList.do")
        Flowable<ZanListBean> getBeforeNews(@Query("activityId")String activityId,
                                            @Query("pageIndex")String pageIndex,
                                            @Query("pageNum")String pageNum);
    }

    //网络请求接口
    ZanNumService service = networkManager.getRetrofit("http://api.culture.example").create(ZanNumService.class);

    //网络请求方法调用入口
    public Flowable<ZanListBean> post(String activityId, String pageIndex, String pageNum){
        // The paging strings are forwarded verbatim. For example, pageIndex "1" and pageNum "10"
        // produce pageIndex=1&pageNum=10 in the URL.
        return service.getBeforeNews(activityId,pageIndex,pageNum);
    }

}
