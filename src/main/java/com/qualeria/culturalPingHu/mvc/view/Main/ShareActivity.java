/*
 * Shows the title of a ShareInfoBean passed in the intent under "bean". On a button press it opens
 * the system chooser with an ACTION_SEND text intent that carries the title as subject and the url
 * as text. When a user is logged in, the same press also posts the user id and url through
 * AddScoreShareModel, and the empty loadDataSuccess ignores that reply.
 */
package com.qualeria.culturalPingHu.mvc.view.Main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.application.MyApplication;
import com.qualeria.culturalPingHu.base.BaseMvcActivity;
import com.qualeria.culturalPingHu.entity.ShareInfoBean;
import com.qualeria.culturalPingHu.mvc.model.User.AddScoreShareModel;

/**
 * 分享（"bean"为ShareInfoBean）：系统分享标题和链接，登录后记录分享积分
 */
public class ShareActivity extends BaseMvcActivity {

    private ShareInfoBean bean;
    private TextView shareTitleTv;
    private Button shareBtn;
    private AddScoreShareModel addScoreShareModel;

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
        return R.layout.activity_share;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // This extra must be present, because getTitle is called on it a few lines below.
        bean = (ShareInfoBean) getIntent().getSerializableExtra("bean");
        titleTv.setText("分享");
        shareTitleTv = (TextView) findViewById(R.id.share_title_tv);
        shareBtn = (Button) findViewById(R.id.share_btn);
        shareTitleTv.setText(bean.getTitle());
        addScoreShareModel = new AddScoreShareModel();
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void setListeners() {
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, bean.getTitle());
                intent.putExtra(Intent.EXTRA_TEXT, bean.getUrl());
                // createChooser shows the picker titled 分享到 even when the user has a default share
                // target.
                startActivity(Intent.createChooser(intent, "分享到"));
                //登录用户记录分享积分
                if (MyApplication.islogin()) {
                    // The score request is sent right after the chooser opens, whether or not the
                    // user goes on to finish a share.
                    requestNetWorkData(addScoreShareModel.post(MyApplication.getUserinfo().getUserId(), bean.getUrl()), addScoreShareModel.TAG);
                }
            }
        });
    }

    @Override
    public void loadDataSuccess(Object result, String tag) {

    }
}
