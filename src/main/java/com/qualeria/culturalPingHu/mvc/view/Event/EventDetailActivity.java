/*
 * Shows one event's details, loaded in two steps: initialized() requests the detail for the
 * Intent's "id" and the current user, and when that arrives the text views are filled and, only if
 * its spike type equals "1", a second request fetches the session list. The session result
 * replaces the held list and is pushed to the adapter; tapping a session writes its status text
 * into the hint view, replacing the reservation hint set from the detail.
 */
package com.qualeria.culturalPingHu.mvc.view.Event;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.qualeria.culturalPingHu.API.EventMethod;
import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.application.MyApplication;
import com.qualeria.culturalPingHu.base.BaseMvcActivity;
import com.qualeria.culturalPingHu.entity.EventDetailBean;
import com.qualeria.culturalPingHu.entity.KillListBean;
import com.qualeria.culturalPingHu.mvc.model.Event.EventDetailModel;
import com.qualeria.culturalPingHu.mvc.model.Event.KillListModel;
import com.qualeria.culturalPingHu.mvc.view.Event.adapter.KillListAdapter;

import java.util.ArrayList;

/**
 * 活动详情：名称、时间、地点、价格、预订提示；秒杀活动另列出场次
 */
public class EventDetailActivity extends BaseMvcActivity {

    private String id;             //活动id
    private TextView nameTv, timeTv, placeTv, priceTv, hintTv;
    private ListView killLv;       //秒杀场次
    private KillListAdapter killListAdapter;
    /**
     * Must stay the same list the adapter and click handler see; loadDataSuccess reassigns it and
     * passes the new list to the adapter so positions keep matching.
     */
    private ArrayList<KillListBean.DataInfo> killList = new ArrayList<>();
    private EventDetailModel eventDetailModel;
    private KillListModel killListModel;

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
        return R.layout.activity_event_detail;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // May be null if the launching Intent lacks the extra; it is passed on unchanged to both
        // requests.
        id = getIntent().getStringExtra("id");
        titleTv.setText("活动详情");
        nameTv = (TextView) findViewById(R.id.event_name_tv);
        timeTv = (TextView) findViewById(R.id.event_time_tv);
        placeTv = (TextView) findViewById(R.id.event_place_tv);
        priceTv = (TextView) findViewById(R.id.event_price_tv);
        hintTv = (TextView) findViewById(R.id.event_hint_tv);
        killLv = (ListView) findViewById(R.id.kill_lv);
        killListAdapter = new KillListAdapter(this, killList);
        killLv.setAdapter(killListAdapter);
        eventDetailModel = new EventDetailModel();
        killListModel = new KillListModel();
    }

    @Override
    protected void initialized() {
        String userId = MyApplication.sharepref.getString("userid", "");
        requestNetWorkData(eventDetailModel.post(id, userId), eventDetailModel.TAG);
    }

    @Override
    protected void setListeners() {
        //点选场次，显示其状态
        killLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // Reads from the field, not the adapter, so this relies on the field having been
                // reassigned with the latest result.
                hintTv.setText(EventMethod.checkKillStatus(killList, position));
            }
        });
    }

    @Override
    public void loadDataSuccess(Object result, String tag) {
        if (eventDetailModel.TAG.equals(tag)) {
            EventDetailBean bean = (EventDetailBean) result;
            // An empty detail leaves the views blank and skips the session request.
            if (bean.getData() == null || bean.getData().size() == 0) return;
            EventDetailBean.DataInfo info = bean.getData().get(0);
            nameTv.setText(info.getActivityName());
            timeTv.setText(info.getActivityStartTime() + " ~ " + info.getActivityEndTime());
            placeTv.setText(info.getActivityLocationName());
            priceTv.setText(EventMethod.checkEventPrice(info.getActivityIsFree(), info.getPriceType(), info.getActivityPrice(), info.getActivityPayPrice()));
            hintTv.setText(EventMethod.checkEventPs(info.getActivityIsReservation(), info.getActivityIsReservation(), info.getSpikeType(), info.getAvailableCount()));
            if ("1".equals(info.getSpikeType())) {
                // Reuses the event id; the session request carries no user id.
                requestNetWorkData(killListModel.post(id), killListModel.TAG);
            }
        } else if (killListModel.TAG.equals(tag)) {
            KillListBean bean = (KillListBean) result;
            // A null list is replaced by an empty one, so neither the adapter nor the click
            // handler ever sees null.
            killList = bean.getData() != null ? bean.getData() : new ArrayList<KillListBean.DataInfo>();
            killListAdapter.setDataChanged(killList);
        }
    }
}
