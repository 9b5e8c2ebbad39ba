/*
 * Tests the splash screen under Robolectric. On start it registers the first notification channel
 * at maximum importance and stores app_version in private preferences. After a delay it opens
 * HomeActivity and finishes. The main looper is advanced by hand, so the delayed step runs only
 * when the test idles it.
 */
package com.pridarel.android.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.pridarel.android.AppTest;
import com.pridarel.android.R;
import com.pridarel.android.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest extends AppTest {

    @Test
    public void startRegistersTheChannelThenOpensHome() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        NotificationManager manager = (NotificationManager) splash.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(manager.getNotificationChannel(splash.getString(R.string.notif_channel_1_id)));
        assertEquals(NotificationManager.IMPORTANCE_MAX,
                manager.getNotificationChannel(splash.getString(R.string.notif_channel_1_id)).getImportance());
        // app_version is written as 1 in the "pridarel_private_pref" file.
        assertEquals(1, splash.getSharedPreferences("pridarel_private_pref", Context.MODE_PRIVATE).getInt("app_version", 0));

        // Advancing the paused main looper by 2000 ms runs the delayed task that opens home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSplashLeftWithinTheDelayOpensNothing() {
        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // The activity is torn down before the delay ends, so the later idle must start nothing.
        controller.pause().stop().destroy();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
