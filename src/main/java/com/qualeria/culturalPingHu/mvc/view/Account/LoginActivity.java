/*
 * Signs a user in with a mobile number and password: the button handler checks that both fields
 * are non-empty, then hands the model's request to the base class, which calls loadDataSuccess
 * with the parsed UserBean. On a "1" status with at least one record, the first record is stored
 * application-wide, a package-scoped refresh broadcast goes out so other screens reload, and the
 * screen closes; any other result shows a single error toast.
 */
package com.qualeria.culturalPingHu.mvc.view.Account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.application.MyApplication;
import com.qualeria.culturalPingHu.base.BaseMvcActivity;
import com.qualeria.culturalPingHu.entity.UserBean;
import com.qualeria.culturalPingHu.mvc.model.Account.LoginPswModel;
import com.qualeria.culturalPingHu.util.ContentUtil;

/**
 * 登录：手机号 + 密码
 */
public class LoginActivity extends BaseMvcActivity {

    private EditText mobileEt;
    private EditText pwdEt;
    private Button loginBt;
    private LoginPswModel loginPswModel;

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
        return R.layout.activity_login;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        titleTv.setText("登录");
        mobileEt = (EditText) findViewById(R.id.login_mobile_et);
        pwdEt = (EditText) findViewById(R.id.login_pwd_et);
        loginBt = (Button) findViewById(R.id.login_bt);
        loginPswModel = new LoginPswModel();
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected void setListeners() {
        loginBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mobile number is trimmed but the password is taken as typed, so spaces in a
                // password are kept, while a mobile of only spaces counts as empty.
                String mobile = mobileEt.getText().toString().trim();
                String pwd = pwdEt.getText().toString();
                if (mobile.length() == 0 || pwd.length() == 0) {
                    ContentUtil.makeToast(LoginActivity.this, "请输入手机号和密码");
                    return;
                }
                requestNetWorkData(loginPswModel.post(mobile, pwd), loginPswModel.TAG);
            }
        });
    }

    @Override
    public void loadDataSuccess(Object result, String tag) {
        UserBean bean = (UserBean) result;
        // All three checks are needed: a "1" status with a null or empty list would otherwise
        // throw on get(0).
        if ("1".equals(bean.getStatus()) && bean.getData() != null && bean.getData().size() > 0) {
            MyApplication.setUserinfo(bean.getData().get(0));
            sendBroadcast(new Intent(BaseMvcActivity.ACTION_REFRESH).setPackage(getPackageName()));
            finish();
        } else {
            ContentUtil.makeToast(this, "手机号或密码错误");
        }
    }
}
