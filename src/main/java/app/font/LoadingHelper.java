/*
 * Fetches the shared sign-in Typeface through FontManager once, when a screen builds this helper.
 */
package app.font;

import android.app.Activity;
import android.graphics.Typeface;

/**
 * Holds the sign-in font for one screen.
 */
public class LoadingHelper {
    public final Typeface typeface;

    public LoadingHelper(Activity activity) {
        typeface = FontManager.getInstance().getTypeface(activity);
    }
}
