package com.qualeria.culturalPingHu.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

/**
 * 切换文字时带渐变动画的 TextView
 */
public class CustomChangeAnimTextView extends TextView {

    public CustomChangeAnimTextView(Context context) {
        super(context);
    }

    public CustomChangeAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The text is set at once, so it is readable right away; the new text then fades in.
     */
    public void setTextWithAnim(String text) {
        setText(text);
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(300);
        startAnimation(fadeIn);
    }
}
