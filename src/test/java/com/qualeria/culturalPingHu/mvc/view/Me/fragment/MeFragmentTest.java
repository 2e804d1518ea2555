/*
 * Tests the "me" tab inside HomeActivity: where the order row leads with and without a user, when
 * the check-in request is sent, and the two-press back exit. Login is simulated by setting the
 * application's user info directly. reply is called with an API path and a JSON body before the
 * activity is built. Asynchronous results are awaited with waitFor, by polling a view's text or
 * the toasts shown so far.
 */
package com.qualeria.culturalPingHu.mvc.view.Me.fragment;

import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.qualeria.culturalPingHu.AppTestBase;
import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.application.MyApplication;
import com.qualeria.culturalPingHu.entity.UserBean;
import com.qualeria.culturalPingHu.mvc.view.Account.LoginActivity;
import com.qualeria.culturalPingHu.mvc.view.Main.HomeActivity;
import com.qualeria.culturalPingHu.mvc.view.Me.MyOrderListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MeFragmentTest extends AppTestBase {

    private static void logIn() {
        // Sets user 1001 directly on MyApplication, so activities built afterwards see a logged-in
        // user without any login request.
        MyApplication.setUserinfo(new Gson().fromJson("{\"userId\":\"1001\",\"userName\":\"小张\"}", UserBean.DataInfo.class));
    }

    @Test
    public void orderRowOpensOrdersOnlyWhenLoggedIn() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.me_order_tv).performClick();
        // No user has been set yet, so the order row must lead to LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        logIn();
        reply("appUser/queryTerminalUserById.do", "{\"status\":\"1\",\"data\":[{\"userId\":\"1001\",\"userName\":\"张三丰\"}]}");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView nameTv = (TextView) home.findViewById(R.id.me_name_tv);
        // The user lookup reply changes the name from 小张 to 张三丰, so seeing the new name shows that
        // reply was applied before the clicks below.
        waitFor(() -> "张三丰".equals(nameTv.getText().toString()));
        nameTv.performClick();
        home.findViewById(R.id.me_order_tv).performClick();
        assertEquals(MyOrderListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The queue is empty after one pop, so the name click started nothing and the order click
        // started exactly one activity.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void checkInIsPostedOnResumeOnlyWhenLoggedIn() throws Exception {
        // the tabs' own requests succeed, so the only failing request (and its toast) is the check-in,
        // whose reply is missing
        reply("appActivity/appTopActivityList.do", "{\"status\":\"0\"}");
        reply("appVenue/appVenueList.do", "{\"status\":\"0\"}");
        reply("wechat/getPersonalizeSquare.do", "[]");
        reply("appUser/queryTerminalUserById.do", "{\"status\":\"0\"}");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        settle();
        // Before login the tabs' requests all get replies, so the failure toast must not have
        // appeared yet.
        assertFalse(ShadowToast.showedToast("网络请求失败，请稍后重试"));

        logIn();
        // Pausing and resuming after login runs onResume again; the failure toast that follows
        // shows the check-in was posted then.
        controller.pause().resume();
        waitFor(() -> ShadowToast.showedToast("网络请求失败，请稍后重试"));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // 2.1 s after the first press the two-second window has passed, so this press only starts
        // a new one; the press 1.5 s later falls inside it and finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
