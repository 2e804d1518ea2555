package com.qualeria.culturalPingHu.mvc.model;

import com.qualeria.culturalPingHu.AppTestBase;
import com.qualeria.culturalPingHu.entity.EventListBean;
import com.qualeria.culturalPingHu.entity.HomeBannerBean;
import com.qualeria.culturalPingHu.mvc.model.Event.EventListModel;
import com.qualeria.culturalPingHu.mvc.model.Home.HomeBannerModel;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class ModelsTest extends AppTestBase {

    @Test
    public void requestsReachTheBackendAndRepliesParse() throws Exception {
        // JSON body: the stand-in keeps the adverts of the posted advertType
        reply("advertRecommend/pageAdvertRecommend", "{status:'1',data:[{advertType:'A',advertId:'a1',advertTitle:'春'},"
                + "{advertType:'B',advertId:'b1'},{advertType:'A',advertId:'a2'}]}");
        HomeBannerBean banners = new HomeBannerModel().post("1", "A").blockingFirst();
        assertEquals("1", banners.getStatus());
        assertEquals(2, banners.getData().size());
        assertEquals("春", banners.getData().get(0).getAdvertTitle());
        assertEquals("a2", banners.getData().get(1).getAdvertId());

        // query parameters: tag filter, then paging (offset pageIndex, pageNum rows)
        reply("appActivity/appTopActivityList.do", "{status:'1',data:[{tagId:'t1',activityId:'e1'},"
                + "{tagId:'t2',activityId:'e2'},{tagId:'t1',activityId:'e3'}]}");
        EventListBean events = new EventListModel().post("t1", null, null, null, null, null, "1", "1", null, null).blockingFirst();
        assertEquals(1, events.getData().size());
        assertEquals("e3", events.getData().get(0).getActivityId());
    }

    @Test
    public void missingReplyErrors() {
        assertThrows(RuntimeException.class, () -> new HomeBannerModel().post("1", "A").blockingFirst());
    }
}
