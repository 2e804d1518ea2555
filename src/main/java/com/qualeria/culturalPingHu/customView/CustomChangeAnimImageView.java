/*
 * An ImageView subclass that only adds the two standard view constructors, so it can be created
 * from code or from XML.
 */
package com.qualeria.culturalPingHu.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 标题栏图标
 */
public class CustomChangeAnimImageView extends ImageView {

    public CustomChangeAnimImageView(Context context) {
        super(context);
    }

    public CustomChangeAnimImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
