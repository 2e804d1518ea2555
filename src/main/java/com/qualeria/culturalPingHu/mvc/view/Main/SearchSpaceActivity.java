/*
 * Shows the venues that match the keyword from the intent as a plain list of names. The search
 * goes out through SearchSpaceListModel when initialized runs. loadDataSuccess keeps the returned
 * venue records in list and refills the string adapter with their names in the same order. A click
 * at position n reads list entry n, so records and rows line up because both come from the same
 * loop.
 */
package com.qualeria.culturalPingHu.mvc.view.Main;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.qualeria.culturalPingHu.API.JumpMethod;
import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.base.BaseMvcActivity;
import com.qualeria.culturalPingHu.entity.SpaceListBean;
import com.qualeria.culturalPingHu.mvc.model.App.SearchSpaceListModel;

import java.util.ArrayList;

/**
 * 场馆搜索结果（"keyword"）
 */
public class SearchSpaceActivity extends BaseMvcActivity {

    private String keyword;
    private ListView listView;
    /**
     * Venue records backing the names in adapter; the list starts empty to match the empty adapter
     * before the first response.
     */
    private ArrayList<SpaceListBean.DataInfo> list = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private SearchSpaceListModel searchSpaceListModel;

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
        keyword = getIntent().getStringExtra("keyword");
        titleTv.setText(keyword);
        listView = (ListView) findViewById(R.id.simple_lv);
        // Each row shows one venue name using the item_simple_row layout.
        adapter = new ArrayAdapter<>(this, R.layout.item_simple_row);
        listView.setAdapter(adapter);
        searchSpaceListModel = new SearchSpaceListModel();
    }

    @Override
    protected void initialized() {
        requestNetWorkData(searchSpaceListModel.post(keyword), searchSpaceListModel.TAG);
    }

    @Override
    protected void setListeners() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                JumpMethod.jumpSpaceDetail(SearchSpaceActivity.this, list.get(position).getVenueId());
            }
        });
    }

    @Override
    public void loadDataSuccess(Object result, String tag) {
        SpaceListBean bean = (SpaceListBean) result;
        // A null data field becomes an empty list, so the loop adds nothing and the rows are
        // cleared rather than left from an earlier response.
        list = bean.getData() != null ? bean.getData() : new ArrayList<SpaceListBean.DataInfo>();
        adapter.clear();
        for (SpaceListBean.DataInfo item : list) {
            adapter.add(item.getVenueName());
        }
    }
}
