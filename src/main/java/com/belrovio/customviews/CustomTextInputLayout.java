/*
 * TextInputLayout subclass with no added behaviour; its one constructor suits inflation from
 * layout XML.
 */
package com.belrovio.customviews;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A material text input layout of the app's own view set, used in its layouts.
 */
public class CustomTextInputLayout extends TextInputLayout {

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
