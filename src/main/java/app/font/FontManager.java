/*
 * Lazily creates one shared instance, which loads the roboto_regular font on its first request and
 * hands the same Typeface to every later caller.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.pridarel.android.R;

/**
 * The sign-in screens' font, loaded once.
 */
public final class FontManager {
    private static FontManager instance;
    private Typeface typeface;

    public static synchronized FontManager getInstance() {
        if (instance == null) {
            instance = new FontManager();
        }
        return instance;
    }

    public Typeface getTypeface(Context context) {
        if (typeface == null) {
            // Only the first caller's context loads the font, and every later context is ignored.
            typeface = ResourcesCompat.getFont(context, R.font.roboto_regular);
        }
        return typeface;
    }
}
