/*
 * A ViewPager that responds to touch only while pagingEnabled is true. setPagingEnabled switches
 * this at any time, and setting the page from code works either way.
 */
package com.belrovio.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A view pager whose swiping can be turned off, leaving page changes to code.
 */
public class CustomViewPager extends ViewPager {
    private boolean pagingEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When paging is disabled, the && skips super entirely, so no drag starts and the event is
        // reported as not handled.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false also keeps the pager from taking touches away from its child views, so
        // taps inside a page still work.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
