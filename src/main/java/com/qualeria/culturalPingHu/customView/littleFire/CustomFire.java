/*
 * A horizontal row that shows a given number of fire icons.
 */
package com.qualeria.culturalPingHu.customView.littleFire;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qualeria.culturalPingHu.R;

/**
 * 热度：一排火苗图标
 */
public class CustomFire extends LinearLayout {

    public CustomFire(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public CustomFire(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * 显示 count 个火苗
     */
    public void setFire(int count) {
        // Old icons are removed first, so repeated calls replace the row rather than add to it; a
        // count of zero or less leaves it empty, and setFire(3) leaves three ImageViews.
        removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setImageResource(R.mipmap.icon_fire);
            addView(iv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
