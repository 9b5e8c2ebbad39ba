/*
 * AppCompatTextView subclass with no added behaviour; its one constructor suits inflation from
 * layout XML.
 */
package com.belrovio.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view of the app's own view set, used in its layouts.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
