/*
 * Drives the guide screen under Robolectric: it builds the activity, pages its ViewPager and
 * checks that the row of dot images under R.id.ll marks exactly the current page. It also checks
 * that no created page is clickable at first, that one is once the third page is shown, and that
 * clicking it starts HomeActivity and finishes the guide. Both helpers read state from the views:
 * one finds the single selected dot by the resource id its drawable was created from, and the
 * other returns the first pager child that has a click listener.
 */
package com.qualeria.culturalPingHu.mvc.view.Main;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qualeria.culturalPingHu.AppTestBase;
import com.qualeria.culturalPingHu.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NovicePageActivityTest extends AppTestBase {

    /** 引导：翻页时圆点跟随，只有最后一页可点，点击进入首页并关闭引导页 */
    @Test
    public void swipeDotsAndLastPageOpensHome() throws Exception {
        NovicePageActivity activity = Robolectric.buildActivity(NovicePageActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        LinearLayout dots = (LinearLayout) activity.findViewById(R.id.ll);
        assertEquals(0, selectedDot(dots));
        assertNull(tappablePage(pager));

        pager.setCurrentItem(1);
        assertEquals(1, selectedDot(dots));
        pager.setCurrentItem(2);
        settle();
        assertEquals(2, selectedDot(dots));

        tappablePage(pager).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private int selectedDot(LinearLayout dots) {
        int selected = -1;
        for (int i = 0; i < dots.getChildCount(); i++) {
            int res = shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId();
            if (res == R.mipmap.novicepage_point_select) {
                // Fails if a second dot is also drawn selected, so the result is the one selected
                // index, or -1 when none is.
                assertEquals(-1, selected);
                selected = i;
            } else {
                // Every other dot must show the normal image, so an unknown drawable also fails
                // the test.
                assertEquals(R.mipmap.novicepage_point_normal, res);
            }
        }
        return selected;
    }

    private View tappablePage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Returns the first child with a listener; null means no created page is clickable.
            if (pager.getChildAt(i).hasOnClickListeners()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }
}
