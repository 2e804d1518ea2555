// Stand-in for com.aspsine.swipetoloadlayout.SwipeToLoadLayout (SwipeToLoadLayout library), which no
// registry here serves. A FrameLayout around the child with id "swipe_target": a downward drag
// longer than 64dp while refresh is enabled, the target is at its top and no refresh is running
// calls onRefresh. No header animation, no load-more gesture.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {
    private OnRefreshListener mRefreshListener;
    private boolean mRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mRefreshing;
    private View mTargetView;
    private float mDownY;
    private float mPullY;
    private final float mRefreshDistance;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshDistance = 64 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int id = getResources().getIdentifier("swipe_target", "id", getContext().getPackageName());
        mTargetView = id == 0 ? null : findViewById(id);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPullY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                mPullY = Math.max(mPullY, ev.getY() - mDownY);
                break;
            case MotionEvent.ACTION_UP:
                mPullY = Math.max(mPullY, ev.getY() - mDownY);
                if (mRefreshEnabled && !mRefreshing && mPullY > mRefreshDistance
                        && (mTargetView == null || !mTargetView.canScrollVertically(-1))) {
                    mRefreshing = true;
                    if (mRefreshListener != null) {
                        mRefreshListener.onRefresh();
                    }
                }
                mPullY = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                mPullY = 0;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        // Only sets the flag here; there is no header animation to start or stop, as there is in
        // the real layout.
        mRefreshing = refreshing;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public void setRefreshEnabled(boolean enable) {
        mRefreshEnabled = enable;
    }

    public void setLoadMoreEnabled(boolean enable) {
        // Only stored: this stub has no load-more gesture, so the flag changes nothing.
        mLoadMoreEnabled = enable;
    }
}
