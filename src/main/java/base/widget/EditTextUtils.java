/*
 * Small helpers for form fields: focus and enabled state, reading trimmed text, and reformatting a
 * date string from one pattern to another.
 */
package base.widget;

import android.widget.EditText;

import app.ui.helpers.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Helpers for the form fields.
 */
public final class EditTextUtils {

    /**
     * Fields that open a picker instead of the keyboard are made not focusable.
     */
    public static void setFocusable(boolean focusable, boolean inTouchMode, EditText... editTexts) {
        for (EditText editText : editTexts) {
            // Both flags are set on every field passed, and passing no fields does nothing.
            editText.setFocusable(focusable);
            editText.setFocusableInTouchMode(inTouchMode);
        }
    }

    /**
     * The field keeps its text but can no longer be changed.
     */
    public static void disableEditing(EditText editText) {
        editText.setEnabled(false);
    }

    /**
     * The date from one pattern in another, or "" when it does not parse.
     */
    public static String formatDate(String date, String fromPattern, String toPattern) {
        try {
            // Parsing uses Locale.US, so digits and month names do not depend on the device
            // language. A null date, a bad pattern and text that does not match the pattern all
            // end in the catch.
            return ViewUtils.formatDate(new SimpleDateFormat(fromPattern, Locale.US).parse(date), toPattern);
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean hasText(EditText editText) {
        return getText(editText).length() > 0;
    }

    public static String getText(EditText editText) {
        // Leading and trailing whitespace is dropped, so hasText is false for a field holding only
        // spaces.
        return editText.getText().toString().trim();
    }
}
