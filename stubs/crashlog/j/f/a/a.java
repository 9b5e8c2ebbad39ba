/*
 * Stand-in for the crash-logging service (not served here): a reported exception goes to the log.
 */
package j.f.a;

import android.util.Log;

public final class a {
    public static void a(Throwable throwable) {
        Log.e("CrashLog", "reported", throwable);
    }
}
