/*
 * Shows a page with the default header titled 我的订单 over the activity_my_order_list layout. It
 * makes no request and sets no listeners, so its own calls never lead to loadDataSuccess.
 */
package com.qualeria.culturalPingHu.mvc.view.Me;

import android.os.Bundle;

import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.base.BaseMvcActivity;

/**
 * 我的订单（首版没有订单列表接口，只有标题）
 */
public class MyOrderListActivity extends BaseMvcActivity {

    @Override
    protected boolean isUseDefaultLoading() {
        return false;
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
        return R.layout.activity_my_order_list;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // The title is the only view set up here, and the rest of the layout is shown as inflated.
        titleTv.setText("我的订单");
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void loadDataSuccess(Object result, String tag) {

    }
}
