/*
 * Stand-in for Firebase Cloud Messaging's service (not served here; push delivery is a service).
 * Nothing delivers pushes to it: the host's part is to call onMessageReceived and onNewToken.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The library returns its own binder here, not null.
        return null;
    }
}
