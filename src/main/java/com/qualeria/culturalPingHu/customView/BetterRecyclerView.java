/*
 * A RecyclerView subclass that only adds the two standard view constructors, so it can be created
 * from code or from XML.
 */
package com.qualeria.culturalPingHu.customView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 首页专题横向列表
 */
public class BetterRecyclerView extends RecyclerView {

    public BetterRecyclerView(Context context) {
        super(context);
    }

    public BetterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
