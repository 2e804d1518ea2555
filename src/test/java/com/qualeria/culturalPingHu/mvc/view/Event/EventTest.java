/*
 * The event tab, the event detail screen and the two list adapters behind them are checked here.
 * The tab and detail tests run whole activities against canned replies and wait for rows to be
 * drawn before reading them. The two rule tests parse beans with Gson and call getView for each
 * position directly, so each input case maps to exactly one expected row. Helpers supply a fresh
 * detail activity as adapter context, poll for the next started activity, and read the resource id
 * an icon was created from.
 */
package com.qualeria.culturalPingHu.mvc.view.Event;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.qualeria.culturalPingHu.AppTestBase;
import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.customView.webView.NativeWebViewActivity;
import com.qualeria.culturalPingHu.entity.BannerEventBean;
import com.qualeria.culturalPingHu.entity.EventListBean;
import com.qualeria.culturalPingHu.entity.KillListBean;
import com.qualeria.culturalPingHu.mvc.view.Event.adapter.EventListAdapter;
import com.qualeria.culturalPingHu.mvc.view.Event.adapter.KillListAdapter;
import com.qualeria.culturalPingHu.mvc.view.Main.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EventTest extends AppTestBase {

    @Test
    public void eventTabShowsRowsOpensSubTagAndDetailAndFoldsToolbar() throws Exception {
        // The first record has an empty price, which the row shows as 免费. Twenty more records
        // follow so the list is long enough to scroll to position 10 for the toolbar check.
        reply("appActivity/appTopActivityList.do", "{'status':'1','data':[{'activityId':'1','activityName':'音乐会','activityStartTime':'6-1',"
                + "'activityEndTime':'6-3','activityLocationName':'剧场','activityPrice':''}" + String.join("", Collections.nCopies(20, ",{'activityId':'2','costCredit':'1'}")) + "]}");
        // The sub-tag reply fills the grid inside each row; tapping a cell opens a web page whose
        // url carries activityType equal to the tag id, titled with the tag title.
        reply("appActivity/appActivityListTagSub.do", "{'status':'1','data':[{'tagSubId':'s1','title':'音乐'}]}");
        reply("appActivity/cmsActivityAppDetail.do", "{'status':'1','data':[{'activityId':'1'},{'activityId':'2'}]}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Tapping the second bottom tab shows the event list.
        ripple(home.bottomRv2);
        ListView lv = (ListView) home.findViewById(R.id.event_lv);
        waitFor(() -> lv.getChildCount() > 0);
        View row = lv.getChildAt(0);
        assertEquals("音乐会", text(row, R.id.name_tv));
        // The time text joins start and end with ' ~ ' and adds the location after ' | '.
        assertEquals("6-1 ~ 6-3 | 剧场", text(row, R.id.time_tv));
        assertEquals("免费", text(row, R.id.isfree_tv));
        GridView gv = (GridView) row.findViewById(R.id.grid_view);
        waitFor(() -> gv.getChildCount() > 0);
        // The grid's container is visible once the grid has cells.
        assertEquals(View.VISIBLE, row.findViewById(R.id.gv_rl).getVisibility());
        ripple(gv.getChildAt(0));
        Intent web = next(home);
        assertEquals(NativeWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("activityType=s1"));
        assertEquals("音乐", web.getStringExtra("title"));

        // Tapping the row itself opens the detail screen with that row's activityId.
        row.performClick();
        Intent detail = next(home);
        assertEquals(EventDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));

        // lp is the toolbar's live LayoutParams object, so its height can be polled after
        // scrolling: selecting position 10 folds it to 0, and going back to 0 restores the
        // toolbar_height dimension.
        ViewGroup.LayoutParams lp = home.toolbar.getLayoutParams();
        int full = home.getResources().getDimensionPixelSize(R.dimen.toolbar_height);
        lv.setSelection(10);
        waitFor(() -> lp.height == 0);
        lv.setSelection(0);
        waitFor(() -> lp.height == full);
    }

    @Test
    public void detailShowsLabelsAndTheTappedSlotStatus() throws Exception {
        // activityIsFree '2' with priceType '1' gives the per-person price '50元/人', and spikeType
        // '1' labels the event 限时秒杀 until a slot is tapped.
        reply("appActivity/cmsActivityAppDetail.do", "{'status':'1','data':[{'activityId':'3','activityName':'秒杀场','activityIsFree':'2',"
                + "'priceType':'1','activityPrice':'50','activityIsReservation':'2','spikeType':'1','availableCount':'9'}]}");
        // Two slots are given, status 2 first; tapping the first replaces the hint with its status
        // text 尚未开始, the same mapping killSlotRules checks.
        reply("appActivity/appActivityEventList.do", "{'status':'1','data':[{'status':2,'availableCount':'8'},{'status':1,'availableCount':'9'}]}");
        EventDetailActivity a = Robolectric.buildActivity(EventDetailActivity.class,
                new Intent().putExtra("id", "3")).setup().get();
        ListView lv = (ListView) a.findViewById(R.id.kill_lv);
        // Both the count and drawn children are awaited, because performItemClick needs a real
        // child view.
        waitFor(() -> lv.getCount() == 2 && lv.getChildCount() > 0);
        assertEquals("秒杀场", text(a, R.id.event_name_tv));
        assertEquals("50元/人", text(a, R.id.event_price_tv));
        assertEquals("限时秒杀", text(a, R.id.event_hint_tv));
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        assertEquals("尚未开始", text(a, R.id.event_hint_tv));
    }

    @Test
    public void listRowRules() throws Exception {
        // Six rows, one per case. Rows 0 and 1 differ in end time and price kind, row 2 has only a
        // location, and rows 3–5 have neither times nor location. A costCredit of the text 'null'
        // on row 1 lets the cash price show instead of points.
        EventListBean bean = new Gson().fromJson(("{'data':[{'activityStartTime':'a','activityEndTime':'b','activityLocationName':'P',"
                + "'activityStar':'9','activityIsReservation':'2','spikeType':'1','costCredit':'5','tagName':'T'},"
                + "{'activityStartTime':'a','activityEndTime':'a','activityLocationName':'P','activityStar':'10','activityIsReservation':'2',"
                + "'costCredit':'null','activityIsFree':'2','priceType':'1','activityPrice':'50'},"
                + "{'activityLocationName':'P','activityStar':'49','costCredit':'1'},{'activityStar':'50','costCredit':'1'},{'activityStar':'','costCredit':'1'},{'activityStar':'-1','costCredit':'1'}]}").replace('\'', '"'), EventListBean.class);
        // One empty banner ad is passed in; with only one ad, only the row at position 2 shows
        // banner_iv.
        BannerEventBean.DataInfo.BannerInfo ad = new BannerEventBean.DataInfo.BannerInfo();
        EventListAdapter adapter = new EventListAdapter(activity(), bean.getData(), new ArrayList<>(Arrays.asList(ad)), null);
        // Different start and end give 'a ~ b | P'. Equal start and end collapse to 'a | P'. With
        // no times only 'P' is left, and with no location the text is empty.
        String[] times = {"a ~ b | P", "a | P", "P", "", "", ""};
        // activityStar 9, 10, 49, 50, empty and -1 map to 1, 2, 2, 3, 1 and 3 fire icons in
        // customFire, which shows where the counts step up: between 9 and 10, and between 49 and
        // 50.
        int[] fires = {1, 2, 2, 3, 1, 3};
        for (int i = 0; i < 6; i++) {
            View row = adapter.getView(i, null, null);
            assertEquals(times[i], text(row, R.id.time_tv));
            assertEquals(fires[i], ((ViewGroup) row.findViewById(R.id.customFire)).getChildCount());
            assertEquals(i == 2, row.findViewById(R.id.banner_iv).getVisibility() == View.VISIBLE);
        }
        View r0 = adapter.getView(0, null, null), r1 = adapter.getView(1, null, null), r2 = adapter.getView(2, null, null);
        // A spike event with reservation gets icon_miao; reservation without spike gets icon_ding.
        assertEquals(R.mipmap.icon_miao, icon(r0));
        assertEquals(R.mipmap.icon_ding, icon(r1));
        // Row 2 has neither flag, so its type icon is a bitmap drawable holding no bitmap.
        assertNull(((BitmapDrawable) ((ImageView) r2.findViewById(R.id.type_iv)).getDrawable()).getBitmap());
        // Points are shown as '5积分/张' when costCredit is a number, and the tag text appears only
        // when tagName is set.
        assertEquals("5积分/张", text(r0, R.id.isfree_tv));
        assertEquals("50元/人", text(r1, R.id.isfree_tv));
        assertEquals("T", text(r0, R.id.tag1_tv));
        assertEquals(View.GONE, r1.findViewById(R.id.tag1_tv).getVisibility());
    }

    @Test
    public void killSlotRules() throws Exception {
        // spikeTime is in seconds, so the adapter's date comes from 1500000000 × 1000 ms. Expected
        // text is built with SimpleDateFormat in the default time zone, the same way, instead of
        // fixed strings.
        KillListBean bean = new Gson().fromJson(("{'data':[{'status':0,'availableCount':'5','spikeTime':'1500000000'},{'status':1,'availableCount':'0'},"
                + "{'status':1,'availableCount':'8'},{'status':2,'availableCount':'8'},{'status':3,'availableCount':'8'}]}").replace('\'', '"'), KillListBean.class);
        KillListAdapter adapter = new KillListAdapter((EventDetailActivity) activity(), bean.getData());
        // Status 0 reads as sold out even with 5 left, and status 1 reads as sold out only when
        // availableCount is 0; otherwise 1, 2 and 3 give 正在秒杀, 尚未开始 and 即将开始.
        String[] status = {"已订完", "已订完", "正在秒杀", "尚未开始", "即将开始"};
        for (int i = 0; i < 5; i++) {
            assertEquals(status[i], text(adapter.getView(i, null, null), R.id.item_stutas));
        }
        View row = adapter.getView(0, null, null);
        assertEquals(new SimpleDateFormat("yyyy.MM.dd").format(new Date(1500000000000L)), text(row, R.id.item_date));
        assertEquals(new SimpleDateFormat("HH:mm").format(new Date(1500000000000L)), text(row, R.id.item_time));
        assertEquals("5张", text(row, R.id.item_num));
        // A slot without spikeTime shows an empty date.
        assertEquals("", text(adapter.getView(1, null, null), R.id.item_date));
    }

    /**
     * Builds a new detail activity with id "0" on each call, used only as context for the
     * adapters.
     */
    private EventDetailActivity activity() {
        return Robolectric.buildActivity(EventDetailActivity.class, new Intent().putExtra("id", "0")).setup().get();
    }

    private Intent next(Activity a) throws Exception {
        // A one-slot array lets the lambda keep the intent it polled, since a lambda may only
        // capture effectively final locals.
        Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = shadowOf(a).getNextStartedActivity()) != null);
        return i[0];
    }

    private static int icon(View row) {
        // Returns the resource id recorded when the type icon's drawable was created, so tests
        // compare mipmap ids and not bitmaps.
        return shadowOf(((ImageView) row.findViewById(R.id.type_iv)).getDrawable()).getCreatedFromResId();
    }
}
