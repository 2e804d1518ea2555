/*
 * List screens reached from links or tabs are checked row by row and tap by tap. Each test
 * registers the replies a screen requests and starts it with the extras it reads. firstRow waits
 * until the screen's list has drawn a child and returns it, and the other helpers build on that.
 * click finds the list through that row's parent and taps position 0. next asserts the class of
 * the started screen and returns its intent, so each tap's extras can be checked.
 */
package com.qualeria.culturalPingHu.mvc.view;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.qualeria.culturalPingHu.AppTestBase;
import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.application.MyApplication;
import com.qualeria.culturalPingHu.customView.webView.NativeWebViewActivity;
import com.qualeria.culturalPingHu.entity.UserBean;
import com.qualeria.culturalPingHu.mvc.view.Calendar.CalendarActivity;
import com.qualeria.culturalPingHu.mvc.view.Event.EventDetailActivity;
import com.qualeria.culturalPingHu.mvc.view.Event.EventFilterActivity;
import com.qualeria.culturalPingHu.mvc.view.Main.AreaListActivity;
import com.qualeria.culturalPingHu.mvc.view.Main.HomeActivity;
import com.qualeria.culturalPingHu.mvc.view.Main.SearchActivity;
import com.qualeria.culturalPingHu.mvc.view.Main.SearchEventActivity;
import com.qualeria.culturalPingHu.mvc.view.Main.SearchSpaceActivity;
import com.qualeria.culturalPingHu.mvc.view.Space.SpaceDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 链接或页卡打开的列表：活动/场馆搜索、标签筛选、日历收藏、场馆和广场页卡；搜索页与区县选择 */
public class ListScreensTest extends AppTestBase {

    @Test
    public void searchAndFilterListsShowRowsAndOpenDetails() throws Exception {
        // Each screen requests a different path, so all three replies can be registered before any
        // screen starts.
        reply("activity/searchActivity", "{'status':'1','data':[{'activityId':'7','activityName':'音乐会','activityPrice':''}]}");
        reply("venue/searchVenue", "{'status':'1','data':[{'venueId':'v1','venueName':'大剧院'}]}");
        reply("appActivity/appTopActivityList.do", "{'status':'1','data':[{'activityId':'8','activityName':'书展','activityPrice':''}]}");

        // The keyword extra becomes the screen title.
        SearchEventActivity events = start(SearchEventActivity.class, new Intent().putExtra("keyword", "音乐"));
        assertEquals("音乐", events.titleTv.getText().toString());
        assertEquals("音乐会", text(firstRow(events), R.id.name_tv));
        click(events);
        assertEquals("7", next(events, EventDetailActivity.class).getStringExtra("id"));

        SearchSpaceActivity venues = start(SearchSpaceActivity.class, new Intent().putExtra("keyword", "剧"));
        // Venue search rows are plain TextViews holding the venue name.
        assertEquals("大剧院", ((TextView) firstRow(venues)).getText().toString());
        click(venues);
        assertEquals("v1", next(venues, SpaceDetailActivity.class).getStringExtra("id"));

        // The filter screen takes a tag id and title; its rows come from the appTopActivityList
        // reply.
        EventFilterActivity filter = start(EventFilterActivity.class, new Intent().putExtra("id", "t1").putExtra("title", "展览"));
        assertEquals("展览", filter.titleTv.getText().toString());
        assertEquals("书展", text(firstRow(filter), R.id.name_tv));
    }

    @Test
    public void calendarCollectButtonReloadsTheList() throws Exception {
        MyApplication.setUserinfo(new Gson().fromJson("{'userId':'1001'}".replace('\'', '"'), UserBean.DataInfo.class));
        // activityIsCollect '0' shows the collection_new icon, and '1' shows collection_press_new.
        reply("wechatActivity/wcCultureCalendarList.do", "{'status':'1','data':[{'activityId':'7','activityIsCollect':'0','activityPrice':''}]}");
        reply("appUserCollect/appCollectActivity.do", "{'status':'1'}");
        CalendarActivity calendar = start(CalendarActivity.class, new Intent());
        ImageView collect = (ImageView) firstRow(calendar).findViewById(R.id.collect_iv);
        assertEquals(R.mipmap.collection_new, shadowOf(collect.getDrawable()).getCreatedFromResId());

        // The list reply is swapped before the tap; the collected icon can only appear if the tap
        // makes the calendar request the list again after the collect call.
        reply("wechatActivity/wcCultureCalendarList.do", "{'status':'1','data':[{'activityId':'7','activityIsCollect':'1','activityPrice':''}]}");
        collect.performClick();
        ListView lv = (ListView) calendar.findViewById(R.id.simple_lv);
        // The row is looked up again inside the wait because the reload may rebind or replace the
        // first child.
        waitFor(() -> shadowOf(((ImageView) lv.getChildAt(0).findViewById(R.id.collect_iv)).getDrawable())
                .getCreatedFromResId() == R.mipmap.collection_press_new);
    }

    @Test
    public void venueAndSquareTabsListAndOpenTargets() throws Exception {
        reply("appVenue/appVenueList.do", "{'status':'1','data':[{'venueId':'v2','venueName':'图书馆'}]}");
        // The square reply is a bare JSON array, not wrapped in status and data.
        reply("wechat/getPersonalizeSquare.do", "[{'id':'s1','type':'3','url':'http://127.0.0.1/page','title':'广场链接'}]");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The third bottom tab shows the venue list; a venue row opens SpaceDetailActivity with
        // its venueId.
        home.findViewById(R.id.home_bottom_rv3).performClick();
        ListView venues = (ListView) home.findViewById(R.id.space_lv);
        waitFor(() -> venues.getChildCount() > 0);
        assertEquals("图书馆", ((TextView) venues.getChildAt(0)).getText().toString());
        venues.performItemClick(venues.getChildAt(0), 0, 0);
        assertEquals("v2", next(home, SpaceDetailActivity.class).getStringExtra("id"));

        // The fourth tab shows the square list; a square item opens its url in the web page
        // screen.
        home.findViewById(R.id.home_bottom_rv4).performClick();
        ListView squares = (ListView) home.findViewById(R.id.square_lv);
        waitFor(() -> squares.getChildCount() > 0);
        assertEquals("广场链接", ((TextView) squares.getChildAt(0)).getText().toString());
        squares.performItemClick(squares.getChildAt(0), 0, 0);
        assertEquals("http://127.0.0.1/page", next(home, NativeWebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void searchNeedsAKeywordThenOpensEventOrVenueResults() throws Exception {
        SearchActivity search = start(SearchActivity.class, new Intent());
        // With the input still empty, event search only shows a toast and starts nothing.
        search.findViewById(R.id.search_event_btn).performClick();
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        ((EditText) search.findViewById(R.id.search_et)).setText(" 书法 ");
        // The spaces around the keyword are trimmed, so both search buttons pass '书法'.
        search.findViewById(R.id.search_event_btn).performClick();
        assertEquals("书法", next(search, SearchEventActivity.class).getStringExtra("keyword"));
        search.findViewById(R.id.search_space_btn).performClick();
        assertEquals("书法", next(search, SearchSpaceActivity.class).getStringExtra("keyword"));
    }

    @Test
    public void areaListShowsAreasAndAChoiceCloses() throws Exception {
        // Both the area list and the place-info path get replies; tapping the only area closes the
        // screen.
        reply("appActivity/getAllArea.do", "{'status':'1','data':[{'areaId':'a1','areaName':'当湖街道'}]}");
        reply("appIndex/getPlaceInfo.do", "{'status':'1'}");
        AreaListActivity area = start(AreaListActivity.class, new Intent().putExtra("name", "平湖"));
        // The name extra is shown with a 当前： prefix.
        assertEquals("当前：平湖", text(area, R.id.area_now_tv));
        assertEquals("当湖街道", ((TextView) firstRow(area)).getText().toString());
        assertFalse(area.isFinishing());
        click(area);
        waitFor(area::isFinishing);
        assertTrue(area.isFinishing());
    }

    /** The first row of the screen's list, once the reply has filled it. */
    private android.view.View firstRow(Activity a) throws Exception {
        // The area picker uses area_lv; every other screen tested here uses simple_lv.
        ListView lv = (ListView) a.findViewById(a instanceof AreaListActivity ? R.id.area_lv : R.id.simple_lv);
        waitFor(() -> lv.getChildCount() > 0);
        return lv.getChildAt(0);
    }

    private void click(Activity a) throws Exception {
        // firstRow has already waited for the list to fill, and the row's parent is the ListView
        // itself.
        ListView lv = (ListView) firstRow(a).getParent();
        lv.performItemClick(lv.getChildAt(0), 0, 0);
    }

    private Intent next(Activity a, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so each tap is read once; a screen
        // of another class fails the test.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
