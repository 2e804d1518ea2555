/*
 * Loads one venue by the id passed in the intent and shows its name and address. initialized posts
 * that id together with the stored user id to SpaceDetailModel. loadDataSuccess then copies the
 * first returned record into the two text views.
 */
package com.qualeria.culturalPingHu.mvc.view.Space;

import android.os.Bundle;
import android.widget.TextView;

import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.application.MyApplication;
import com.qualeria.culturalPingHu.base.BaseMvcActivity;
import com.qualeria.culturalPingHu.entity.SpaceDetailBean;
import com.qualeria.culturalPingHu.mvc.model.Space.SpaceDetailModel;

/**
 * 场馆详情（"id"为场馆id）
 */
public class SpaceDetailActivity extends BaseMvcActivity {

    private String id;
    private TextView nameTv, addressTv;
    private SpaceDetailModel spaceDetailModel;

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
        return R.layout.activity_detail_text;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        titleTv.setText("场馆详情");
        nameTv = (TextView) findViewById(R.id.detail_name_tv);
        // The address goes into detail_info_tv of the shared detail layout.
        addressTv = (TextView) findViewById(R.id.detail_info_tv);
        spaceDetailModel = new SpaceDetailModel();
    }

    @Override
    protected void initialized() {
        // Read from shared preferences under "userid", with an empty string as the fallback when
        // no value is stored, so the request is still sent without a user id.
        String userId = MyApplication.sharepref.getString("userid", "");
        requestNetWorkData(spaceDetailModel.post(id, userId), spaceDetailModel.TAG);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void loadDataSuccess(Object result, String tag) {
        SpaceDetailBean bean = (SpaceDetailBean) result;
        // Null or empty data leaves both views untouched, and only the first record is used.
        if (bean.getData() == null || bean.getData().size() == 0) return;
        nameTv.setText(bean.getData().get(0).getVenueName());
        addressTv.setText(bean.getData().get(0).getVenueAddress());
    }
}
