/*
 * Loads one activity room by the id passed in the intent and shows its name. initialized posts the
 * id through RoomDetailModel, and loadDataSuccess writes the first returned record's room name
 * into the text detail layout.
 */
package com.qualeria.culturalPingHu.mvc.view.Space;

import android.os.Bundle;
import android.widget.TextView;

import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.base.BaseMvcActivity;
import com.qualeria.culturalPingHu.entity.RoomDetailBean;
import com.qualeria.culturalPingHu.mvc.model.Space.RoomDetailModel;

/**
 * 活动室详情（"id"为活动室id）
 */
public class RoomDetailActivity extends BaseMvcActivity {

    private String id;
    private TextView nameTv;
    private RoomDetailModel roomDetailModel;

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
        // Uses the same activity_detail_text layout as SpaceDetailActivity but fills only
        // detail_name_tv.
        return R.layout.activity_detail_text;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // This is null when the caller omits "id", and it is posted to the model unchanged.
        id = getIntent().getStringExtra("id");
        titleTv.setText("活动室详情");
        nameTv = (TextView) findViewById(R.id.detail_name_tv);
        roomDetailModel = new RoomDetailModel();
    }

    @Override
    protected void initialized() {
        requestNetWorkData(roomDetailModel.post(id), roomDetailModel.TAG);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void loadDataSuccess(Object result, String tag) {
        RoomDetailBean bean = (RoomDetailBean) result;
        // A null or empty data list leaves the name view as inflated, and any records after index
        // 0 are ignored.
        if (bean.getData() == null || bean.getData().size() == 0) return;
        nameTv.setText(bean.getData().get(0).getRoomName());
    }
}
