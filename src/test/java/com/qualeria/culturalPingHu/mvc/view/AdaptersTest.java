/*
 * Builds home and event adapters from JSON fixtures inside a launched HomeActivity and checks what
 * they render: row counts, type labels, the play icon, click callbacks, pager page counts, tab
 * switches, and the colour and background of selected tags. Rows come from getView, from a
 * RecyclerView's children or from instantiateItem, and RippleView clicks go through the ripple
 * helper.
 */
package com.qualeria.culturalPingHu.mvc.view;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualeria.culturalPingHu.AppTestBase;
import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.entity.EventTagBean;
import com.qualeria.culturalPingHu.entity.HomeBannerBean;
import com.qualeria.culturalPingHu.entity.HomeContentBean;
import com.qualeria.culturalPingHu.mvc.view.Event.EventDetailActivity;
import com.qualeria.culturalPingHu.mvc.view.Event.adapter.EventTagSelectGvAdapter;
import com.qualeria.culturalPingHu.mvc.view.Main.HomeActivity;
import com.qualeria.culturalPingHu.mvc.view.Main.adapter.HomeContentAdapter;
import com.qualeria.culturalPingHu.mvc.view.Main.adapter.HomeContentGalleryAdapter;
import com.qualeria.culturalPingHu.mvc.view.Main.adapter.HomeSpecialAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AdaptersTest extends AppTestBase {
    /**
     * Context for every adapter, and the activity whose currentIndex and started intents the
     * special pager changes.
     */
    private HomeActivity home;

    @Before
    public void launchHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * The TypeToken keeps the element type so Gson builds the right beans, and its lenient parsing
     * lets fixtures use unquoted keys and single quotes.
     */
    private static <T> ArrayList<T> list(String json, TypeToken<ArrayList<T>> type) {
        return new Gson().fromJson(json, type.getType());
    }


    @Test
    public void contentListShowsThreeRowsWithLabels() {
        HomeContentAdapter adapter = new HomeContentAdapter(home, list("[{entityType:'1',contentTitle:'A'},{entityType:'2'},"
                + "{entityType:'3'},{entityType:'1'}]", new TypeToken<ArrayList<HomeContentBean>>() {}));
        // Four items yield three rows.
        assertEquals(3, adapter.getCount());
        View row = adapter.getView(0, null, null);
        assertEquals("A", text(row, R.id.content_list_title_tv));
        assertEquals("活动", text(row, R.id.content_list_tag_tv));
        assertEquals("资讯", text(adapter.getView(1, null, null), R.id.content_list_tag_tv));
        // Types 2 and 3 both get the 资讯 label.
        assertEquals("资讯", text(adapter.getView(2, null, null), R.id.content_list_tag_tv));
    }

    @Test
    public void contentGalleryLabelsPlayIconAndClick() {
        HomeContentGalleryAdapter adapter = new HomeContentGalleryAdapter(home, list("[{entityType:'1',shopName:'S'},"
                + "{entityType:'2'},{entityType:'3'},{entityType:'4'}]", new TypeToken<ArrayList<HomeContentBean>>() {}));
        final int[] clicked = {-1};
        adapter.setOnItemClickListener((view, pos, holder) -> clicked[0] = pos);
        RecyclerView rv = new RecyclerView(home);
        rv.setAdapter(adapter);
        String[] types = {"活动", "资讯", "文化直播", "艺术鉴赏"};
        // The play icon shows only for types 3 and 4.
        int[] play = {View.GONE, View.GONE, View.VISIBLE, View.VISIBLE};
        for (int i = 0; i < 4; i++) {
            assertEquals(types[i], text(rv.getChildAt(i), R.id.type_tv));
            assertEquals(play[i], rv.getChildAt(i).findViewById(R.id.play_iv).getVisibility());
        }
        assertEquals(" | S", text(rv.getChildAt(0), R.id.venue_tv));
        rv.getChildAt(2).performClick();
        assertEquals(2, clicked[0]);
        // a holder that showed a live item, bound again to an activity, hides the play icon
        adapter.onBindViewHolder((RecyclerView.ViewHolder) rv.getChildAt(2).getTag(R.id.tag_second), 0);
        assertEquals(View.GONE, rv.getChildAt(2).findViewById(R.id.play_iv).getVisibility());
    }

    @Test
    public void specialPagerPagesAndTabSwitches() {
        String item = "{advertLink:'0',advertLinkType:'1',advertUrl:'e9',advertId:'x'},";
        ArrayList<HomeBannerBean.DataInfo> beans = list("[" + item + "{advertId:'8b83b8576cf948c3b90ac45488a2f173'},"
                + "{advertId:'6e093959486d4391a41b5a1f128aa291'}," + item + item + item + item + item + item + "]",
                new TypeToken<ArrayList<HomeBannerBean.DataInfo>>() {});
        // The counts 9 to 3 and 8 to 2 fit whole groups of three, and a null list still gives one
        // page.
        assertEquals(3, new HomeSpecialAdapter(home, beans, null).getCount());
        assertEquals(2, new HomeSpecialAdapter(home, new ArrayList<>(beans.subList(0, 8)), null).getCount());
        assertEquals(1, new HomeSpecialAdapter(home, null, null).getCount());

        // On page 0 the first item's link opens event e9, while the second and third views switch
        // the home tab to 1 and 2.
        View page = (View) new HomeSpecialAdapter(home, beans, null).instantiateItem(new ViewPager(home), 0);
        ripple(page.findViewById(R.id.rv2));
        assertEquals(1, home.currentIndex);
        ripple(page.findViewById(R.id.rv3));
        assertEquals(2, home.currentIndex);
        ripple(page.findViewById(R.id.rv1));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("e9", intent.getStringExtra("id"));
    }

    @Test
    public void tagGridStylesSelection() {
        // The first tag's select flag makes it start white on the corner_system_4dp_bt background.
        EventTagSelectGvAdapter adapter = new EventTagSelectGvAdapter(home, list("[{tagName:'音乐',select:true},{tagName:'舞蹈'}]",
                new TypeToken<ArrayList<EventTagBean.DataInfo>>() {}), true);
        TextView first = (TextView) adapter.getView(0, null, null).findViewById(R.id.first_age);
        TextView second = (TextView) adapter.getView(1, null, null).findViewById(R.id.first_age);
        int normal = home.getResources().getColor(R.color.text_normal);
        assertEquals("音乐", first.getText().toString());
        assertEquals(Color.WHITE, first.getCurrentTextColor());
        assertEquals(normal, second.getCurrentTextColor());
        assertEquals(R.drawable.corner_system_4dp_bt, shadowOf(first.getBackground()).getCreatedFromResId());
        // The view obtained earlier changes without another getView call, so isSelect restyles
        // views the adapter has already handed out.
        adapter.isSelect(1, true);
        assertEquals(Color.WHITE, second.getCurrentTextColor());
        assertEquals(R.drawable.corner_system_4dp_bt, shadowOf(second.getBackground()).getCreatedFromResId());
        // Deselecting brings back the normal text colour and the white background.
        adapter.isSelect(1, false);
        assertEquals(normal, second.getCurrentTextColor());
        assertEquals(R.drawable.corner_white_bt, shadowOf(second.getBackground()).getCreatedFromResId());
    }
}
