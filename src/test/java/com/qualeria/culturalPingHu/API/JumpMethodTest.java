/*
 * Calls JumpMethod's navigation helpers from a real MyOrderListActivity and reads Robolectric's
 * queue of started activities to check which screen each deep link, content type, square item,
 * order request or banner opens, and with which extras. started() pops the next intent from that
 * queue, so checks must follow calls in the same order. Order screens are checked before and after
 * a user is stored in MyApplication.
 */
package com.qualeria.culturalPingHu.API;

import android.content.Intent;

import com.google.gson.Gson;
import com.qualeria.culturalPingHu.AppTestBase;
import com.qualeria.culturalPingHu.application.MyApplication;
import com.qualeria.culturalPingHu.customView.webView.NativeWebViewActivity;
import com.qualeria.culturalPingHu.entity.HomeBannerBean;
import com.qualeria.culturalPingHu.entity.UserBean;
import com.qualeria.culturalPingHu.mvc.view.Account.LoginActivity;
import com.qualeria.culturalPingHu.mvc.view.Calendar.CalendarActivity;
import com.qualeria.culturalPingHu.mvc.view.Event.EventDetailActivity;
import com.qualeria.culturalPingHu.mvc.view.Event.EventFilterActivity;
import com.qualeria.culturalPingHu.mvc.view.Main.SearchEventActivity;
import com.qualeria.culturalPingHu.mvc.view.Main.SearchSpaceActivity;
import com.qualeria.culturalPingHu.mvc.view.Me.MyOrderListActivity;
import com.qualeria.culturalPingHu.mvc.view.Space.SpaceDetailActivity;
import com.qualeria.culturalPingHu.mvc.view.User.OrderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class JumpMethodTest extends AppTestBase {
    /**
     * The screen every jump is launched from; its shadow records the intents the checks read.
     */
    private MyOrderListActivity activity;
    /**
     * Deep-link prefix: the app's package name followed by "://".
     */
    private String app;

    @Before
    public void setUpActivity() {
        activity = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
        app = activity.getPackageName() + "://";
    }

    /** The screen started next: its class, and the extra key (if given) holds value. */
    private Intent started(Class<?> screen, String key, String value) {
        // getNextStartedActivity removes the intent it returns, so each check consumes one jump;
        // when nothing was started it returns null and getComponent throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // A null key checks only the target class, for screens started without extras.
        if (key != null) {
            assertEquals(value, intent.getStringExtra(key));
        }
        return intent;
    }

    private void nothingStarted() {
        // One null check covers every call since the last check, because any screen those calls
        // started would still be in the queue.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void deepLinkRules() {
        // venueDetail is matched before the broader venue list
        JumpMethod.AppUrlJumping(app + "venue/venueDetail?venueId=7&keyword=k", activity);
        started(SpaceDetailActivity.class, "id", "7");
        // The keyword arrives percent-encoded and is expected decoded in the extra.
        JumpMethod.AppUrlJumping(app + "venue?keyword=%E5%8D%9A%E7%89%A9", activity);
        started(SearchSpaceActivity.class, "keyword", "博物");
        // with tagId the keyword becomes the title of the tag list
        JumpMethod.AppUrlJumping(app + "activity/activityList?keyword=%E9%9F%B3%E4%B9%90&tagId=3", activity);
        assertEquals("音乐", started(EventFilterActivity.class, "id", "3").getStringExtra("title"));
        // Without tagId the same path opens the event search instead of the tag list.
        JumpMethod.AppUrlJumping(app + "activity/activityList?keyword=dance", activity);
        started(SearchEventActivity.class, "keyword", "dance");
        // activityFilterList takes its title from the link itself.
        JumpMethod.AppUrlJumping(app + "activity/activityFilterList?tagId=5&title=T", activity);
        assertEquals("T", started(EventFilterActivity.class, "id", "5").getStringExtra("title"));
        JumpMethod.AppUrlJumping(app + "calendar", activity);
        started(CalendarActivity.class, null, null);
        // foreign links and links without their parameters do nothing
        JumpMethod.AppUrlJumping("http://other.example/activity/activityDetail?activityId=1", activity);
        JumpMethod.AppUrlJumping(app + "activity/activityDetail", activity);
        // tagId alone is not enough for activityFilterList: without a title nothing opens.
        JumpMethod.AppUrlJumping(app + "activity/activityFilterList?tagId=5", activity);
        JumpMethod.AppUrlJumping(app + "venue", activity);
        nothingStarted();
    }

    @Test
    public void contentAndSquareTargets() {
        // Web targets are addresses on this host built from the content id.
        String site = "http://culture-cloud.example/";
        JumpMethod.homeContentJump("1", "e2", activity);
        started(EventDetailActivity.class, "id", "e2");
        JumpMethod.homeContentJump("2", "n1", activity);
        started(NativeWebViewActivity.class, "url", site + "wechatInformation/informationDetail.do?informationId=n1");
        // Content type 5 has no target.
        JumpMethod.homeContentJump("5", "x", activity);
        nothingStarted();

        // Square type 1 opens event detail from the id alone, and type 2 depends on the second
        // argument: 1 opens a city page, 5 nothing.
        JumpMethod.homeSquareListJump("1", null, null, "e3", activity);
        started(EventDetailActivity.class, "id", "e3");
        JumpMethod.homeSquareListJump("2", "1", null, "c1", activity);
        started(NativeWebViewActivity.class, "url", site + "wechatFunction/cityDetail.do?cityImgId=c1");
        JumpMethod.homeSquareListJump("2", "5", null, "w1", activity);
        nothingStarted();
        // Type 3 opens the given link unchanged.
        JumpMethod.homeSquareListJump("3", null, "http://link.example", "i", activity);
        started(NativeWebViewActivity.class, "url", "http://link.example");
        // Type 6 builds a live-activity page address from the id.
        JumpMethod.homeSquareListJump("6", null, null, "l1", activity);
        started(NativeWebViewActivity.class, "url", site + "wechatLive/liveActivity.do?liveActivityId=l1");
    }

    @Test
    public void orderScreensNeedALoggedInUser() {
        // With no stored user both order screens lead to login.
        JumpMethod.jumpOrderList(activity);
        started(LoginActivity.class, null, null);
        JumpMethod.jumpEventOrderDetail(activity, "o1");
        started(LoginActivity.class, null, null);

        // A user holding only a userId is enough for these jumps to count as logged in.
        MyApplication.setUserinfo(new Gson().fromJson("{'userId':'u1'}", UserBean.DataInfo.class));
        JumpMethod.jumpOrderList(activity);
        started(MyOrderListActivity.class, null, null);
        JumpMethod.jumpEventOrderDetail(activity, "o1");
        // The type extra is 0 for event orders and 1 for room orders; the default -1 would show
        // that it was missing.
        assertEquals(0, started(OrderDetailActivity.class, "id", "o1").getIntExtra("type", -1));
        JumpMethod.jumpRoomOrderDetail(activity, "r1");
        assertEquals(1, started(OrderDetailActivity.class, "id", "r1").getIntExtra("type", -1));
        // An empty or null order id starts nothing even when logged in.
        JumpMethod.jumpEventOrderDetail(activity, "");
        JumpMethod.jumpRoomOrderDetail(activity, null);
        nothingStarted();
    }

    @Test
    public void bannerTargets() {
        // With advertLink 1 the advertUrl opens as a web page.
        JumpMethod.homeSpaceBannerJumping(banner("1", "3", "http://page.example"), activity);
        started(NativeWebViewActivity.class, "url", "http://page.example");
        // With advertLink 0 the link type picks the screen, and advertUrl serves as the keyword or
        // id.
        JumpMethod.homeSpaceBannerJumping(banner("0", "0", "音乐"), activity);
        started(SearchEventActivity.class, "keyword", "音乐");
        JumpMethod.homeSpaceBannerJumping(banner("0", "1", "e1"), activity);
        started(EventDetailActivity.class, "id", "e1");
        JumpMethod.homeSpaceBannerJumping(banner("0", "2", "馆"), activity);
        started(SearchSpaceActivity.class, "keyword", "馆");
        JumpMethod.homeSpaceBannerJumping(banner("0", "3", "v1"), activity);
        started(SpaceDetailActivity.class, "id", "v1");
        // Type 4 ignores advertUrl and opens the calendar.
        JumpMethod.homeSpaceBannerJumping(banner("0", "4", ""), activity);
        started(CalendarActivity.class, null, null);
        JumpMethod.homeSpaceBannerJumping(banner("0", "5", "t1"), activity);
        // Type 5 uses advertTitle as the list title.
        assertEquals("Banner", started(EventFilterActivity.class, "id", "t1").getStringExtra("title"));
        // An unknown link type starts nothing.
        JumpMethod.homeSpaceBannerJumping(banner("0", "9", "x"), activity);
        nothingStarted();
    }

    private HomeBannerBean.DataInfo banner(String link, String type, String url) {
        // The values go into the JSON unescaped, so they must not contain single quotes.
        return new Gson().fromJson("{'advertLink':'" + link + "','advertLinkType':'" + type
                + "','advertUrl':'" + url + "','advertTitle':'Banner'}", HomeBannerBean.DataInfo.class);
    }
}
