/*
 * Lists events for one tag: setupViews reads the tag id and title from the Intent, initialized()
 * requests events filtered by that tag, and every result is handed straight to the shared
 * event-list adapter. Tapping a row opens that event's detail screen.
 */
package com.qualeria.culturalPingHu.mvc.view.Event;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.qualeria.culturalPingHu.API.JumpMethod;
import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.base.BaseMvcActivity;
import com.qualeria.culturalPingHu.entity.EventListBean;
import com.qualeria.culturalPingHu.mvc.model.Event.EventListModel;
import com.qualeria.culturalPingHu.mvc.view.Event.adapter.EventListAdapter;

/**
 * 标签筛选的活动列表（"id"为标签id，"title"为标题）
 */
public class EventFilterActivity extends BaseMvcActivity {

    private String tagId;
    private ListView listView;
    private EventListAdapter adapter;
    private EventListModel eventListModel;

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
        tagId = getIntent().getStringExtra("id");
        // A missing "title" extra leaves the header text empty.
        titleTv.setText(getIntent().getStringExtra("title"));
        listView = (ListView) findViewById(R.id.simple_lv);
        adapter = new EventListAdapter(this, null, null, null);
        listView.setAdapter(adapter);
        eventListModel = new EventListModel();
    }

    @Override
    protected void initialized() {
        // Only the tag id is set; the other filters are null, and the fixed "0" and "20" mean the
        // same window is requested each time.
        requestNetWorkData(eventListModel.post(tagId, null, null, null, null, null, "0", "20", null, null), eventListModel.TAG);
    }

    @Override
    protected void setListeners() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                JumpMethod.jumpEventDetail(EventFilterActivity.this, adapter.getItem(position).getActivityId());
            }
        });
    }

    @Override
    public void loadDataSuccess(Object result, String tag) {
        // There is no tag or status check: with a single request type, any result is treated as an
        // event list, and a null data list is passed on as is.
        adapter.setDataChange(((EventListBean) result).getData(), null);
    }
}
