/*
 * Receives Firebase Cloud Messaging data messages and new registration tokens. onMessageReceived
 * reads a JSON payload from the message data and records its "t" value. It then picks HomeActivity
 * when the app is running, or SplashScreenActivity otherwise, and passes the "message" text to
 * showNotification, which posts a system notification that opens that activity. notificationIntent
 * and notificationType hold the values from the last message. onNewToken saves the token and, when
 * MyApplication reports a current activity and a running app, sends it through TokenSender on that
 * activity's UI thread.
 */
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

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.pridarel.android.home.HomeActivity;
import com.pridarel.android.splash.SplashScreenActivity;

import androidx.core.app.NotificationCompat;

import app.main.core.notification.TokenSender;
import app.ui.helpers.NotificationContextWrapper;
import app.ui.helpers.Utils;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public Intent notificationIntent;
    public String notificationType;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages with an empty data map produce nothing.
        if (remoteMessage.getData().size() > 0) {

            try {

                LinkedTreeMap payload;

                // The payload JSON is read from "extra_value" or, failing that, from "e_v". If
                // neither key exists, get returns null and toString throws, which lands in the
                // catch below.
                if (remoteMessage.getData().containsKey("extra_value")) {

                    payload = new Gson().fromJson(
                                    remoteMessage.getData().get("extra_value").toString(),
                                    LinkedTreeMap.class);
                    Log.d("MY_FIREBASE_MSG", "onMessageReceived :- " + Utils.formatForLog(remoteMessage.getData().get("extra_value")));

                } else {

                    payload = new Gson().fromJson(
                            remoteMessage.getData().get("e_v").toString(),
                            LinkedTreeMap.class);
                    Log.d("MY_FIREBASE_MSG", "onMessageReceived :- " + Utils.formatForLog(remoteMessage.getData().get("e_v")));

                }

                // A missing "t" becomes the text "null". Gson reads JSON numbers into a
                // LinkedTreeMap as Double, so a numeric t of 3 becomes "3.0".
                notificationType = String.valueOf(payload.get("t"));

                // A tap opens the running app's home, or starts the app from its splash.
                notificationIntent = MyApplication.isRunning ?
                        new Intent(this, HomeActivity.class) :
                        new Intent(this, SplashScreenActivity.class);

                // A unique action keeps this intent from matching an earlier notification's intent
                // under Intent.filterEquals, so each notification keeps its own PendingIntent.
                notificationIntent.setAction("" + Math.random());

                showNotification(remoteMessage.getData().get("message"),
                        notificationIntent);

                payload.toString();

            } catch (Exception e) {
                e.getMessage();

                // A missing key or bad JSON still shows the message, opened by the same choice of
                // activity.
                notificationIntent = MyApplication.isRunning
                        ? new Intent(this, HomeActivity.class) :
                        new Intent(this, SplashScreenActivity.class);
                showNotification(remoteMessage.getData().get("message"), notificationIntent);

            }

        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d("MyFirebaseService", "onNewToken");
        Utils.saveFcmToken(this, token);

        // Without a current activity, the token is only saved locally.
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
        // A message without text posts no notification.
        if (message == null) return;
        NotificationContextWrapper helper = new NotificationContextWrapper(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The millisecond clock is truncated to int, so notifications posted in different
            // milliseconds get different ids and do not replace each other. The id may be
            // negative.
            int notif_id = (int) System.currentTimeMillis();
            String notif_channel_id = getApplicationContext().getResources().getString(R.string.notif_channel_1_id);
            String notif_title = getApplicationContext().getResources().getString(R.string.app_name);

            // On Android O and later, the channel controls sound, vibration and importance, so
            // this builder sets only content, icons and auto-cancel.
            Notification.Builder builder = new Notification.Builder(helper.getApplicationContext(), notif_channel_id)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(helper.getApplicationContext().getResources(),
                            R.mipmap.ic_launcher))
                    .setContentTitle(notif_title)
                    .setStyle(new Notification.BigTextStyle().bigText(message))
                    .setContentText(message)
                    .setAutoCancel(true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 is used together with CANCEL_CURRENT, which replaces any existing
            // matching PendingIntent. FLAG_IMMUTABLE is required for apps that target Android 12
            // or later.
            Notification.Builder contentBuilder = builder.setContentIntent(
                    PendingIntent.getActivity(helper, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            // The notification manager is fetched on first use and cached on the helper.
            if (helper.notificationManager == null) {
                helper.notificationManager = (NotificationManager) helper.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            helper.notificationManager.notify(notif_id, contentBuilder.build());

        } else {

            int notif_id = (int) System.currentTimeMillis();
            String notif_channel_id = getApplicationContext().getResources().getString(R.string.notif_channel_1_id);
            String notif_title = getApplicationContext().getResources().getString(R.string.app_name);

            // Before Android O there are no channels, so sound, maximum priority and vibration are
            // set on the builder itself.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(helper, null);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setLargeIcon(BitmapFactory.decodeResource(helper.getApplicationContext().getResources(), R.mipmap.ic_launcher));
            builder.setContentTitle(notif_title);
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(message);
            builder.setStyle(style);
            builder.setContentText(message);
            builder.setChannelId(notif_channel_id);
            builder.setAutoCancel(true);
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
            // The values alternate between waiting and vibrating: wait 100ms, vibrate 200ms, pause
            // 300ms, vibrate 400ms, and so on, for 2800ms in total.
            builder.setVibrate(new long[]{100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L});
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            builder.setContentIntent(PendingIntent.getActivity(helper, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            if (helper.notificationManager == null) {
                helper.notificationManager = (NotificationManager) helper.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            helper.notificationManager.notify(notif_id, builder.build());

        }

    }

}
