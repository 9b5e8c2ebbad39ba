/*
 * Stand-in for the "Login with WeCards" sign-in SDK (not served here): its text view.
 */
package com.CCS.LoginWithWeCards.CustomView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class WeCardCustomTextView extends AppCompatTextView {

    public WeCardCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
