/*
 * Detail screens opened from links are started against canned JSON replies, and the tests check
 * what those screens show and which screen they start next. Each test registers the replies for
 * the request paths the screen uses and starts the screen with the extras it reads. It then waits
 * until the reply text reaches the views, because replies arrive after start returns. The order
 * test puts a user with id 1001 on the application before any order screen starts. The web test
 * calls the page's WebViewClient directly to see which links it keeps and which it routes.
 */
package com.qualeria.culturalPingHu.mvc.view;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.qualeria.culturalPingHu.AppTestBase;
import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.application.MyApplication;
import com.qualeria.culturalPingHu.customView.webView.NativeWebViewActivity;
import com.qualeria.culturalPingHu.entity.ShareInfoBean;
import com.qualeria.culturalPingHu.entity.UserBean;
import com.qualeria.culturalPingHu.mvc.view.Main.ShareActivity;
import com.qualeria.culturalPingHu.mvc.view.Space.RoomDetailActivity;
import com.qualeria.culturalPingHu.mvc.view.Space.SpaceDetailActivity;
import com.qualeria.culturalPingHu.mvc.view.User.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 链接打开的详情页：场馆、活动室、订单（取消）、分享、网页 */
public class DetailScreensTest extends AppTestBase {

    @Test
    public void venueAndRoomDetailsShowTheirNames() throws Exception {
        // The venue and room replies each hold one record, and the name and address the test
        // expects come from that record.
        reply("appVenue/cmsVenueAppDetail.do", "{'status':'1','data':[{'venueId':'v1','venueName':'大剧院','venueAddress':'新华路'}]}");
        reply("appRoom/roomAppDetail.do", "{'status':'1','data':[{'roomId':'r1','roomName':'舞蹈室'}]}");
        Activity venue = start(SpaceDetailActivity.class, new Intent().putExtra("id", "v1"));
        // The name only appears once the reply has been handled, so the address is read after this
        // wait and not straight after start.
        waitFor(() -> "大剧院".equals(text(venue, R.id.detail_name_tv)));
        assertEquals("新华路", text(venue, R.id.detail_info_tv));
        // The room screen uses the same detail_name_tv id, so the same lookup checks its name.
        Activity room = start(RoomDetailActivity.class, new Intent().putExtra("id", "r1"));
        waitFor(() -> "舞蹈室".equals(text(room, R.id.detail_name_tv)));
    }

    @Test
    public void orderDetailShowsTheOrderAndCancelsIt() throws Exception {
        MyApplication.setUserinfo(new Gson().fromJson("{\"userId\":\"1001\"}", UserBean.DataInfo.class));
        reply("appUserOrder/userActivityOrderDetail.do", "{'status':'1','data':[{'activityName':'音乐会','orderNumber':'N1'}]}");
        // Status '0' on the activity cancel path makes the first cancel fail, and '1' on the room
        // path lets the second succeed; the type extra (0 or 1) is what sends each cancel to a
        // different path.
        reply("appUserActivity/removeAppActivity.do", "{'status':'0'}");
        reply("appUserVenue/removeAppRoomOrder.do", "{'status':'1'}");
        Activity event = start(OrderDetailActivity.class, new Intent().putExtra("id", "o1").putExtra("type", 0));
        // The order number is shown with a 订单号： prefix, so 'N1' becomes '订单号：N1'.
        waitFor(() -> "订单号：N1".equals(text(event, R.id.order_number_tv)));
        assertEquals("音乐会", text(event, R.id.order_name_tv));
        event.findViewById(R.id.order_cancel_btn).performClick();
        waitFor(() -> ShadowToast.showedToast("取消失败"));
        // A failed cancel shows 取消失败 and leaves the screen open.
        assertFalse(event.isFinishing());

        // The room order is cancelled without waiting for its details; success closes the screen
        // and leaves 订单已取消 as the latest toast.
        Activity room = start(OrderDetailActivity.class, new Intent().putExtra("id", "o2").putExtra("type", 1));
        room.findViewById(R.id.order_cancel_btn).performClick();
        waitFor(room::isFinishing);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTitleAndUrl() throws Exception {
        ShareInfoBean bean = new Gson().fromJson("{\"title\":\"音乐会\",\"url\":\"http://localhost/e/7\"}", ShareInfoBean.class);
        Activity share = start(ShareActivity.class, new Intent().putExtra("bean", bean));
        assertEquals("音乐会", text(share, R.id.share_title_tv));
        share.findViewById(R.id.share_btn).performClick();
        // The share button starts a chooser, and the real ACTION_SEND intent sits inside it under
        // EXTRA_INTENT, so it is unwrapped before subject and text are checked.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("音乐会", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("http://localhost/e/7", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void webPageHandsAppLinksToTheRouterAndLoadsOthers() throws Exception {
        NativeWebViewActivity web = start(NativeWebViewActivity.class,
                new Intent().putExtra("url", "http://localhost/page").putExtra("title", "资讯"));
        WebView webView = (WebView) web.findViewById(R.id.webview);
        assertEquals("资讯", web.titleTv.getText().toString());
        assertEquals("http://localhost/page", shadowOf(webView).getLastLoadedUrl());

        // A plain http link is not intercepted: the client returns false so the WebView loads it
        // itself, and no activity starts even though the query has a venueId.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://localhost/other?venueId=v1"));
        assertNull(shadowOf(web).getNextStartedActivity());
        // A link whose scheme is the app's package name is taken over and routed, so
        // venue/venueDetail?venueId=v1 opens SpaceDetailActivity with id v1.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                web.getPackageName() + "://venue/venueDetail?venueId=v1"));
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(SpaceDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("v1", next.getStringExtra("id"));
    }
}
