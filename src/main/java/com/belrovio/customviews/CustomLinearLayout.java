/*
 * LinearLayout subclass with no added behaviour; its one constructor suits inflation from layout
 * XML.
 */
package com.belrovio.customviews;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * A linear layout of the app's own view set, used in its layouts.
 */
public class CustomLinearLayout extends LinearLayout {

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
