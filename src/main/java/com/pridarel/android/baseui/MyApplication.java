/*
 * Sets up the app-wide static state when the process starts. onCreate stores the application in
 * instance, builds the Calligraphy context wrapper keyed on the fontPath attribute, and sets
 * isRunning.
 */
package com.pridarel.android.baseui;

import android.app.Activity;
import android.app.Application;

import com.pridarel.android.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The application: holds the app-wide state the screens and services read, and the wrapper every
 * activity's context passes through.
 */
public class MyApplication extends Application {
    public static MyApplication instance;
    public static boolean isRunning;
    /**
     * isInForeground and currentActivity are not set here; they keep their defaults, false and
     * null, until other code assigns them.
     */
    public static boolean isInForeground;
    public static Activity currentActivity;
    public static CalligraphyContextWrapper contextWrapper;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        contextWrapper = new CalligraphyContextWrapper(this, R.attr.fontPath);
        isRunning = true;
    }
}
