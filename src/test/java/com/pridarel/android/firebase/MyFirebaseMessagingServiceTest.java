/*
 * Tests the push service. push builds the splash screen, creates the service and runs
 * onMessageReceived with a data map. It then returns the first notification that the
 * NotificationManager shadow recorded. The checks cover the channel, the text, the icon, and the
 * activity a tap opens, which depends on MyApplication.isRunning. The last test checks that a new
 * token is stored locally and registered with the server under the signed-in user.
 */
package com.pridarel.android.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.pridarel.android.AppTest;
import com.pridarel.android.R;
import com.pridarel.android.baseui.MyApplication;
import com.pridarel.android.home.HomeActivity;
import com.pridarel.android.splash.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.ui.helpers.Utils;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest extends AppTest {

    Notification push(Map<String, String> data) {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) throws if nothing was posted.
        return shadowOf(manager).getAllNotifications().get(0);
    }

    @Test
    public void dataMessagePostsANotificationThatOpensTheApp() {
        Map<String, String> data = new HashMap<>();
        data.put("message", "Maya liked your post");
        // extra_value is itself a JSON string.
        data.put("extra_value", "{\"t\":\"1\"}");
        // isRunning is static and set in each test. With true the tap opens HomeActivity; with
        // false it opens the splash.
        MyApplication.isRunning = true;

        Notification notification = push(data);

        Context context = MyApplication.instance;
        assertEquals(context.getString(R.string.notif_channel_1_id), notification.getChannelId());
        assertEquals("Maya liked your post", shadowOf(notification).getBigText().toString());
        assertNotNull(notification.getSmallIcon());
        // getSavedIntent reads the intent held by the notification's PendingIntent.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void unreadablePayloadStillPostsAndStartsTheSplashWhenNotRunning() {
        Map<String, String> data = new HashMap<>();
        // There is no extra_value at all, and a notification must still be posted.
        data.put("message", "New event");
        MyApplication.isRunning = false;

        Notification notification = push(data);

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void newTokenIsSavedAndSentToTheServer() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        signIn(activity, "1", "tok-maya");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

        service.onNewToken("push-token-7");
        // Registration runs in the background, so waiting on the server row avoids racing it.
        waitFor(() -> server.find("devices", "device_token", "push-token-7") != null);

        assertEquals("push-token-7", Utils.getDeviceToken(activity));
        JsonObject device = server.find("devices", "device_token", "push-token-7");
        assertEquals("1", device.get("user_id").getAsString());
        // The device row stores the app's device UUID as key and the signed-in user as user_id.
        assertEquals(Utils.getDeviceUuid(activity), device.get("key").getAsString());
    }
}
