/*
 * Holder with public fields that callers fill and read directly, with no checks.
 */
package app.models;

import android.graphics.drawable.Drawable;

/**
 * A row of a bottom sheet: its title and an optional icon.
 */
public class IconItem {
    public CharSequence title;
    public Drawable icon;
}
