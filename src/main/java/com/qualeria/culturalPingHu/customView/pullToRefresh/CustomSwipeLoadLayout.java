/*
 * A SwipeToLoadLayout subclass that only adds the two standard view constructors, so it can be
 * created from code or from XML.
 */
package com.qualeria.culturalPingHu.customView.pullToRefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * 下拉刷新布局
 */
public class CustomSwipeLoadLayout extends SwipeToLoadLayout {

    public CustomSwipeLoadLayout(Context context) {
        super(context);
    }

    public CustomSwipeLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
