/*
 * Runs request models against local HTTP servers: the StubServer serves prepared replies to check
 * parsing and filtering, a throwaway HttpServer records the query and body of each request to
 * check where credentials go, and a missing reply has to end in an error. Every post is made
 * blocking with blockingFirst, so the reply has been read before the assertions.
 */
package com.qualeria.culturalPingHu.mvc.model;

import com.qualeria.culturalPingHu.AppTestBase;
import com.qualeria.culturalPingHu.mvc.model.Account.LoginPswModel;
import com.qualeria.culturalPingHu.mvc.model.Account.RegisterModel;
import com.qualeria.culturalPingHu.mvc.model.Account.ResetPswFixModel;
import com.qualeria.culturalPingHu.mvc.model.Account.ResetPswForgetModel;
import com.qualeria.culturalPingHu.mvc.model.Space.RoomBookInfoModel;
import com.qualeria.culturalPingHu.entity.EventListBean;
import com.qualeria.culturalPingHu.entity.HomeBannerBean;
import com.qualeria.culturalPingHu.mvc.model.Event.EventListModel;
import com.qualeria.culturalPingHu.mvc.model.Home.HomeBannerModel;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class ModelsTest extends AppTestBase {

    @Test
    public void requestsReachTheBackendAndRepliesParse() throws Exception {
        // JSON body: the stand-in keeps the adverts of the posted advertType
        reply("advertRecommend/pageAdvertRecommend", "{status:'1',data:[{advertType:'A',advertId:'a1',advertTitle:'春'},"
                + "{advertType:'B',advertId:'b1'},{advertType:'A',advertId:'a2'}]}");
        // blockingFirst waits on this thread for the first value and rethrows a failure as a
        // RuntimeException.
        HomeBannerBean banners = new HomeBannerModel().post("1", "A").blockingFirst();
        assertEquals("1", banners.getStatus());
        // Three adverts were prepared, but only the two of type A remain.
        assertEquals(2, banners.getData().size());
        assertEquals("春", banners.getData().get(0).getAdvertTitle());
        assertEquals("a2", banners.getData().get(1).getAdvertId());

        // query parameters: tag filter, then paging (offset pageIndex, pageNum rows)
        reply("appActivity/appTopActivityList.do", "{status:'1',data:[{tagId:'t1',activityId:'e1'},"
                + "{tagId:'t2',activityId:'e2'},{tagId:'t1',activityId:'e3'}]}");
        // The t1 filter leaves e1 and e3; the two "1" paging arguments then skip one row and keep
        // one, which leaves e3.
        EventListBean events = new EventListModel().post("t1", null, null, null, null, null, "1", "1", null, null).blockingFirst();
        assertEquals(1, events.getData().size());
        assertEquals("e3", events.getData().get(0).getActivityId());
    }

    /** 密码、验证码、姓名、电话和用户 id 放在表单 body 里，不进请求地址 */
    @Test
    public void credentialsTravelInTheFormBodyNotTheUrl() throws Exception {
        // Filled on the server's thread before it answers; each post blocks until its answer
        // arrives, so every request is recorded before the assertion.
        List<String> seen = new ArrayList<>();
        // Port 0 picks a free port, which is read back for culture.server.
        HttpServer spy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        spy.createContext("/", exchange -> {
            BufferedReader body = new BufferedReader(new InputStreamReader(exchange.getRequestBody(), "UTF-8"));
            // Only the first body line is read and form-decoded; a request with no query string
            // shows as null, and every expected line requires that.
            seen.add(exchange.getRequestURI().getRawQuery() + " | " + URLDecoder.decode(String.valueOf(body.readLine()), "UTF-8"));
            byte[] out = "{\"status\":\"1\"}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        spy.start();
        // Pointing culture.server here sends the models to the spy, and stopServer clears the
        // property afterwards.
        System.setProperty("culture.server", "http://127.0.0.1:" + spy.getAddress().getPort());
        try {
            new LoginPswModel().post("13800000000", "pw1").blockingFirst();
            new RegisterModel().post("13800000000", "张三", "pw2", "c2", null).blockingFirst();
            new ResetPswFixModel().post("1001", "pw1", "pw3").blockingFirst();
            new ResetPswForgetModel().post("13800000000", "pw4", "c4").blockingFirst();
            new RoomBookInfoModel().post("1001", "B1", "李四", "13900000000", "排练", "T1", "青年团").blockingFirst();
        } finally {
            spy.stop(0);
        }
        assertEquals(Arrays.asList("null | userMobileNo=13800000000&userPwd=pw1",
                "null | userMobileNo=13800000000&userName=张三&userPwd=pw2&code=c2",
                "null | userId=1001&password=pw1&newPassword=pw3",
                "null | userMobileNo=13800000000&newPassword=pw4&code=c4",
                "null | userId=1001&bookId=B1&orderName=李四&orderTel=13900000000&purpose=排练&tuserId=T1&tuserName=青年团"), seen);
    }

    @Test
    public void missingReplyErrors() {
        // No reply was written for this path, so the call has to fail, and blockingFirst throws
        // that failure as a RuntimeException.
        assertThrows(RuntimeException.class, () -> new HomeBannerModel().post("1", "A").blockingFirst());
    }
}
