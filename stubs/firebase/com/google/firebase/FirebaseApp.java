/*
 * Stand-in for Firebase (not served here; push delivery is a service). There is no Firebase
 * project to join, so initializing sets nothing up.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    public static FirebaseApp initializeApp(Context context) {
        // The library returns null when no default options exist.
        return new FirebaseApp();
    }
}
