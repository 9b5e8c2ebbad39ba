/*
 * Shows a launch screen that registers a notification channel on Android 8.0 and later, makes the
 * status bar see-through, and stores an app-version integer in private preferences. After a
 * two-second delay it opens HomeActivity and finishes itself. The handler field ties the delayed
 * start in initContent to onDestroy, which drops that start if the screen goes away first.
 */
package com.pridarel.android.splash;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pridarel.android.R;
import com.pridarel.android.home.HomeActivity;

import app.ui.helpers.NotificationContextWrapper;
import app.ui.stub.BaseStubActivity;

public class SplashScreenActivity extends BaseStubActivity {

    /**
     * Created lazily in initState and only on API 26 and later, so it stays null on older devices.
     */
    public NotificationContextWrapper notificationWrapper;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the activity.
     */
    public final Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_screen;
    }

    @Override
    public void initState(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The null check makes a repeat initState call on the same instance skip building and
            // registering the channel again.
            if(notificationWrapper == null) {
                notificationWrapper = new NotificationContextWrapper(this);
                String channelId1 = getResources().getString(R.string.notif_channel_1_id);
                String channelName1 = getResources().getString(R.string.notif_channel_1_name);
                String channelDesc1 = getResources().getString(R.string.notif_channel_1_descr);

                // Channel with maximum importance, lights, badge and vibration
                NotificationChannel channel = new NotificationChannel(channelId1, channelName1, NotificationManager.IMPORTANCE_MAX);
                channel.setDescription(channelDesc1);
                channel.enableLights(true);
                channel.setLightColor(Color.RED);
                channel.setShowBadge(true);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                channel.enableVibration(true);
                // Android reads the array as alternating off and on times in milliseconds: wait
                // 100, vibrate 200, pause 300, and so on.
                channel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L});
                // The wrapper's manager is filled on first use from its own system service before
                // the channel is registered.
                if (notificationWrapper.notificationManager == null) {
                    notificationWrapper.notificationManager =
                            (NotificationManager) notificationWrapper.getSystemService(Context.NOTIFICATION_SERVICE);
                }
                notificationWrapper.notificationManager.createNotificationChannel(channel);
            }
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initToolbar() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initViews(View view) {
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public String getLeftText() {
        return null;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public void onIntentReceived(Intent intent) {
    }

    @Override
    public void onRestoreState(Bundle restorePara) {
    }

    @Override
    public void onNetworkChanged(boolean isConnected) {
    }

    @Override
    public Class getNextActivity() {
        return null;
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        System.gc();

        //Translucent status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }
        // These layout flags let the content draw behind the status bar, which is then shown over
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // Written on every creation and overwrites any earlier value under the same key.
        getSharedPreferences("pridarel_private_pref", MODE_PRIVATE).edit().putInt("app_version", 1).apply();
    }

    //Translucent status bar
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        // Reads the window attributes, ORs the bits in or masks them out, then writes them back so
        // the change takes effect; with on false, flags 0x0C and bits 0x04 leave 0x08.
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public void initContent() {
        // After 2000 ms it opens HomeActivity and finishes, so Back does not return to the splash.
        handler.postDelayed(() -> {
            startActivity(createIntent(HomeActivity.class));
            finish();
        }, 2000);
    }

    @Override
    public void onDestroy() {
        // A splash left within the delay opens nothing.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
