package com.pridarel.android.firebase;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import com.pridarel.android.R;
import com.pridarel.android.baseui.MyApplication;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import h.i.e.h_2;
import h.i.e.i_2;

import app.main.core.notification.NotificationHelper;
import app.main.core.notification.TokenSender;
import app.ui.helpers.Utils;
import j.l.d.f0.s;
import j.l.d.k_2;

/**
 * Builds and posts a local notification for each incoming data message, and stores refreshed push
 * tokens.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public Intent notificationIntent;
    public String notificationType;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages with an empty data map are ignored and show nothing.
        if (remoteMessage.getData().size() > 0) {

            try {

                s pEPayload;

                // The payload is read from "extra_value", or else "e_v". If neither key exists,
                // get() returns null and toString() throws. The catch below handles that, so the
                // message still shows.
                if (remoteMessage.getData().containsKey("extra_value")) {

                    pEPayload = new k_2().a(
                                    ((String) remoteMessage.getData().get("extra_value")).toString(),
                                    s.class);
                    Log.d("MY_FIREBASE_MSG", "onMessageReceived :- " + Utils.formatForLog((String) remoteMessage.getData().get("extra_value")));

                } else {

                    pEPayload = new k_2().a(
                            ((String) remoteMessage.getData().get("e_v")).toString(),
                            s.class);
                    Log.d("MY_FIREBASE_MSG", "onMessageReceived :- " + Utils.formatForLog((String) remoteMessage.getData().get("e_v")));

                }

                s.e notificationP = pEPayload.a("t");
                // String.valueOf turns a missing field into the text "null", so notificationType
                // is never null.
                notificationType = String.valueOf(notificationP != null ? notificationP.h : null);

                notificationIntent = MyApplication.isRunning ?
                        new Intent() :
                        new Intent();

                // A random action makes each intent differ under Intent.filterEquals. With request
                // code 0 on every notification, this keeps each PendingIntent separate instead of
                // reusing the same one.
                notificationIntent.setAction("" + Math.random());

                showNotification(((String) remoteMessage.getData().get("message")),
                        notificationIntent);

                pEPayload.toString();

            } catch (Exception e) {
                // Any payload parsing failure still posts the plain message notification.
                e.getMessage();

                notificationIntent = MyApplication.isRunning
                        ? new Intent() :
                        new Intent();
                showNotification(((String) remoteMessage.getData().get("message")), notificationIntent);

            }

        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d("MyFirebaseService", "onNewToken");
        // The token is always saved. It is sent to the server only when the app is running and has
        // a current activity to post the TokenSender on.
        Utils.saveFcmToken(this, token);

        if (MyApplication.currentActivity != null && MyApplication.isRunning) {
            Log.d("MyFirebaseService", "sendRegistrationToServer: ");

            MyApplication.currentActivity.runOnUiThread(new TokenSender(
                    this));
        }
    }

    /**
     * Shows a notification with the received message.
     */
    public final void showNotification(String message, Intent intent) {
        // Without a "message" entry nothing is posted.
        if (message == null) return;
        NotificationHelper helper = new NotificationHelper(this);

        // API 26 and above must post through a channel. Older versions take the second branch,
        // which also sets a default sound and vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // A time-based id gives each notification its own slot, so earlier ones are not
            // replaced. The int cast keeps the low 32 bits, which may be negative, and notify
            // accepts that.
            int notif_id = (int) System.currentTimeMillis();
            String notif_channel_id = getApplicationContext().getResources().getString(R.string.notif_channel_1_id);
            String notif_title = getApplicationContext().getResources().getString(R.string.app_name);

            Notification.Builder builder = new Notification.Builder(helper.getApplicationContext(), notif_channel_id)
                    .setLargeIcon(BitmapFactory.decodeResource(helper.getApplicationContext().getResources(),
                            R.mipmap.ic_launcher))
                    .setContentTitle(notif_title)
                    .setStyle(new Notification.BigTextStyle().bigText(message))
                    .setContentText(message)
                    .setAutoCancel(true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Notification.Builder contentBuilder = builder.setContentIntent(
                    PendingIntent.getActivity(helper, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT));
            if (helper.notificationManager == null) {
                helper.notificationManager = (NotificationManager) helper.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            helper.notificationManager.notify(notif_id, contentBuilder.build());

        } else {

            int notif_id = (int) System.currentTimeMillis();
            String notif_channel_id = getApplicationContext().getResources().getString(R.string.notif_channel_1_id);
            String notif_title = getApplicationContext().getResources().getString(R.string.app_name);

            i_2 builder = new i_2(helper, null);
            builder.a(BitmapFactory.decodeResource(helper.getApplicationContext().getResources(), R.mipmap.ic_launcher));
            builder.b(notif_title);
            h_2 style = new h_2();
            style.a(message);
            builder.a(style);
            builder.a(message);
            builder.I = notif_channel_id;
            builder.a(true);
            builder.a(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            builder.l = 2;
            // The pattern alternates off and on durations in milliseconds, starting with a 100 ms
            // wait before the first 200 ms vibration.
            builder.N.vibrate = new long[]{100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L};
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            builder.f = PendingIntent.getActivity(helper, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            if (helper.notificationManager == null) {
                helper.notificationManager = (NotificationManager) helper.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            helper.notificationManager.notify(notif_id, builder.a());

        }

    }

}
