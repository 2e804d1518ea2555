/*
 * Shows the details of one room booking and, while the user's real-name or team certification is
 * still pending, offers a button that opens the matching certification web page. setupViews reads
 * the booking from the launching Intent and fills the labels. initialized then shows or hides the
 * certification views from two application-wide flags. setListeners wires the back, certify and
 * next actions, and GoToCertification builds a query URL from the user and the booking and hands
 * it to the web view activity.
 */
package com.qualeria.culturalPingHu.mvc.view.Space;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.application.MyApplication;
import com.qualeria.culturalPingHu.base.BaseMvcActivity;
import com.qualeria.culturalPingHu.customView.webView.NativeWebViewActivity;
import com.qualeria.culturalPingHu.entity.RoomBookInfoBean;
import com.qualeria.culturalPingHu.mvc.model.Account.UserInfoModel;
import com.qualeria.culturalPingHu.mvc.view.Me.MyOrderListActivity;

public class RoomBookInfoActivity extends BaseMvcActivity {

    /**
     * 活动室预订(展示)
     **/

    private ImageView Partiion_iv;     //分区图

    private TextView Myroom_tv;
    private Button btn;                //认证按钮

    /**
     * Type codes passed to GoToCertification, which compares against them to pick the page.
     */
    private final int SHIMING = 5;
    private final int ZIZHI = 6;

    private UserInfoModel userInfoModel;

    private String roomId;
    private String bookId;
    /**
     * Read from its own extra rather than from bean, and sent as the tuserId query parameter.
     */
    private String tuserId;
    /**
     * Must be present: setupViews and GoToCertification both dereference it without a null check.
     */
    private RoomBookInfoBean.DataInfo bean;

    private TextView next_tv;
    private TextView venue_title_name;
    private TextView venue_phone;
    private TextView venue_time;
    private TextView venue_username;
    private TextView venue_name;


    @Override
    protected boolean isUseDefaultBroadCastReceiver() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wff_myroom_stutas_layout;
    }

    @Override
    protected boolean isUseDefaultHeader() {
        return true ;
    }

    @Override
    protected boolean isUseDefaultLoading() {
        return true ;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // getExtras() is dereferenced directly, so this screen must be started with extras holding
        // roomId, bookId, tuserId and a serializable "bean" of type RoomBookInfoBean.DataInfo.
        roomId = getIntent().getExtras().getString("roomId");
        bookId = getIntent().getExtras().getString("bookId");
        tuserId = getIntent().getExtras().getString("tuserId");
        bean=(RoomBookInfoBean.DataInfo)getIntent().getExtras().getSerializable("bean");


        Partiion_iv = (ImageView) findViewById(R.id.Partition_iv);
        Myroom_tv = (TextView) findViewById(R.id.Myroom_tv);
        btn = (Button) findViewById(R.id.btn);
        // titleTv, backRv and backIv come from the base class header, which is enabled because
        // isUseDefaultHeader returns true.
        titleTv.setText("活动室预订");
        backRv.setVisibility(View.VISIBLE);
        backIv.setVisibility(View.VISIBLE);
        backIv.setImageResource(R.mipmap.nav_back_n);
        next_tv=(TextView)findViewById(R.id.next_tv);
        venue_title_name=(TextView)findViewById(R.id.venue_title_name);
        venue_phone=(TextView)findViewById(R.id.venue_phone);
        venue_time=(TextView)findViewById(R.id.venue_time);
        venue_username=(TextView)findViewById(R.id.venue_username);
        venue_name = (TextView) findViewById(R.id.venue_name);

        venue_title_name.setText(bean.getRoomName());
        // Order name and phone are joined with two spaces, date and open period with one, so name
        // "A" and phone "1" show as "A  1".
        venue_phone.setText(bean.getOrderName() + "  " + bean.getOrderTel());
        venue_time.setText(bean.getDate() + " " + bean.getOpenPeriod());
        venue_username.setText(bean.getTuserName());
        venue_name.setText(bean.getVenueName());

        userInfoModel = new UserInfoModel();
    }

    @Override
    protected void initialized() {
        // Both flags must be true to hide the views; if either is false, the button, image and
        // text are all shown together.
        if (MyApplication.isRealCheck() && MyApplication.isTeamCheck()) {   //认证均已通过，隐藏按钮
            btn.setVisibility(View.GONE);
            Partiion_iv.setVisibility(View.GONE);
            Myroom_tv.setVisibility(View.GONE);
        } else {               //尚未通过认证
            btn.setVisibility(View.VISIBLE);
            Partiion_iv.setVisibility(View.VISIBLE);
            Myroom_tv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setListeners() {
        backRv.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                finishHasAnim();
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Real-name certification is checked first, so a user lacking both is sent to it
                // before team certification; once both pass, a click does nothing.
                if (!MyApplication.isRealCheck()) {                //先跳转到实名认证
                    GoToCertification(SHIMING);
                } else if (!MyApplication.isTeamCheck()) {          //跳转到资质认证
                    GoToCertification(ZIZHI);

                }

            }
        });

        next_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order list is opened and this screen finished, so pressing back from the
                // list does not return here.
                Intent intent = new Intent(RoomBookInfoActivity.this, MyOrderListActivity.class);
                startActivityHasAnim(intent);
                finishHasAnim();
            }
        });

    }

    /**
     * @param type      认证类别
     *                  5.实名认证跳转
     *                  6.资质认证跳转
     */
    private void GoToCertification(int type) {
        String url = "";
        String title = null;
        // Each base URL ends in "userId=", so the user id appended below becomes its value; the
        // button listener only ever passes SHIMING or ZIZHI.
        if (type == SHIMING) {
            url = "http://portal.example/wechatUser/auth.do?type=app&userId=";
            title = "实名认证";
        } else if (type == ZIZHI) {
            url = "http://portal.example/wechatRoom/authTeamUser.do?type=app&userId=";
            title = "资质认证";
        }
        Intent intent = new Intent(this, NativeWebViewActivity.class);
        // The user id must come straight after "userId=", which ends each base URL. The booking
        // values are then appended as extra query parameters, in the order shown; the team name is
        // URL-encoded.
        intent.putExtra("url", url + MyApplication.getUserinfo().getUserId() +
                "&roomOrderId=" + bean.getCmsRoomOrderId() + "&tuserName=" + Uri.encode(bean.getTuserName()) + "&tuserId=" + tuserId + "&tuserIsDisplay=" + bean.getTuserIsDisplay() + "&userType=" + MyApplication.getUserinfo().getUserType());
        // The web view activity receives the page under the "url" key and its heading under
        // "title".
        intent.putExtra("title", title);
        startActivityHasAnim(intent);

    }

    /**
     * Empty: this screen sends no model requests, so there is no result to handle.
     */
    @Override
    public void loadDataSuccess(Object data, String method) {

    }

}
