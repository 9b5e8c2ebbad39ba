/*
 * Stand-in for ShapeOfView's CircleView (com.github.florent37:shapeofview, not served here): a
 * FrameLayout that lays out its children, without the circular clip.
 */
package com.github.florent37.shapeofview.shapes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CircleView extends FrameLayout {

    /**
     * The library's CircleView reads its border width and colour from attrs; here attrs reach only
     * FrameLayout, so they have no effect.
     */
    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
