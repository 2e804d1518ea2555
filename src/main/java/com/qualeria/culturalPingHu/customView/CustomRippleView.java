package com.qualeria.culturalPingHu.customView;

import android.content.Context;
import android.util.AttributeSet;

import com.andexert.library.RippleView;

/**
 * 点击水波纹控件
 */
public class CustomRippleView extends RippleView {

    /**
     * Behaves exactly like RippleView; the constructors only pass through.
     */
    public CustomRippleView(Context context) {
        super(context);
    }

    public CustomRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
