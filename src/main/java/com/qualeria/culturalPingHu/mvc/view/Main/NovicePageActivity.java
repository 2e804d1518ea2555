/*
 * Shows a guide of three images in a ViewPager with a row of dot indicators taken from the layout.
 * The adapter is built from the pics array; initPoint highlights the first dot, and each page
 * change repaints all dots through setDotColor. start() opens HomeActivity with the base class's
 * transition and finishes this activity, so back does not return to the guide.
 */
package com.qualeria.culturalPingHu.mvc.view.Main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.base.BaseMvcActivity;
import com.qualeria.culturalPingHu.mvc.view.Main.adapter.NoviceAdapter;
import com.qualeria.culturalPingHu.util.ContentUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 引导页面
 */
public class NovicePageActivity extends BaseMvcActivity implements ViewPager.OnPageChangeListener {
    //定义ViewPager对象
    private ViewPager viewPager;
    //定义ViewPager适配器
    private NoviceAdapter vpAdapter;
    //定义一个ArrayList来存放View
    private ArrayList<View> views;
    private LinearLayout linearLayout;
    private int currentIndex;
    /**
     * The array length fixes the page count and how many dots initPoint reads, so the layout
     * container must hold at least three ImageView children.
     */
    private static final Integer[] pics = new Integer[]{R.mipmap.app_guide1, R.mipmap.app_guide2, R.mipmap.app_guide3};
    private ImageView[] points;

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
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_novicepage;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        //实例化ArrayList对象
        views = new ArrayList<View>();
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        vpAdapter = new NoviceAdapter(this, Arrays.asList(pics));
        currentIndex = 0;
        viewPager.setAdapter(vpAdapter);

        // Relies on currentIndex being 0 from the line above to pick the first dot.
        initPoint();
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void setListeners() {
        viewPager.setOnPageChangeListener(this);
    }

    @Override
    public void loadDataSuccess(Object result, String TAG) {

    }

    /**
     * Tags each dot with its position and lights only the current one; the others keep the image
     * set in the layout.
     */
    private void initPoint() {
        linearLayout = (LinearLayout) findViewById(R.id.ll);
        points = new ImageView[pics.length];
        for (int i = 0; i < pics.length; i++) {
            points[i] = (ImageView) linearLayout.getChildAt(i);
            points[i].setTag(i);
        }
        points[currentIndex].setImageResource(R.mipmap.novicepage_point_select);
    }

    public void start() {
        ContentUtil.makeLog("引导页", "去首页");
        startActivityHasAnim(new Intent(this, HomeActivity.class));
        // Finishing here removes the guide from the back stack.
        finish();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setDotColor(position);
    }

    /**
     * Loops over every child of the container rather than pics.length, so each ImageView in the
     * row is set to selected or normal.
     */
    private void setDotColor(int position) {
        currentIndex = position;
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            if (i == currentIndex) {
                ((ImageView) linearLayout.getChildAt(i)).setImageResource(R.mipmap.novicepage_point_select);
            } else {
                ((ImageView) linearLayout.getChildAt(i)).setImageResource(R.mipmap.novicepage_point_normal);
            }
        }
    }

}
