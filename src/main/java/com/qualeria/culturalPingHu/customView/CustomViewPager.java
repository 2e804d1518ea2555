/*
 * Lets several OnPageChangeListeners receive page events. init registers one forwarding listener
 * through setOnPageChangeListener. That listener passes each callback to every listener added with
 * addOnPageChangeListener, in the order they were added.
 */
package com.qualeria.culturalPingHu.customView;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.ArrayList;

/**
 * ViewPager 加上 addOnPageChangeListener：多个监听由内部的一个 setOnPageChangeListener 分发
 */
public class CustomViewPager extends ViewPager {
    /**
     * Kept in the order added; a listener added twice is called twice for each event.
     */
    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<OnPageChangeListener>();

    public CustomViewPager(Context context) {
        super(context);
        init();
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Each constructor calls this, so forwarding is in place before any listener is added;
        // another call to setOnPageChangeListener would replace the forwarder.
        setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Iterating over a copy lets a listener add another during dispatch without a
                // ConcurrentModificationException; the new one is first called on the next event.
                for (OnPageChangeListener listener : new ArrayList<OnPageChangeListener>(listeners)) {
                    listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                for (OnPageChangeListener listener : new ArrayList<OnPageChangeListener>(listeners)) {
                    listener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (OnPageChangeListener listener : new ArrayList<OnPageChangeListener>(listeners)) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }
}
