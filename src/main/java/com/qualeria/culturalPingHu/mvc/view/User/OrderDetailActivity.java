/*
 * Shows one order and lets the user cancel it. The intent supplies the order id and a type, either
 * 0 or some other value. Only type 0 loads details, through EventOrderDetailModel, and cancel uses
 * the same type test to post the user id and order id to either the event cancel model or the room
 * cancel model. loadDataSuccess tells the replies apart by tag: the detail tag fills the name and
 * order number, and any other tag is read as a cancel result.
 */
package com.qualeria.culturalPingHu.mvc.view.User;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.application.MyApplication;
import com.qualeria.culturalPingHu.base.BaseMvcActivity;
import com.qualeria.culturalPingHu.entity.OrderDetailEventBean;
import com.qualeria.culturalPingHu.entity.ResultBean;
import com.qualeria.culturalPingHu.mvc.model.User.CancelEvnetOrderModel;
import com.qualeria.culturalPingHu.mvc.model.User.CancelRoomOrderModel;
import com.qualeria.culturalPingHu.mvc.model.User.EventOrderDetailModel;
import com.qualeria.culturalPingHu.util.ContentUtil;

/**
 * 订单详情（"id"为订单id，"type" 0活动订单 1活动室订单），可取消订单
 */
public class OrderDetailActivity extends BaseMvcActivity {

    private String id;
    private int type;
    private TextView nameTv, numberTv;
    private Button cancelBtn;
    private EventOrderDetailModel eventOrderDetailModel;
    private CancelEvnetOrderModel cancelEvnetOrderModel;
    private CancelRoomOrderModel cancelRoomOrderModel;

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
        return R.layout.activity_order_detail;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        // Defaults to 0 when absent, so the page acts on an event order unless a type is given.
        type = getIntent().getIntExtra("type", 0);
        titleTv.setText("订单详情");
        nameTv = (TextView) findViewById(R.id.order_name_tv);
        numberTv = (TextView) findViewById(R.id.order_number_tv);
        cancelBtn = (Button) findViewById(R.id.order_cancel_btn);
        eventOrderDetailModel = new EventOrderDetailModel();
        cancelEvnetOrderModel = new CancelEvnetOrderModel();
        cancelRoomOrderModel = new CancelRoomOrderModel();
    }

    @Override
    protected void initialized() {
        // For any other type no detail request is made, and the views keep their inflated text.
        if (type == 0) {
            requestNetWorkData(eventOrderDetailModel.post(MyApplication.getUserinfo().getUserId(), id), eventOrderDetailModel.TAG);
        }
    }

    @Override
    protected void setListeners() {
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time; MyApplication.getUserinfo() must return a user here, just as
                // it must for the call in initialized.
                String userId = MyApplication.getUserinfo().getUserId();
                if (type == 0) {
                    requestNetWorkData(cancelEvnetOrderModel.post(userId, id), cancelEvnetOrderModel.TAG);
                } else {
                    requestNetWorkData(cancelRoomOrderModel.post(userId, id), cancelRoomOrderModel.TAG);
                }
            }
        });
    }

    @Override
    public void loadDataSuccess(Object result, String tag) {
        // The detail tag is checked first, and both cancel replies fall through to the else
        // branch, which reads them as a ResultBean.
        if (eventOrderDetailModel.TAG.equals(tag)) {
            OrderDetailEventBean bean = (OrderDetailEventBean) result;
            if (bean.getData() == null || bean.getData().size() == 0) return;
            nameTv.setText(bean.getData().get(0).getActivityName());
            numberTv.setText("订单号：" + bean.getData().get(0).getOrderNumber());
        } else {
            //取消订单的回复
            if ("1".equals(((ResultBean) result).getStatus())) {
                ContentUtil.makeToast(this, "订单已取消");
                // A successful cancel closes the page, while a failure keeps it open so the user
                // can press cancel again.
                finishHasAnim();
            } else {
                ContentUtil.makeToast(this, "取消失败");
            }
        }
    }
}
