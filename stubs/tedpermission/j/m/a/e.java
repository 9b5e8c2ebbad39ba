/*
 * Stand-in for the permission helper library (not served here). It shows no request to the user:
 * check() reports to the listener which of the asked permissions the system has granted.
 */
package j.m.a;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class e {

    public static b a(Context context) {
        return new b(context);
    }

    public static class b extends a {
        public b(Context context) {
            super(context);
        }

        public void a() {
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            // The library throws when no listener or no permissions were set; here a missing
            // listener is silently skipped, and an empty list counts as all granted.
            if (listener == null) {
                return;
            }
            if (denied.isEmpty()) {
                listener.a();
            } else {
                listener.a(denied);
            }
        }
    }
}
