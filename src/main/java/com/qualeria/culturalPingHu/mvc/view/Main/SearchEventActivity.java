/*
 * Shows the events that match the keyword passed in the intent. setupViews reads the keyword,
 * titles the page with it and binds an initially empty EventListAdapter. initialized posts the
 * search through SearchEventListModel, and loadDataSuccess hands the returned list to the adapter.
 * An item click opens the event detail using the activity id of the adapter's item at that
 * position, so clicks always follow whatever data the adapter last received.
 */
package com.qualeria.culturalPingHu.mvc.view.Main;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.qualeria.culturalPingHu.API.JumpMethod;
import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.base.BaseMvcActivity;
import com.qualeria.culturalPingHu.entity.EventListBean;
import com.qualeria.culturalPingHu.mvc.model.App.SearchEventListModel;
import com.qualeria.culturalPingHu.mvc.view.Event.adapter.EventListAdapter;

/**
 * 活动搜索结果（"keyword"）
 */
public class SearchEventActivity extends BaseMvcActivity {

    private String keyword;
    private ListView listView;
    private EventListAdapter adapter;
    private SearchEventListModel searchEventListModel;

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
        // Built with null data, so rows appear only once loadDataSuccess supplies the response
        // list.
        adapter = new EventListAdapter(this, null, null, null);
        listView.setAdapter(adapter);
        searchEventListModel = new SearchEventListModel();
    }

    @Override
    protected void initialized() {
        // Needs setupViews to have run first, since it reads keyword and the model created there;
        // the reply comes back under the model's TAG.
        requestNetWorkData(searchEventListModel.post(keyword), searchEventListModel.TAG);
    }

    @Override
    protected void setListeners() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                JumpMethod.jumpEventDetail(SearchEventActivity.this, adapter.getItem(position).getActivityId());
            }
        });
    }

    @Override
    public void loadDataSuccess(Object result, String tag) {
        adapter.setDataChange(((EventListBean) result).getData(), null);
    }
}
