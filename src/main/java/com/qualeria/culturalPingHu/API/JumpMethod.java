/*
 * Routes navigation requests to screens. The requests come from in-app URLs, home banners, home
 * content cards and square list items. Dispatcher methods decode a type code, then either open
 * NativeWebViewActivity with a "url" extra or delegate to a jump helper that starts a native
 * activity with "id", "keyword" or "title" extras. Most launches go through startActivityHasAnim.
 * Two helpers write the shared StaticBean.homeIndex before starting HomeActivity and then finish
 * the calling activity. The order-related helpers open their screens only when
 * MyApplication.isloginAndToLogin returns true.
 */
package com.qualeria.culturalPingHu.API;

import android.content.Intent;

import com.qualeria.culturalPingHu.application.MyApplication;
import com.qualeria.culturalPingHu.application.StaticBean;
import com.qualeria.culturalPingHu.base.BaseMvcActivity;
import com.qualeria.culturalPingHu.customView.webView.NativeWebViewActivity;
import com.qualeria.culturalPingHu.customView.webView.WebViewUtil;
import com.qualeria.culturalPingHu.entity.HomeBannerBean;
import com.qualeria.culturalPingHu.entity.ShareInfoBean;
import com.qualeria.culturalPingHu.mvc.view.Calendar.CalendarActivity;
import com.qualeria.culturalPingHu.mvc.view.Event.EventDetailActivity;
import com.qualeria.culturalPingHu.mvc.view.Event.EventFilterActivity;
import com.qualeria.culturalPingHu.mvc.view.Main.HomeActivity;
import com.qualeria.culturalPingHu.mvc.view.Main.SearchEventActivity;
import com.qualeria.culturalPingHu.mvc.view.Main.SearchSpaceActivity;
import com.qualeria.culturalPingHu.mvc.view.Main.ShareActivity;
import com.qualeria.culturalPingHu.mvc.view.Me.MyOrderListActivity;
import com.qualeria.culturalPingHu.mvc.view.Space.RoomDetailActivity;
import com.qualeria.culturalPingHu.mvc.view.Space.SpaceDetailActivity;
import com.qualeria.culturalPingHu.mvc.view.User.OrderDetailActivity;
import com.qualeria.culturalPingHu.util.MyUtil;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public class JumpMethod {

    /**
     * URLs that do not contain the app's package name are ignored. Otherwise the query is split
     * into a map and matched against the branches in order, and the first match wins. The
     * "://venue/venueDetail" check must stay ahead of "://venue", because the shorter path is a
     * substring of the longer. An activityList URL that also carries tagId goes to the filter
     * list, with the keyword used as its title. An UnsupportedEncodingException from splitStr is
     * only printed, and no screen opens. Example: a URL containing "://activity/activityDetail"
     * with activityId=12 calls jumpEventDetail with "12".
     */
    public static void AppUrlJumping(String url, BaseMvcActivity activity) {
        if (!url.contains(MyApplication.getContext().getPackageName())) return;
        try {
            HashMap<String, String> urlMap = WebViewUtil.splitStr(url);
            if (url.contains("://activity/activityDetail") && urlMap.containsKey("activityId")) {
                jumpEventDetail(activity, urlMap.get("activityId"));
            } else if (url.contains("://activity/activityList") && urlMap.containsKey("keyword")) {
                if (urlMap.containsKey("tagId")) {
                    jumpFilterEventList(activity, urlMap.get("tagId"), urlMap.get("keyword"));
                } else {
                    jumpEventList(activity, urlMap.get("keyword"));
                }
            }
            else if (url.contains("://activity/activityFilterList") && urlMap.containsKey("tagId")&&urlMap.containsKey("title")) {
                jumpFilterEventList(activity, urlMap.get("tagId"), urlMap.get("title"));
            } else if (url.contains("://calendar")) {
                jumpCalendar(activity);
            } else if (url.contains("://venue/venueDetail") && urlMap.containsKey("venueId")) {
                jumpSpaceDetail(activity, urlMap.get("venueId"));
            } else if (url.contains("://venue") && urlMap.containsKey("keyword")) {
                jumpSpaceList(activity, urlMap.get("keyword"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    /**
     * When advertLink is "1", advertUrl is opened as a web page. Otherwise advertLinkType chooses
     * a native screen, and advertUrl serves as the keyword or id that screen expects. Type "5"
     * also passes the banner title as the filter page title. Unmatched types do nothing. This
     * branch uses plain startActivity, unlike the other web view launches here.
     */
    public static void homeSpaceBannerJumping(HomeBannerBean.DataInfo item, BaseMvcActivity activity) {
        String urlType = item.getAdvertLinkType();
        String advertLink = item.getAdvertLink();
        String jumpData = item.getAdvertUrl();
        if ("1".equals(advertLink)) {
            //0自建，1引用，title展示，content为URL
            Intent intent = new Intent(activity, NativeWebViewActivity.class);
            intent.putExtra("url", jumpData);
            activity.startActivity(intent);
        } else {
            //0活动列表，1活动详情，2场馆列表，3场馆详情，4日历，5标签
            if ("0".equals(urlType)) {
                JumpMethod.jumpEventList(activity, jumpData);
            } else if ("1".equals(urlType)) {
                JumpMethod.jumpEventDetail(activity, jumpData);
            } else if ("2".equals(urlType)) {
                JumpMethod.jumpSpaceList(activity, jumpData);
            } else if ("3".equals(urlType)) {
                JumpMethod.jumpSpaceDetail(activity, jumpData);
            } else if ("4".equals(urlType)) {
                JumpMethod.jumpCalendar(activity);
            }else if ("5".equals(urlType)) {
                JumpMethod.jumpFilterEventList(activity, jumpData,item.getAdvertTitle());
            }

        }
    }

    /**
     * Type "1" opens the native event detail. Types "2" to "4" each open a fixed web page path
     * with content appended as that page's id parameter. Any other type is ignored.
     */
    public static void homeContentJump(String type, String content, BaseMvcActivity activity) {
        //1活动详情，2资讯详情，3直播，4藏品详情
        if ("1".equals(type)) {
            JumpMethod.jumpEventDetail(activity, content);
        } else if ("2".equals(type)) {
            Intent intent = new Intent(activity, NativeWebViewActivity.class);
            intent.putExtra("url", "http://culture-cloud.example/wechatInformation/informationDetail.do?informationId=" + content);
            activity.startActivityHasAnim(intent);
        } else if ("3".equals(type)) {
            Intent intent = new Intent(activity, NativeWebViewActivity.class);
            intent.putExtra("url", "http://culture-cloud.example/wechatLive/liveActivity.do?liveActivityId=" + content);
            activity.startActivityHasAnim(intent);
        } else if ("4".equals(type)) {
            Intent intent = new Intent(activity, NativeWebViewActivity.class);
            intent.putExtra("url", "http://culture-cloud.example/wechatAntique/preAntiqueDetail.do?antiqueId=" + content);
            activity.startActivityHasAnim(intent);
        }
    }


    /**
     * Only type "3" uses url, opening it unchanged. Every other branch uses id, either as the
     * event id or as the id parameter appended to a fixed page path. For type "2", subType selects
     * one of four guide detail pages, and unknown subTypes or types open nothing.
     */
    public static void homeSquareListJump(String type, String subType, String url, String id, BaseMvcActivity activity) {
        //1活动，2导览，3链接，6直播
        if ("1".equals(type)) {
            jumpEventDetail(activity, id);
        } else if ("2".equals(type)) {
            if ("1".equals(subType)) {
                Intent intent = new Intent(activity, NativeWebViewActivity.class);
                intent.putExtra("url", "http://culture-cloud.example/wechatFunction/cityDetail.do?cityImgId=" + id);
                activity.startActivityHasAnim(intent);
            } else if ("2".equals(subType)) {
                Intent intent = new Intent(activity, NativeWebViewActivity.class);
                intent.putExtra("url", "http://culture-cloud.example/wechatStatic/sceneDetail.do?sceneImgId=" + id);
                activity.startActivityHasAnim(intent);
            } else if ("3".equals(subType)) {
                Intent intent = new Intent(activity, NativeWebViewActivity.class);
                intent.putExtra("url", "http://culture-cloud.example/wechatStatic/nyDetail.do?nyImgId=" + id);
                activity.startActivityHasAnim(intent);
            } else if ("4".equals(subType)) {
                Intent intent = new Intent(activity, NativeWebViewActivity.class);
                intent.putExtra("url", "http://culture-cloud.example/wechatStatic/walkDetail.do?walkImgId=" + id);
                activity.startActivityHasAnim(intent);
            }
        } else if ("3".equals(type)) {
            Intent intent = new Intent(activity, NativeWebViewActivity.class);
            intent.putExtra("url", url);
            activity.startActivityHasAnim(intent);
        }else if ("6".equals(type)) {
            Intent intent = new Intent(activity, NativeWebViewActivity.class);
            intent.putExtra("url", "http://culture-cloud.example/wechatLive/liveActivity.do?liveActivityId=" + id);
            activity.startActivityHasAnim(intent);
        }
    }

    /**
     * Starts EventDetailActivity with the event id under the "id" extra.
     */
    public static void jumpEventDetail(BaseMvcActivity activity, String id) {
        Intent intent = new Intent(activity, EventDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivityHasAnim(intent);
    }

    /**
     * Starts SpaceDetailActivity with the venue id under the "id" extra.
     */
    public static void jumpSpaceDetail(BaseMvcActivity activity, String id) {
        Intent intent = new Intent(activity, SpaceDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivityHasAnim(intent);
    }

    /**
     * Starts RoomDetailActivity with the room id under the "id" extra.
     */
    public static void jumpRoomDetail(BaseMvcActivity activity, String id) {
        Intent intent = new Intent(activity, RoomDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivityHasAnim(intent);
    }

    /**
     * The search screen receives the text under "keyword". The banner and URL dispatchers pass
     * either a search word or a raw advert value here.
     */
    public static void jumpEventList(BaseMvcActivity activity, String key) {
        Intent intent = new Intent(activity, SearchEventActivity.class);
        intent.putExtra("keyword", key);
        activity.startActivityHasAnim(intent);
    }

    /**
     * The venue search screen receives the text under "keyword", matching the event list helper.
     */
    public static void jumpSpaceList(BaseMvcActivity activity, String key) {

        Intent intent = new Intent(activity, SearchSpaceActivity.class);
        intent.putExtra("keyword", key);
        activity.startActivityHasAnim(intent);
    }

    public static void jumpUserPage(BaseMvcActivity activity) {
        // homeIndex must be set before HomeActivity starts so the new home screen can pick it up.
        // The current activity is then finished, so back navigation does not return to it.
        StaticBean.homeIndex = 4;
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivityHasAnim(intent);
        activity.finishHasAnim();
    }

    public static void jumpOrderList(BaseMvcActivity activity) {
        // Opens nothing when isloginAndToLogin returns false.
        if (MyApplication.isloginAndToLogin(activity)) {
            Intent intent = new Intent(activity, MyOrderListActivity.class);
            activity.startActivityHasAnim(intent);
        }
    }

    public static void jumpEventOrderDetail(BaseMvcActivity activity, String id) {
        // Requires both a passing login check and a non-empty id. The "type" extra 0 marks an
        // event order, and 1 marks a room order in the same OrderDetailActivity.
        if (MyApplication.isloginAndToLogin(activity) && MyUtil.isNotEmpty(id)) {
            Intent intent = new Intent(activity, OrderDetailActivity.class);
            intent.putExtra("id", "" + id);
            intent.putExtra("type", 0);
            activity.startActivityHasAnim(intent);
        }
    }

    public static void jumpRoomOrderDetail(BaseMvcActivity activity, String id) {
        // Same checks as the event order helper, but with "type" 1 so OrderDetailActivity treats
        // the id as a room order.
        if (MyApplication.isloginAndToLogin(activity) && MyUtil.isNotEmpty(id)) {
            Intent intent = new Intent(activity, OrderDetailActivity.class);
            intent.putExtra("id", "" + id);
            intent.putExtra("type", 1);
            activity.startActivityHasAnim(intent);
        }
    }

    public static void jumpSquare(BaseMvcActivity activity) {
        // Sets homeIndex to 1 instead of 4, then restarts HomeActivity and finishes the caller in
        // the same order as jumpUserPage.
        StaticBean.homeIndex = 1;
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivityHasAnim(intent);
        activity.finishHasAnim();
    }

    public static void jumpCalendar(BaseMvcActivity activity) {
        // Starts CalendarActivity with no extras.
        Intent intent = new Intent(activity, CalendarActivity.class);
        activity.startActivityHasAnim(intent);
    }
    //tag id标签id
    public static void jumpFilterEventList(BaseMvcActivity activity, String id,String title) {
        // The concatenation with "" turns a null id or title into the text "null" rather than a
        // null extra.
        Intent intent = new Intent(activity, EventFilterActivity.class);
        intent.putExtra("id", "" + id);
        intent.putExtra("title", "" + title);
        activity.startActivityHasAnim(intent);
    }
    public static void jumpShare(BaseMvcActivity activity, ShareInfoBean item) {
        // The bean goes into the intent as an extra, so ShareInfoBean must be Serializable or
        // Parcelable. This launch uses startActivityHasAnim2, a different transition from the
        // other helpers.
        Intent intent = new Intent(activity, ShareActivity.class);
        intent.putExtra("bean", item);
        activity.startActivityHasAnim2(intent);
    }
}
