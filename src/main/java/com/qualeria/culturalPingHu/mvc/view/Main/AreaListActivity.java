/*
 * Lets the user pick a district: initialized() requests the district list, whose names fill a
 * plain string adapter while the full records stay in a parallel list. Tapping a row sends a
 * change request with that record's id and name, and the screen closes with its exit animation
 * once that request reports back. The current district name comes from the Intent's "name" extra.
 */
package com.qualeria.culturalPingHu.mvc.view.Main;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.base.BaseMvcActivity;
import com.qualeria.culturalPingHu.entity.AreaBean;
import com.qualeria.culturalPingHu.mvc.model.App.AreaListChangeModel;
import com.qualeria.culturalPingHu.mvc.model.Space.AreaListModel;

import java.util.ArrayList;

/**
 * 区县选择（"name"为当前区县）
 */
public class AreaListActivity extends BaseMvcActivity {

    private TextView nowTv;
    private ListView listView;
    /**
     * Parallel to the adapter's strings: index i here is row i on screen, so both must be rebuilt
     * together.
     */
    private ArrayList<AreaBean.DataInfo> list = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private AreaListModel areaListModel;
    private AreaListChangeModel areaListChangeModel;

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
        return R.layout.activity_area_list;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        titleTv.setText("区县选择");
        nowTv = (TextView) findViewById(R.id.area_now_tv);
        // A missing "name" extra shows as "当前：null".
        nowTv.setText("当前：" + getIntent().getStringExtra("name"));
        listView = (ListView) findViewById(R.id.area_lv);
        adapter = new ArrayAdapter<>(this, R.layout.item_simple_row);
        listView.setAdapter(adapter);
        areaListModel = new AreaListModel();
        areaListChangeModel = new AreaListChangeModel();
    }

    @Override
    protected void initialized() {
        requestNetWorkData(areaListModel.post(), areaListModel.TAG);
    }

    @Override
    protected void setListeners() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // Before the list loads the adapter is empty, so there is no row to tap.
                AreaBean.DataInfo item = list.get(position);
                requestNetWorkData(areaListChangeModel.post(item.getAreaId(), null, item.getAreaName()), areaListChangeModel.TAG);
            }
        });
    }

    @Override
    public void loadDataSuccess(Object result, String tag) {
        if (areaListModel.TAG.equals(tag)) {
            AreaBean bean = (AreaBean) result;
            // Null data becomes an empty list, leaving no rows.
            list = bean.getData() != null ? bean.getData() : new ArrayList<AreaBean.DataInfo>();
            // Clearing first stops a repeat load from appending duplicate rows.
            adapter.clear();
            for (AreaBean.DataInfo item : list) {
                adapter.add(item.getAreaName());
            }
        } else if (areaListChangeModel.TAG.equals(tag)) {
            // Closes on any change result, without looking at its status.
            finishHasAnim();
        }
    }
}
