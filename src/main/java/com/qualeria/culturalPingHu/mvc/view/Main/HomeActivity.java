/*
 * Runs the app's main screen: five fragments in a pager, a bottom bar of five ripple buttons
 * mapped to pages 0 to 4, and a shared toolbar whose title, buttons and position change per page.
 * A tap goes through the listener from setTagListener: resetcolor greys every tab, setTagColor
 * highlights the chosen one and calls changeTitleBarAnim, then currentIndex is updated and the
 * pager moves. setTagColor returns early when its index equals currentIndex, so currentIndex must
 * change only after it runs. onResume resyncs the bar with the pager, handles a pending homeIndex
 * request and, for logged-in users, sends a daily score-check request without a loading indicator.
 */
package com.qualeria.culturalPingHu.mvc.view.Main;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.application.MyApplication;
import com.qualeria.culturalPingHu.base.BaseFragment;
import com.qualeria.culturalPingHu.base.BaseMvcActivity;
import com.qualeria.culturalPingHu.customView.CustomChangeAnimImageView;
import com.qualeria.culturalPingHu.customView.CustomChangeAnimTextView;
import com.qualeria.culturalPingHu.customView.CustomRippleView;
import com.qualeria.culturalPingHu.customView.CustomViewPager;
import com.qualeria.culturalPingHu.mvc.model.User.AddScoreCheckDayModel;
import com.qualeria.culturalPingHu.mvc.view.Event.fragment.EventFragment;
import com.qualeria.culturalPingHu.mvc.view.Main.adapter.MainFragmentAdapter;
import com.qualeria.culturalPingHu.mvc.view.Main.fragment.HomeFragment;
import com.qualeria.culturalPingHu.mvc.view.Me.fragment.MeFragment;
import com.qualeria.culturalPingHu.mvc.view.Space.fragment.SpaceFragment;
import com.qualeria.culturalPingHu.mvc.view.Square.fragment.SquareFragment;
import com.qualeria.culturalPingHu.util.BitmapUtils;

import java.util.ArrayList;

public class HomeActivity extends BaseMvcActivity {
    /**
     * 当前页卡编号
     */
    public int currentIndex = -1;
    private CustomViewPager homeVp;
    private MainFragmentAdapter fragmentAdapter;
    /**
     * List order fixes the page indices: 0 home, 1 event, 2 space, 3 square, 4 me, matching
     * bottomRv1..5 and the switch cases below.
     */
    ArrayList<BaseFragment> fragments = new ArrayList<BaseFragment>();

    private CustomRippleView bottomRv1; // 首页
    public CustomRippleView bottomRv2; // 活动
    public CustomRippleView bottomRv3; // 空间
    private CustomRippleView bottomRv4; // 广场
    private CustomRippleView bottomRv5; // 我的

    private ImageView bottomIv1;
    private ImageView bottomIv2;
    private ImageView bottomIv3;
    private ImageView bottomIv4;
    private ImageView bottomIv5;

    private TextView bottomTv1;
    private TextView bottomTv2;
    private TextView bottomTv3;
    private TextView bottomTv4;
    private TextView bottomTv5;

    public CustomChangeAnimTextView titleTv;

    private Animation fromAlphaAnim;
    private Animation toAlphaAnim;

    private AnimatorSet animatorSet;

    /**
     * Static handle to this activity, assigned in setupViews.
     */
    public static HomeActivity instance;
    private HomeFragment homeFragment;
    private EventFragment eventFragment;
    private SpaceFragment spaceFragment;
    private SquareFragment squareFragment;
    private MeFragment meFragment;

    /**
     * 积分相关Model
     */
    private AddScoreCheckDayModel scoreCheckDayModel;

    /**
     * Flags read by the base class: default loading view and broadcast receiver on, default header
     * off because this screen binds its own toolbar in setToolbarView.
     */
    @Override
    protected boolean isUseDefaultLoading() {
        return true;
    }

    @Override
    protected boolean isUseDefaultBroadCastReceiver() {
        return true;
    }

    @Override
    protected boolean isUseDefaultHeader() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        // Called for its side effect: the status bar is made transparent before the layout id is
        // handed back.
        initTransparentStatusBar();
        return R.layout.activity_app_home;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        instance = this;
        homeVp = (CustomViewPager) findViewById(R.id.home_main_vp);
        // Must run before the notch branch at the end of this method, which reads the toolbar
        // field it assigns.
        setToolbarView();
        bottomRv1 = (CustomRippleView) findViewById(R.id.home_bottom_rv1);
        bottomRv2 = (CustomRippleView) findViewById(R.id.home_bottom_rv2);
        bottomRv3 = (CustomRippleView) findViewById(R.id.home_bottom_rv3);
        bottomRv4 = (CustomRippleView) findViewById(R.id.home_bottom_rv4);
        bottomRv5 = (CustomRippleView) findViewById(R.id.home_bottom_rv5);

        bottomTv1 = (TextView) findViewById(R.id.home_bottom_tv1);
        bottomTv2 = (TextView) findViewById(R.id.home_bottom_tv2);
        bottomTv3 = (TextView) findViewById(R.id.home_bottom_tv3);
        bottomTv4 = (TextView) findViewById(R.id.home_bottom_tv4);
        bottomTv5 = (TextView) findViewById(R.id.home_bottom_tv5);

        bottomIv1 = (ImageView) findViewById(R.id.home_bottom_iv1);
        bottomIv2 = (ImageView) findViewById(R.id.home_bottom_iv2);
        bottomIv3 = (ImageView) findViewById(R.id.home_bottom_iv3);
        bottomIv4 = (ImageView) findViewById(R.id.home_bottom_iv4);
        bottomIv5 = (ImageView) findViewById(R.id.home_bottom_iv5);

        fromAlphaAnim = AnimationUtils.loadAnimation(this, R.anim.title_alphafrom);
        toAlphaAnim = AnimationUtils.loadAnimation(this, R.anim.title_alphato);

        // An empty set here lets the first changeTitleBarAnim call cancel it without a null check.
        animatorSet = new AnimatorSet();

        scoreCheckDayModel = new AddScoreCheckDayModel();

        // On notched screens the toolbar is cut to the 40dp dimension; the reshow animation in
        // setTagListener targets the same dimension, so both must stay in step.
        if (appIsNotch) {
            //适配 高度变为40dp
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.toolbar_height_40));
            toolbar.setLayoutParams(lp);
        }
    }

    @Override
    protected void initialized() {
        // When the inherited isReadyUpdata flag is set, the fragments built on an earlier pass
        // only reload their data and the flag is cleared; falling through instead would append a
        // second set of five fragments to the list.
        if (isReadyUpdata) {
            homeFragment.setData();
            eventFragment.setData();
            spaceFragment.setData();
            squareFragment.setData();
            meFragment.setData();
            isReadyUpdata = false;
            return;
        }
        // Marks the app as opened; commit writes the preference synchronously.
        MyApplication.sharepref.edit().putBoolean("UserInfo_IsFirstOpen", false).commit();

        setCanExit(true);
        // Only the first three fragments receive the notch flag.
        homeFragment = new HomeFragment(appIsNotch);
        eventFragment = new EventFragment(appIsNotch);
        spaceFragment = new SpaceFragment(appIsNotch);
        squareFragment = new SquareFragment();
        meFragment = new MeFragment();

        fragments.add(homeFragment);
        fragments.add(eventFragment);
        fragments.add(spaceFragment);
        fragments.add(squareFragment);
        fragments.add(meFragment);

        fragmentAdapter = new MainFragmentAdapter(getSupportFragmentManager(), this, fragments);
        homeVp.setAdapter(fragmentAdapter);
        // With five pages a limit of 4 keeps every page retained from any position, so tab
        // switches never rebuild a fragment.
        homeVp.setOffscreenPageLimit(4);

    }

    @Override
    protected void setListeners() {
        // The indices here must equal the fragments' positions in the list built in initialized.
        setTagListener(bottomRv1, 0);
        setTagListener(bottomRv2, 1);
        setTagListener(bottomRv3, 2);
        setTagListener(bottomRv4, 3);
        setTagListener(bottomRv5, 4);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resyncs the bar with the pager; on a plain resume the page equals currentIndex and
        // setTagColor returns at once. First resume: currentIndex is -1, the page is 0, so tab 0
        // is highlighted and the home title set.
        if (homeVp != null && homeVp.getCurrentItem() >= 0){
            setTagColor(homeVp.getCurrentItem());
            currentIndex = homeVp.getCurrentItem();
        }
        // Any non-negative homeIndex is consumed by resetting it to -1; currentIndex is then -1,
        // so the performClick on bottomRv5 passes the index != currentIndex test and leaves the
        // screen on page 4.
        if (MyApplication.staticBean.homeIndex >= 0) {
            MyApplication.staticBean.homeIndex = -1;
            setTagColor(MyApplication.staticBean.homeIndex);
            currentIndex = MyApplication.staticBean.homeIndex;
            bottomRv5.performClick();
        }
        if (MyApplication.islogin()) {
            // Sent on every resume while logged in; loadDataSuccess below ignores the result.
            requestNetWorkData(scoreCheckDayModel.post(MyApplication.getUserinfo().getUserId()),scoreCheckDayModel.TAG);
        }
    }

    @Override
    public void showProgress(String tag) {
        // The score-check request runs without the loading indicator; every other tag gets the
        // base behaviour.
        if (tag.equals(scoreCheckDayModel.TAG))
            return;
        super.showProgress(tag);
    }
    @Override
    public void loadDataSuccess(Object result, String TAG) {
    }

    /**
     * 给页卡按钮添加点击监听时间
     */
    public void setTagListener(final CustomRippleView crv, final int index) {
        // Indices run 0 to 4; a tap on the already selected tab skips recolouring and paging but
        // can still restore a collapsed toolbar.
        crv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (index != currentIndex) {
                    resetcolor();
                    setTagColor(index);
                    currentIndex = index;
                    homeVp.setCurrentItem(index, true);
                }
                //如果此时Toolbar 已经隐藏了要让它显示出来
                if (index != 4 && toolbar.getHeight()==0) {
                    int toHeight = (int) (appIsNotch ? getResources().getDimension(R.dimen.toolbar_height_40) : getResources().getDimension(R.dimen.toolbar_height));
                    ValueAnimator valueAnimator = ValueAnimator.ofInt(toolbar.getHeight(), toHeight);
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            int height = (Integer) valueAnimator.getAnimatedValue();
                            // Changing the layout params alone does not redraw, so each frame also
                            // requests a layout pass.
                            toolbar.getLayoutParams().height = height;
                            toolbar.requestLayout();
                        }
                    });
                    valueAnimator.setInterpolator(new AccelerateInterpolator(2.0f));
                    valueAnimator.setDuration(200);
                    valueAnimator.start();
                }
            }
        });
        homeVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Binds the inherited toolbar fields to this layout's own views; changeTitleBarAnim and the
     * tap listener depend on them being set.
     */
    @Override
    public void setToolbarView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleTv = (CustomChangeAnimTextView) findViewById(R.id.toolbar_title_tv);
        backRv = (CustomRippleView) findViewById(R.id.toolbar_back_rv);
        commitRv = (CustomRippleView) findViewById(R.id.toolbar_commit_rv);
        backIv = (CustomChangeAnimImageView) findViewById(R.id.toolbar_back_iv);
        commitIv = (CustomChangeAnimImageView) findViewById(R.id.toolbar_commit_iv);
        backTv = (TextView) findViewById(R.id.toolbar_back_tv);
        commitTv = (TextView) findViewById(R.id.toolbar_commit_tv);
    }

    /**
     * 重置页面元素颜色状态
     */
    private void resetcolor() {
        bottomIv1.setImageResource(R.mipmap.app_home_btn_shouye);
        bottomIv2.setImageResource(R.mipmap.app_home_btn_huodong);
        bottomIv3.setImageResource(R.mipmap.app_home_btn_kongjian);
        bottomIv4.setImageResource(R.mipmap.app_home_btn_square);
        bottomIv5.setImageResource(R.mipmap.app_home_btn_wo);

        bottomTv1.setTextColor(getResources().getColor(R.color.text_light));
        bottomTv2.setTextColor(getResources().getColor(R.color.text_light));
        bottomTv3.setTextColor(getResources().getColor(R.color.text_light));
        bottomTv4.setTextColor(getResources().getColor(R.color.text_light));
        bottomTv5.setTextColor(getResources().getColor(R.color.text_light));
    }


    /**
     * 设置页卡按钮颜色
     */
    public void setTagColor(int index) {
        // An index equal to currentIndex does nothing at all, not even the title change; an index
        // outside 0 to 4 still runs changeTitleBarAnim but highlights no tab.
        if (index == currentIndex)
            return;
        changeTitleBarAnim(index);
        switch (index) {
            case 0:
                bottomIv1.setImageResource(R.mipmap.app_home_btn_shouye_on);
                bottomTv1.setTextColor(getResources().getColor(R.color.text_dark));
                return;
            case 1:
                bottomIv2.setImageResource(R.mipmap.app_home_btn_huodong_on);
                bottomTv2.setTextColor(getResources().getColor(R.color.text_dark));
                return;
            case 2:
                bottomIv3.setImageResource(R.mipmap.app_home_btn_kongjian_on);
                bottomTv3.setTextColor(getResources().getColor(R.color.text_dark));
                return;
            case 3:
                bottomIv4.setImageResource(R.mipmap.app_home_btn_square_press);
                bottomTv4.setTextColor(getResources().getColor(R.color.text_dark));
                return;
            case 4:
                bottomIv5.setImageResource(R.mipmap.app_home_btn_wo_on);
                bottomTv5.setTextColor(getResources().getColor(R.color.text_dark));
                return;
        }
    }

    /**
     * 切换主页面时 title动画控制
     */
    public void changeTitleBarAnim(int index) {
        // A fresh set each call: the running one stops where it is, and only this call's move plays.
        animatorSet.cancel();
        animatorSet = new AnimatorSet();
        // Every index except 4 slides the toolbar back to translationY 0 and, when the event
        // fragment is not in its shown state, sets its isUp flag and starts its own toolbar
        // animation; index 4 slides the toolbar up by BitmapUtils.dip2px of 70.
        if (index != 4) {
            if (eventFragment != null) {
                if (!eventFragment.isshow) {
                    eventFragment.isUp = true;
                    eventFragment.startToolbarAnim();
                }
            }
            toolbar.setVisibility(View.VISIBLE);
            // Starting from the current translationY lets a slide interrupted by cancel continue
            // from where it stopped instead of jumping.
            ObjectAnimator titleMove = ObjectAnimator.ofFloat(toolbar, "translationY", toolbar.getTranslationY(), 0.0f);
            animatorSet.setDuration(200);
            animatorSet.setInterpolator(new AccelerateInterpolator(2.0f));
            animatorSet.play(titleMove);
            animatorSet.start();
        } else {
            ObjectAnimator titleMove = ObjectAnimator.ofFloat(toolbar, "translationY", toolbar.getTranslationY(), -BitmapUtils.dip2px(this, 70.0f));
            animatorSet.setDuration(200);
            animatorSet.setInterpolator(new AccelerateInterpolator(2.0f));
            animatorSet.play(titleMove);
            animatorSet.start();
        }


        // Sets the title text and toolbar buttons per page; there is no case 4, so page 4 keeps
        // the previous page's title and buttons while the toolbar is off screen.
        switch (index) {
            case 0:
                titleTv.setTextWithAnim("平湖文化云");
                // backRv is made visible here but set GONE at the end of this case, so its inner
                // icon and text are configured while the area itself ends hidden.
                backRv.setVisibility(View.VISIBLE);
                commitRv.setVisibility(View.VISIBLE);
                backIv.setVisibility(View.VISIBLE);
                backTv.setVisibility(View.VISIBLE);
                commitIv.setVisibility(View.VISIBLE);
                backTv.setText("平湖");
                backIv.setImageResource(R.mipmap.arrow_new_down);
                commitIv.setImageResource(R.mipmap.sh_activity_search_icon);
                backRv.setVisibility(View.GONE);
                break;
            case 1:
                // The title and toggle icon reflect the fragment's current map or list mode: in
                // map mode the icon offers the list, otherwise the map.
                if (eventFragment.isShowMap) {
                    titleTv.setTextWithAnim("附近");
                    backIv.setImageResource(R.mipmap.icon_list);
                } else {
                    titleTv.setTextWithAnim("文化活动");
                    backIv.setImageResource(R.mipmap.icon_maptop);
                }
                backRv.setVisibility(View.VISIBLE);
                commitRv.setVisibility(View.VISIBLE);
                backIv.setVisibility(View.VISIBLE);
                backTv.setVisibility(View.GONE);
                commitIv.setVisibility(View.VISIBLE);
                commitIv.setImageResource(R.mipmap.sh_activity_search_icon);
                break;
            case 2:
                if (spaceFragment.isShowMap) {
                    titleTv.setTextWithAnim("附近");
                    backIv.setImageResource(R.mipmap.icon_list);
                } else {
                    titleTv.setTextWithAnim("文体场馆");
                    backIv.setImageResource(R.mipmap.icon_maptop);
                }
                backRv.setVisibility(View.VISIBLE);
                commitRv.setVisibility(View.VISIBLE);
                backIv.setVisibility(View.VISIBLE);
                backTv.setVisibility(View.GONE);
                commitIv.setVisibility(View.VISIBLE);
                commitIv.setImageResource(R.mipmap.sh_activity_search_icon);
                break;
            case 3:
                titleTv.setTextWithAnim("文化广场");
                // The square page hides both toolbar button areas and leaves their icons as they
                // were.
                backRv.setVisibility(View.GONE);
                commitRv.setVisibility(View.GONE);
        }
    }

}
