/*
 * Shows the user name at the top of the Me tab, along with an entry to the order list. setData
 * fills the name from the cached login info and, when the user is logged in, asks UserInfoModel
 * for fresh details, which loadDataSuccess writes over the cached name. Both click handlers cast
 * the host activity to BaseMvcActivity, so this fragment must sit in one.
 */
package com.qualeria.culturalPingHu.mvc.view.Me.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualeria.culturalPingHu.API.JumpMethod;
import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.application.MyApplication;
import com.qualeria.culturalPingHu.base.BaseFragment;
import com.qualeria.culturalPingHu.base.BaseMvcActivity;
import com.qualeria.culturalPingHu.entity.UserBean;
import com.qualeria.culturalPingHu.mvc.model.Account.UserInfoModel;

/**
 * 我的页卡：用户名（未登录时为登录入口）和我的订单
 */
public class MeFragment extends BaseFragment {

    private TextView nameTv;
    private UserInfoModel userInfoModel;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_me, null);
        nameTv = (TextView) mView.findViewById(R.id.me_name_tv);
        nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 已登录时不做处理，未登录时打开登录页
                MyApplication.isloginAndToLogin((BaseMvcActivity) getActivity());
            }
        });
        mView.findViewById(R.id.me_order_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpMethod.jumpOrderList((BaseMvcActivity) getActivity());
            }
        });
        userInfoModel = new UserInfoModel();
        setData();
        return mView;
    }

    @Override
    public void setData() {
        // Returns early when called before onCreateView has set nameTv, since there is nothing to
        // fill yet.
        if (nameTv == null)
            return;
        if (MyApplication.islogin()) {
            nameTv.setText(MyApplication.getUserinfo().getUserName());
            // The cached name is shown first so that the field is not blank while this request is
            // in flight.
            requestNetWorkData(userInfoModel.post(MyApplication.getUserinfo().getUserId()), userInfoModel.TAG);
        } else {
            nameTv.setText("点击登录");
        }
    }

    @Override
    public void loadDataSuccess(Object result, String tag) {
        UserBean bean = (UserBean) result;
        // The name is updated only for a status of "1" with at least one record; otherwise the
        // cached name stays.
        if ("1".equals(bean.getStatus()) && bean.getData() != null && bean.getData().size() > 0) {
            nameTv.setText(bean.getData().get(0).getUserName());
        }
    }

    @Override
    protected boolean isUseDefaultLoading() {
        return false;
    }
}
