package app.ui.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public final class PrefsHelper {


    //a volatile prevents another thread from getting an incomplete object
    public static volatile
    SharedPreferences sharedPrefs;

    public static volatile
    SharedPreferences.Editor editor;


    /**
     * Throws if the shared preferences or the shared editor already exist.
     */
    public PrefsHelper() {

        if (sharedPrefs != null) {
            throw new RuntimeException("Use getInstance() method to get single instance of this class. \n" +
                                               "Use getSharedPref(Context mContext) method to get the single SharedPreferences instance of this class. \n" +
                                               "Use getEditor(Context mContext) method to get the single SharedPreferences.Editor instance of this class. ");
        }
        if (editor != null) {
            throw new RuntimeException("Use getInstance() method to get single instance of this class. \n" +
                                               "Use getSharedPref(Context mContext) method to get the single SharedPreferences instance of this class. \n" +
                                               "Use getEditor(Context mContext) method to get the single SharedPreferences.Editor instance of this class. ");
        }
    }

    /**
     * Not cached: every call looks up "pridarel_private_pref" again, a file separate from the cached
     * "pridarel_pref".
     */
    public static SharedPreferences getPrivateSharedPref(Context context) {
        return context.getSharedPreferences("pridarel_private_pref", Context.MODE_PRIVATE);
    }

    /**
     * Returns a new Editor each time, so puts must be applied through the same returned Editor.
     */
    public static SharedPreferences.Editor getPrivateEditor(Context context) {
        return context.getSharedPreferences("pridarel_private_pref", Context.MODE_PRIVATE).edit();
    }

    /**
     * The first Context passed wins. Later calls ignore context and return the cached instance.
     */
    public static SharedPreferences getSharedPref(@NonNull Context context) {
        //double-checked locking adds safety for threads
        if (sharedPrefs == null) {
            synchronized (PrefsHelper.class) {
                if (sharedPrefs == null) {
                    sharedPrefs = context.getSharedPreferences("pridarel_pref", Context.MODE_PRIVATE);
                }
            }
        }
        return sharedPrefs;
    }

    /**
     * One Editor is shared by every caller, so any apply() also writes edits other callers have
     * staged.
     */
    public static SharedPreferences.Editor getEditor(@NonNull Context context) {
        if (editor == null) {
            synchronized (PrefsHelper.class) {
                if (editor == null) {
                    editor = getSharedPref(context).edit();
                }
            }
        }
        return editor;
    }

    /**
     * Returns defaultValue when the key is absent. Throws ClassCastException if the stored value is
     * not a String.
     */
    public static String getString(Context context, String key, String defaultValue) {
        return getSharedPref(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String prefKey, String value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(prefKey, value);
        // apply() updates memory at once and writes to disk in the background without reporting
        // failure.
        editor.apply();
    }

    public static void putBoolean(Context context, String prefKey, boolean value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(prefKey, value);
        editor.apply();
    }

}
