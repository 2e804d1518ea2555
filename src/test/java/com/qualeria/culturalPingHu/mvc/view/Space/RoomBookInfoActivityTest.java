/*
 * Tests the room booking summary screen. It shows the booking passed in the intent, and the user's
 * real-name and team check flags decide whether btn opens a web page for real-name certification,
 * opens one for qualification certification, or is hidden. open builds the user from the two
 * flags, adds the booking bean and ids as extras, and starts the activity. assertWebPage clicks
 * btn and checks the class, url and title of the NativeWebViewActivity intent.
 */
package com.qualeria.culturalPingHu.mvc.view.Space;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.qualeria.culturalPingHu.AppTestBase;
import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.application.MyApplication;
import com.qualeria.culturalPingHu.customView.webView.NativeWebViewActivity;
import com.qualeria.culturalPingHu.entity.RoomBookInfoBean;
import com.qualeria.culturalPingHu.entity.UserBean;
import com.qualeria.culturalPingHu.mvc.view.Me.MyOrderListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RoomBookInfoActivityTest extends AppTestBase {

    /**
     * Expected query tail of both certification URLs: the user id, then the room order id, the
     * encoded team name, the team id, the display flag and the user type, each matching the user
     * and bean set up in open.
     */
    private static final String QUERY = "1001&roomOrderId=R9&tuserName=%E9%9D%92%E5%B9%B4%E5%9B%A2&tuserId=T1&tuserIsDisplay=1&userType=2";

    private RoomBookInfoActivity open(String realCheck, String teamCheck) {
        // userType is fixed at 2 and only userRealCheck and userTeamCheck vary between calls, so
        // each test picks its branch through these two flags alone.
        MyApplication.setUserinfo(new Gson().fromJson("{\"userId\":\"1001\",\"userType\":\"2\",\"userRealCheck\":\"" + realCheck
                + "\",\"userTeamCheck\":\"" + teamCheck + "\"}", UserBean.DataInfo.class));
        RoomBookInfoBean.DataInfo bean = new Gson().fromJson("{\"roomName\":\"舞蹈室\",\"orderName\":\"李四\",\"orderTel\":\"13900000000\","
                + "\"date\":\"2024-05-01\",\"openPeriod\":\"09:00-11:00\",\"tuserName\":\"青年团\",\"venueName\":\"文化馆\","
                + "\"cmsRoomOrderId\":\"R9\",\"tuserIsDisplay\":\"1\"}", RoomBookInfoBean.DataInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomBookInfoActivity.class)
                .putExtra("roomId", "M1").putExtra("bookId", "B1").putExtra("tuserId", "T1").putExtra("bean", bean);
        // setup runs create, start and resume, so the text fields and button state are filled
        // before any assertion.
        return Robolectric.buildActivity(RoomBookInfoActivity.class, intent).setup().get();
    }

    private static void assertWebPage(RoomBookInfoActivity a, String url, String title) {
        a.findViewById(R.id.btn).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NativeWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("url"));
        assertEquals(title, next.getStringExtra("title"));
    }

    @Test
    public void showsBookingCertifiesRealNameAndNextOpensOrders() {
        RoomBookInfoActivity a = open("0", "0");
        assertEquals("舞蹈室", text(a, R.id.venue_title_name));
        // Name and phone are joined by two spaces, while date and open period below are joined by
        // one.
        assertEquals("李四  13900000000", text(a, R.id.venue_phone));
        assertEquals("2024-05-01 09:00-11:00", text(a, R.id.venue_time));
        assertEquals("青年团", text(a, R.id.venue_username));
        assertEquals("文化馆", text(a, R.id.venue_name));
        // Flags 0 and 0: the real-name check comes first, so btn opens the real-name page at
        // auth.do.
        assertWebPage(a, "http://portal.example/wechatUser/auth.do?type=app&userId=" + QUERY, "实名认证");

        a.findViewById(R.id.next_tv).performClick();
        assertEquals(MyOrderListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // next_tv both opens the order list and finishes this screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void qualificationAfterRealNameAndBothPassedHidesPrompt() {
        // Flags 1 and 0: real name passed, so btn opens the qualification page at authTeamUser.do
        // with the same query tail.
        assertWebPage(open("1", "0"), "http://portal.example/wechatRoom/authTeamUser.do?type=app&userId=" + QUERY, "资质认证");

        RoomBookInfoActivity passed = open("1", "1");
        assertEquals(View.GONE, passed.findViewById(R.id.btn).getVisibility());
        assertEquals(View.GONE, passed.findViewById(R.id.Partition_iv).getVisibility());
        assertEquals(View.GONE, passed.findViewById(R.id.Myroom_tv).getVisibility());
        // performClick ignores visibility, so this checks that with both flags at 1 the button has
        // no action, not only that it is hidden.
        passed.findViewById(R.id.btn).performClick();
        assertNull(shadowOf(passed).getNextStartedActivity());
    }
}
