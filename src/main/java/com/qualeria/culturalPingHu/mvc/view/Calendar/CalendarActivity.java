/*
 * Shows today's events: initialized() formats the current date as yyyy-MM-dd and requests events
 * for the stored user id, and the result fills the shared event-list adapter in calendar mode.
 * When a collect or cancel-collect result comes back, this screen simply re-runs initialized() to
 * reload the whole list. Tapping a row opens that event's detail.
 */
package com.qualeria.culturalPingHu.mvc.view.Calendar;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.qualeria.culturalPingHu.API.JumpMethod;
import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.application.MyApplication;
import com.qualeria.culturalPingHu.base.BaseMvcActivity;
import com.qualeria.culturalPingHu.entity.EventListBean;
import com.qualeria.culturalPingHu.mvc.model.Calendar.CalendarEventListModel;
import com.qualeria.culturalPingHu.mvc.model.Event.CollectCancelModel;
import com.qualeria.culturalPingHu.mvc.model.Event.CollectModel;
import com.qualeria.culturalPingHu.mvc.view.Event.adapter.EventListAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 文化日历：今天的活动，登录后可收藏/取消收藏（由EventListAdapter发出请求）
 */
public class CalendarActivity extends BaseMvcActivity {

    private ListView listView;
    private EventListAdapter adapter;
    private CalendarEventListModel calendarEventListModel;

    @Override
    protected boolean isUseDefaultLoading() {
        return true;
    }

    @Override
    protected boolean isUseDefaultBroadCastReceiver() {
        return false;
    }

    @Override
    protected boolean isUseDefaultHeader() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_list;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        titleTv.setText("文化日历");
        listView = (ListView) findViewById(R.id.simple_lv);
        adapter = new EventListAdapter(this, null, null, null);
        adapter.isCalendar = true;
        listView.setAdapter(adapter);
        calendarEventListModel = new CalendarEventListModel();
    }

    @Override
    protected void initialized() {
        // Falls back to an empty string when no user id is stored, so the request still goes out
        // for a signed-out user.
        String userId = MyApplication.sharepref.getString("userid", "");
        // Uses the device's default time zone, so "today" is the phone's local date.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The "0" and "20" arguments are fixed, so every load asks for the same window.
        requestNetWorkData(calendarEventListModel.post(userId, today, null, null, null, "0", "20"), calendarEventListModel.TAG);
    }

    @Override
    protected void setListeners() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // No header view is added to the list, so the click position maps straight to the
                // adapter item.
                JumpMethod.jumpEventDetail(CalendarActivity.this, adapter.getItem(position).getActivityId());
            }
        });
    }

    @Override
    public void loadDataSuccess(Object result, String tag) {
        if (calendarEventListModel.TAG.equals(tag)) {
            adapter.setDataChange(((EventListBean) result).getData(), null);
        } else if (CollectModel.class.getName().equals(tag) || CollectCancelModel.class.getName().equals(tag)) {
            //收藏状态改变，重新加载列表
            initialized();
        }
    }
}
