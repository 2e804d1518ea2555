/*
 * Checks two home-screen adapters against banner records built from JSON. ChannelAdapter is bound
 * first with 8 and then with 9 records, and its count and eighth title are read through getView.
 * HomeAdAdapter is built inside a running HomeActivity, so each page it instantiates can be
 * clicked. The test then compares the id extra of the started intent with the record expected at
 * that page.
 */
package com.qualeria.culturalPingHu.mvc.view.Main.adapter;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.qualeria.culturalPingHu.AppTestBase;
import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.application.StaticBean;
import com.qualeria.culturalPingHu.entity.HomeBannerBean;
import com.qualeria.culturalPingHu.mvc.view.Main.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HomeAdaptersTest extends AppTestBase {

    /** 渠道：8 个及以下原样显示；9 个起折叠为 8 格，第 8 格是"查看更多" */
    @Test
    public void channelsFoldOnlyPastEight() {
        ChannelAdapter adapter = new ChannelAdapter(RuntimeEnvironment.getApplication());
        adapter.bindData(banners(8), false);
        assertEquals(8, adapter.getCount());
        // With exactly 8 records the eighth cell shows the eighth record, titled "8", so folding
        // starts only at 9.
        assertEquals("8", title(adapter, 7));

        adapter.bindData(banners(9), false);
        assertEquals(8, adapter.getCount());
        assertEquals("查看更多", title(adapter, 7));
    }

    /** 轮播：空表没有页；否则页数无限，第 p 页显示(点击打开)第 p % n 个，短表补齐后也一样 */
    @Test
    public void bannerPagesLoopOverTheList() {
        StaticBean.homeIndex = -1;
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // An empty list must give zero pages rather than the endless count used below.
        assertEquals(0, new HomeAdAdapter(activity, banners(0), null).getCount());
        for (int n = 1; n <= 3; n++) {
            HomeAdAdapter adapter = new HomeAdAdapter(activity, banners(n), null);
            assertEquals(Integer.MAX_VALUE, adapter.getCount());
            for (int page = 0; page < 6; page++) {
                ((View) adapter.instantiateItem(new ViewPager(activity), page)).performClick();
                // Worked case n = 2: pages 0 to 5 expect ids 1, 2, 1, 2, 1, 2, so the pages keep
                // wrapping even when the list is shorter than the pages visited.
                assertEquals("" + (page % n + 1), shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
            }
        }
    }

    /** n 个广告，标题和 id 为 "1".."n"，点击打开活动详情 */
    private static ArrayList<HomeBannerBean.DataInfo> banners(int n) {
        ArrayList<HomeBannerBean.DataInfo> list = new ArrayList<>();
        for (int i = 1; i <= n; i++) {
            // Each record uses i for its id, title and url, while the link fields are the same for
            // every record, so each click takes the same branch and only the id differs.
            String json = "{\"advertId\":\"" + i + "\",\"advertTitle\":\"" + i + "\",\"advertUrl\":\"" + i + "\",\"advertLink\":\"0\",\"advertLinkType\":\"1\"}";
            list.add(new Gson().fromJson(json, HomeBannerBean.DataInfo.class));
        }
        return list;
    }

    private static String title(ChannelAdapter adapter, int position) {
        // Reads the tv_title text of the cell at that position, passing no convertView and no
        // parent.
        return ((TextView) adapter.getView(position, null, null).findViewById(R.id.tv_title)).getText().toString();
    }
}
