/*
 * The bottom tabs of the home screen are tapped and the results checked: the pager page each tab
 * selects, the icon, text colour and title it highlights, and how the toolbar moves or regains its
 * height. A pending tab index held in StaticBean is also checked on resume. Each test builds the
 * activity fully, taps a tab and calls settle before reading views. Icons are compared by the
 * resource id each drawable was created from.
 */
package com.qualeria.culturalPingHu.mvc.view.Main;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualeria.culturalPingHu.AppTestBase;
import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.application.StaticBean;
import com.qualeria.culturalPingHu.util.BitmapUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HomeActivityTest extends AppTestBase {

    /** 底部页卡：切换页面、图标文字高亮和标题；"我的"把标题栏移出屏幕，其他页卡移回 */
    @Test
    public void tabsSwitchPageHighlightAndTitle() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.home_main_vp);
        settle();
        assertEquals("平湖文化云", activity.titleTv.getText().toString());

        // The second tab selects page 1 and switches its own icon and text to the _on icon and
        // text_dark. The first tab falls back to its plain icon and text_light.
        activity.findViewById(R.id.home_bottom_rv2).performClick();
        settle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("文化活动", activity.titleTv.getText().toString());
        assertEquals(R.mipmap.app_home_btn_huodong_on, image(activity, R.id.home_bottom_iv2));
        assertEquals(R.mipmap.app_home_btn_shouye, image(activity, R.id.home_bottom_iv1));
        assertEquals(activity.getResources().getColor(R.color.text_dark), textColor(activity, R.id.home_bottom_tv2));
        assertEquals(activity.getResources().getColor(R.color.text_light), textColor(activity, R.id.home_bottom_tv1));

        activity.findViewById(R.id.home_bottom_rv5).performClick();
        settle();
        assertEquals(4, pager.getCurrentItem());
        assertEquals(R.mipmap.app_home_btn_wo_on, image(activity, R.id.home_bottom_iv5));
        // The Me tab moves the toolbar up by 70dp in pixels, off screen; the 0.5 tolerance absorbs
        // float rounding.
        assertEquals(-BitmapUtils.dip2px(activity, 70), activity.toolbar.getTranslationY(), 0.5f);

        activity.findViewById(R.id.home_bottom_rv4).performClick();
        settle();
        assertEquals(3, pager.getCurrentItem());
        assertEquals("文化广场", activity.titleTv.getText().toString());
        // Any other tab puts the translation back to 0.
        assertEquals(0f, activity.toolbar.getTranslationY(), 0.5f);
    }

    /** 标题栏被收起(高度 0)时，点击页卡(哪怕是当前页卡)把它展开回 toolbar_height，并重新布局 */
    @Test
    public void tabTapReExpandsCollapsedToolbar() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Toolbar toolbar = activity.toolbar;
        // The height is set to 0 straight on the LayoutParams, and requestLayout plus settle make
        // the measured height 0 before the tap.
        toolbar.getLayoutParams().height = 0;
        toolbar.requestLayout();
        settle();
        assertEquals(0, toolbar.getHeight());

        activity.findViewById(R.id.home_bottom_rv1).performClick();
        settle();
        // The restored height is the toolbar_height dimension cast to int, and after layout the
        // measured height matches it.
        assertEquals((int) activity.getResources().getDimension(R.dimen.toolbar_height), toolbar.getLayoutParams().height);
        assertEquals(toolbar.getLayoutParams().height, toolbar.getHeight());
    }

    /** 待打开的 homeIndex 在 onResume 时打开"我的"一次，随后清除 */
    @Test
    public void pendingHomeIndexOpensMeTabOnce() throws Exception {
        // homeIndex is static, so it is set before the build; the first resume opens page 4 and
        // resets the field to -1.
        StaticBean.homeIndex = 4;
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        ViewPager pager = (ViewPager) controller.get().findViewById(R.id.home_main_vp);
        assertEquals(4, pager.getCurrentItem());
        assertEquals(-1, StaticBean.homeIndex);

        controller.get().findViewById(R.id.home_bottom_rv1).performClick();
        // After a tap on the first tab, a pause and resume does not reopen page 4 because
        // homeIndex is already -1.
        controller.pause().resume();
        assertEquals(0, pager.getCurrentItem());
    }

    private int image(HomeActivity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private int textColor(HomeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }
}
