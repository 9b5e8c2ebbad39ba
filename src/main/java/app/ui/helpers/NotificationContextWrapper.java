/*
 * ContextWrapper that delegates everything to the given base Context and adds a public
 * NotificationManager field that this class never assigns.
 */
package app.ui.helpers;

import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;

public class NotificationContextWrapper extends ContextWrapper {
    public NotificationContextWrapper(Context base) {
        super(base);
    }

    public NotificationManager notificationManager;
}
