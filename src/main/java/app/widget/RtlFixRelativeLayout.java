/*
 * Each of the four constructors runs applyRtlFix() right after the RelativeLayout constructor, so
 * the direction is settled before the view is first laid out.
 */
package app.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Forces a left-to-right layout direction on API 17 when the configuration reports right-to-left.
 */
public class RtlFixRelativeLayout extends RelativeLayout {
    public RtlFixRelativeLayout(Context context) {
        super(context);
        applyRtlFix();
    }

    public RtlFixRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyRtlFix();
    }

    public RtlFixRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyRtlFix();
    }

    public RtlFixRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyRtlFix();
    }


    /**
     * Final, so a subclass cannot override a method that runs during construction, before the
     * subclass's own fields are set.
     */
    public final void applyRtlFix() {
        // Matches API 17 exactly; every other API level, and an LTR configuration, leaves the
        // layout direction untouched.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR1 && getResources().getConfiguration().getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            setLayoutDirection(LAYOUT_DIRECTION_LTR);
        }
    }
}
