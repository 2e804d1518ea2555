/*
 * Runs the login screen against a prepared login reply: the right mobile and password, entered
 * from the Me tab, store the user, save its id and refresh the tabs, while an empty or wrong
 * password shows a toast and leaves the user logged out.
 */
package com.qualeria.culturalPingHu.mvc.view.Account;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.qualeria.culturalPingHu.AppTestBase;
import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.application.MyApplication;
import com.qualeria.culturalPingHu.mvc.view.Main.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestBase {

    /**
     * The single account returned for login/doLogin.do; the tests enter its mobile with the right
     * password, a wrong one and an empty one.
     */
    private static final String USERS = "{\"status\":\"1\",\"data\":[{\"userMobileNo\":\"13800000000\",\"userPwd\":\"secret\","
            + "\"userId\":\"1001\",\"userName\":\"小张\",\"userType\":\"1\"}]}";

    private LoginActivity login(Intent intent, String mobile, String pwd) {
        // The fields are filled and login is clicked straight after setup, so any request is
        // already under way when the helper returns.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.login_mobile_et)).setText(mobile);
        ((EditText) activity.findViewById(R.id.login_pwd_et)).setText(pwd);
        activity.findViewById(R.id.login_bt).performClick();
        return activity;
    }

    @Test
    public void loginFromMeTabStoresUserAndRefreshesTabs() throws Exception {
        reply("login/doLogin.do", USERS);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView nameTv = (TextView) home.findViewById(R.id.me_name_tv);
        assertEquals("点击登录", nameTv.getText().toString());

        nameTv.performClick();
        // Tapping the name while logged out has to start LoginActivity, and that same intent is
        // used to open the login screen.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity activity = login(next, "13800000000", "secret");
        // Finishing is the sign of a successful login, so it is awaited before the stored user is
        // read.
        waitFor(activity::isFinishing);
        assertTrue(MyApplication.islogin());
        assertEquals("小张", MyApplication.getUserinfo().getUserName());
        assertEquals("1001", MyApplication.sharepref.getString("userid", ""));
        // the refresh broadcast makes the tabs load again: the me tab now shows the user
        waitFor(() -> "小张".equals(nameTv.getText().toString()));
    }

    @Test
    public void wrongOrEmptyInputShowsMessageAndDoesNotLogIn() throws Exception {
        reply("login/doLogin.do", USERS);
        // an empty password would match any user at the stand-in: it must not be sent
        login(new Intent(), "13800000000", "");
        assertEquals("请输入手机号和密码", ShadowToast.getTextOfLatestToast());
        // settle lets any request that went out anyway complete, so the logged-out check is not
        // merely early.
        settle();
        assertFalse(MyApplication.islogin());

        LoginActivity wrong = login(new Intent(), "13800000000", "nope");
        waitFor(() -> ShadowToast.showedToast("手机号或密码错误"));
        assertFalse(MyApplication.islogin());
        // A failed login keeps the screen open for another try.
        assertFalse(wrong.isFinishing());
    }
}
