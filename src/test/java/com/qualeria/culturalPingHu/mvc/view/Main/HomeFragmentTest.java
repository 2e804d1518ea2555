/*
 * The home page is run inside HomeActivity against canned advert and recommended-event replies,
 * and each section is checked. Those sections are the module buttons, the banner and its dots, the
 * channel grid with its fold cell, the special gallery, and the recommended list with D adverts
 * mixed in. launch joins ad() fragments into the advert reply, registers events() as the event
 * reply and builds the activity. It waits until the list holds one extra item plus the events and
 * the banner has an adapter. Each test stores the controller so the after method can pause, stop
 * and destroy the activity.
 */
package com.qualeria.culturalPingHu.mvc.view.Main;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.qualeria.culturalPingHu.AppTestBase;
import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.customView.webView.NativeWebViewActivity;
import com.qualeria.culturalPingHu.mvc.view.Event.EventDetailActivity;
import com.qualeria.culturalPingHu.mvc.view.Main.adapter.HomeAdAdapter;
import com.qualeria.culturalPingHu.mvc.view.Space.SpaceDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends AppTestBase {
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;

    @After
    public void stopBannerTimer() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** 首页：A 类 2–7 进六个板块，其余轮播(圆点跟随)；B 类超过 8 个时第 8 格折叠/展开；C 类专题；猜你喜欢每三行一个 D 广告 */
    @Test
    public void homePageShowsAllSections() throws Exception {
        // Eight A adverts with sort 1–8: sorts 2–7 fill the six module buttons, leaving sorts 1
        // and 8 for the banner, hence two dots.
        StringBuilder ads = new StringBuilder();
        for (int sort = 1; sort <= 8; sort++) {
            ads.append(ad("A", "a" + sort, sort, "0", "1", "10" + sort));
        }
        // Ten B adverts are more than eight, so the grid shows seven plus a 查看更多 cell, 8 in all.
        // Unfolding shows all ten plus the fold cell, 11.
        for (int i = 1; i <= 10; i++) {
            ads.append(ad("B", "b" + i, i, "0", "1", "20" + i));
        }
        ads.append(ad("C", "c1", 1, "0", "1", "301")).append(ad("C", "c2", 2, "0", "1", "302"));
        // D adverts have link '1' and a url and show up only inside the recommended list.
        ads.append(ad("D", "d1", 1, "1", "", "http://ad/1")).append(ad("D", "d2", 2, "1", "", "http://ad/2"));
        // Six events, so rows 2 and 5 (row % 3 == 2) can carry the two D adverts.
        launch(ads, 6);

        assertTrue(activity.findViewById(R.id.modular_iv1).hasOnClickListeners());
        assertTrue(activity.findViewById(R.id.modular_iv6).hasOnClickListeners());
        ViewPager banner = (ViewPager) activity.findViewById(R.id.banner_vp);
        LinearLayout dots = (LinearLayout) activity.findViewById(R.id.dot_ll);
        assertEquals(2, dots.getChildCount());
        // The banner position modulo the two banner adverts is the highlighted dot, and paging one
        // step keeps them in step.
        assertEquals(banner.getCurrentItem() % 2, selectedDot(dots));
        banner.setCurrentItem(banner.getCurrentItem() + 1);
        assertEquals(banner.getCurrentItem() % 2, selectedDot(dots));

        GridView channels = (GridView) activity.findViewById(R.id.gv_channel);
        assertEquals(8, channels.getAdapter().getCount());
        // The eighth cell (index 7) is the fold toggle; tapping it unfolds, and tapping the same
        // index again folds back to 8.
        View more = channels.getChildAt(7);
        assertEquals("查看更多", title(more));
        ripple(more);
        settle();
        assertEquals(11, channels.getAdapter().getCount());
        assertEquals("b10", title(channels.getChildAt(10)));
        ripple(channels.getChildAt(7));
        settle();
        assertEquals(8, channels.getAdapter().getCount());

        ViewGroup gallery = (ViewGroup) activity.findViewById(R.id.home_special_gallery);
        // Both C adverts appear in the gallery in sort order.
        assertEquals(2, gallery.getChildCount());
        assertEquals("c2", ((TextView) gallery.getChildAt(1).findViewById(R.id.name_tv)).getText().toString());

        ListView list = (ListView) activity.findViewById(R.id.swipe_target);
        for (int row = 0; row < 6; row++) {
            // The adapter count is 1 + events, so event row r sits at adapter position r + 1.
            View view = list.getAdapter().getView(row + 1, null, list);
            assertEquals("活动" + row, ((TextView) view.findViewById(R.id.name_tv)).getText().toString());
            assertEquals(row % 3 == 2, view.findViewById(R.id.banner_iv).getVisibility() == View.VISIBLE);
        }
    }

    /** 下拉刷新重新请求：回复换成一条活动后列表跟着变 */
    @Test
    public void pullDownReloads() throws Exception {
        // Three events at launch; events(1) then replaces the reply so that the refresh returns
        // one.
        launch(ad("A", "a1", 1, "0", "1", "101"), 3);
        events(1);
        View swipe = activity.findViewById(R.id.swipeToLoadLayout);
        // Down, a 290-pixel drag and up, all from the top of the swipe layout, make a pull-down;
        // each event shares the same down time.
        long now = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 50, 300, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 50, 300, 0));
        ListView list = (ListView) activity.findViewById(R.id.swipe_target);
        // 1 + 1 is the extra item plus the single reloaded event.
        waitFor(() -> list.getAdapter().getCount() == 1 + 1);
    }

    /** 请求失败(没有回复 → 404)时提示网络超时 */
    @Test
    public void failedRequestShowsTimeoutToast() throws Exception {
        // The controller is stored even without launch, so teardown still runs.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor(() -> ShadowToast.showedToast("网络超时，请刷新重试"));
    }

    /** 只有板块广告(2–7)时轮播为空，只留一个占位圆点 */
    @Test
    public void onlyModuleAdvertsLeaveBannerEmpty() throws Exception {
        StringBuilder ads = new StringBuilder();
        for (int sort = 2; sort <= 7; sort++) {
            ads.append(ad("A", "a" + sort, sort, "0", "1", "10" + sort));
        }
        // One event is enough to satisfy launch's wait.
        launch(ads, 1);
        assertTrue(activity.findViewById(R.id.modular_iv6).hasOnClickListeners());
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.banner_vp)).getAdapter().getCount());
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.dot_ll)).getChildCount());
    }

    /** 首页跳转：搜索、区县、轮播、板块、渠道、专题、猜你喜欢；两个特殊渠道切换到活动/场馆页卡 */
    @Test
    public void homeTapsOpenTheirTargets() throws Exception {
        // linkType '1' opens event detail with advertUrl as id, '3' opens venue detail, and '2'
        // searches venues by the url text. The first two B ids are the special channels, and b3,
        // with link '1', opens its url in the web page.
        String ads = ad("A", "a1", 1, "0", "1", "101") + ad("A", "a2", 2, "0", "3", "v2")
                + ad("B", "8b83b8576cf948c3b90ac45488a2f173", 1, "0", "", "") + ad("B", "6e093959486d4391a41b5a1f128aa291", 2, "0", "", "")
                + ad("B", "b3", 3, "1", "", "http://web/b3") + ad("C", "c1", 1, "0", "2", "馆");
        launch(ads, 2);

        // commitRv opens search with from 'home'; backRv opens the area list with the current name
        // 平湖.
        ripple(activity.commitRv);
        assertEquals("home", next(SearchActivity.class).getStringExtra("from"));
        ripple(activity.backRv);
        assertEquals("平湖", next(AreaListActivity.class).getStringExtra("name"));
        ((HomeAdAdapter) ((ViewPager) activity.findViewById(R.id.banner_vp)).getAdapter()).getPrimaryItem().performClick();
        assertEquals("101", next(EventDetailActivity.class).getStringExtra("id"));
        activity.findViewById(R.id.modular_iv1).performClick();
        assertEquals("v2", next(SpaceDetailActivity.class).getStringExtra("id"));
        GridView channels = (GridView) activity.findViewById(R.id.gv_channel);
        ripple(channels.getChildAt(2));
        assertEquals("http://web/b3", next(NativeWebViewActivity.class).getStringExtra("url"));
        ((ViewGroup) activity.findViewById(R.id.home_special_gallery)).getChildAt(0).performClick();
        assertEquals("馆", next(SearchSpaceActivity.class).getStringExtra("keyword"));
        ListView list = (ListView) activity.findViewById(R.id.swipe_target);
        // Position 2 is e1, because position 0 is the extra item and e0 sits at 1.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, list.getAdapter().getItemId(2));
        assertEquals("e1", next(EventDetailActivity.class).getStringExtra("id"));

        ViewPager tabs = (ViewPager) activity.findViewById(R.id.home_main_vp);
        // The first special channel switches the pager to page 1, the second to page 2.
        ripple(channels.getChildAt(0));
        assertEquals(1, tabs.getCurrentItem());
        ripple(channels.getChildAt(1));
        assertEquals(2, tabs.getCurrentItem());
    }

    private Intent next(Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private void launch(CharSequence ads, int events) throws Exception {
        // Each ad() fragment ends with a comma, so the last one is stripped before the array is
        // closed.
        reply("advertRecommend/pageAdvertRecommend", "{\"status\":\"1\",\"data\":[" + ads.toString().replaceAll(",$", "") + "]}");
        events(events);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        // Both are awaited because the list and the banner are filled from separate replies.
        waitFor(() -> ((ListView) activity.findViewById(R.id.swipe_target)).getAdapter().getCount() == 1 + events
                && ((ViewPager) activity.findViewById(R.id.banner_vp)).getAdapter() != null);
        settle();
    }

    private void events(int count) throws Exception {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // Ids and names count from 0 (e0/活动0, e1/活动1 …), each free with an empty price and
            // five places available.
            rows.append(i == 0 ? "" : ",").append("{\"activityId\":\"e").append(i).append("\",\"activityName\":\"活动").append(i)
                    .append("\",\"activityIsFree\":\"1\",\"activityPrice\":\"\",\"availableCount\":\"5\"}");
        }
        reply("activity/recommendActivity", "{\"status\":\"1\",\"data\":[" + rows + "]}");
    }

    private static String ad(String type, String id, int sort, String link, String linkType, String url) {
        // advertTitle repeats the id, so a cell's title shows which advert it holds.
        return "{\"advertType\":\"" + type + "\",\"advertId\":\"" + id + "\",\"advertTitle\":\"" + id + "\",\"advertSort\":\"" + sort
                + "\",\"advertLink\":\"" + link + "\",\"advertLinkType\":\"" + linkType + "\",\"advertUrl\":\"" + url + "\"},";
    }

    private static String title(View cell) {
        return ((TextView) cell.findViewById(R.id.tv_title)).getText().toString();
    }

    private int selectedDot(LinearLayout dots) {
        // Returns the index of the dot drawn from the selected shape, or -1 when none is; if
        // several match, the last one wins.
        int selected = -1;
        for (int i = 0; i < dots.getChildCount(); i++) {
            if (shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId() == R.drawable.shape_homebanner_dot_sel) {
                selected = i;
            }
        }
        return selected;
    }
}
