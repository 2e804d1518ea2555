/*
 * Checks the labels EventMethod derives from event fields: the price text, the booking hint and
 * the status of flash-sale slots, each compared with a fixed expected string.
 */
package com.qualeria.culturalPingHu.API;

import com.google.gson.Gson;
import com.qualeria.culturalPingHu.entity.KillListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EventMethodTest {

    @Test
    public void eventLabels() {
        // price: units for charged types, 收费 for non-numeric text, 免费 otherwise
        assertEquals("50元起", EventMethod.checkEventPrice("2", "0", "50", ""));
        assertEquals("50元/人", EventMethod.checkEventPrice("2", "1", "50", ""));
        assertEquals("12.5元/份", EventMethod.checkEventPrice("2", "3", "12.5", ""));
        assertEquals("50元/张", EventMethod.checkEventPrice("2", null, "50", ""));
        // For type 3 a numeric fourth argument takes the place of the third, so 30 wins over 50,
        // while a non-numeric one such as 30-80 gives 收费 even though 50 is numeric.
        assertEquals("30元/人", EventMethod.checkEventPrice("3", "1", "50", "30"));
        assertEquals("50元/张", EventMethod.checkEventPrice("3", "2", "50", ""));
        assertEquals("收费", EventMethod.checkEventPrice("3", "1", "50", "30-80"));
        assertEquals("收费", EventMethod.checkEventPrice("2", "1", "", ""));
        assertEquals("免费", EventMethod.checkEventPrice("1", "1", "50", ""));

        // booking hint
        assertEquals("限时秒杀", EventMethod.checkEventPs("2", "1", "1", "5"));
        assertEquals("余票5张", EventMethod.checkEventPs("2", "1", "0", "5"));
        assertEquals("不可预订", EventMethod.checkEventPs("1", "1", null, null));
        assertEquals("电话预约", EventMethod.checkEventPs("1", "3", null, null));
        assertEquals("无需预约", EventMethod.checkEventPs("1", null, null, null));

        // flash-sale slots: a sold-out count overrides a running sale
        ArrayList<KillListBean.DataInfo> slots = new ArrayList<>();
        // Gson's lenient parsing accepts the unquoted keys and single quotes; the third slot has
        // no availableCount and is still expected to read as sold out.
        String[] json = {"{status:1,availableCount:'5'}", "{status:1,availableCount:'0'}", "{status:0}",
                "{status:2,availableCount:'5'}", "{status:3,availableCount:'5'}"};
        for (String s : json) {
            slots.add(new Gson().fromJson(s, KillListBean.DataInfo.class));
        }
        String[] expected = {"正在秒杀", "已订完", "已订完", "尚未开始", "即将开始"};
        for (int i = 0; i < expected.length; i++) {
            // checkKillStatus gets the whole list plus an index, so each slot is looked up by its
            // position.
            assertEquals(expected[i], EventMethod.checkKillStatus(slots, i));
        }
    }
}
