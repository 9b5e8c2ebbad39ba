/*
 * Stand-in for ShapeOfView's RoundRectView (com.github.florent37:shapeofview, not served here): a
 * FrameLayout that lays out its children, without the rounded clip.
 */
package com.github.florent37.shapeofview.shapes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundRectView extends FrameLayout {

    /**
     * The library's RoundRectView reads its corner radii and border from attrs; here attrs reach
     * only FrameLayout, so they have no effect.
     */
    public RoundRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
