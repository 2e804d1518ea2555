/*
 * A TextView that changes its text through a fade: it goes to alpha 0 over 150 ms, sets the text,
 * then returns to alpha 1 over 150 ms.
 */
package com.qualeria.culturalPingHu.customView;

import android.content.Context;
import android.util.AttributeSet;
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
     * 淡出，换文字，再淡入
     */
    public void setTextWithAnim(final String text) {
        // Cancelling first also drops the pending end action, so when calls come quickly only the
        // latest text is applied.
        animate().cancel();
        animate().alpha(0.0f).setDuration(150).withEndAction(new Runnable() {
            @Override
            public void run() {
                setText(text);
                animate().alpha(1.0f).setDuration(150);
            }
        });
    }
}
