/*
 * Plain AppCompatImageView subclass; its only constructor, taking context and attributes, suits
 * inflation from layout XML.
 */
package com.belrovio.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view of the app's own view set for round pictures, such as profile photos.
 */
public class CircleImageView extends AppCompatImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
