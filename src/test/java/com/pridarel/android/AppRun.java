/*
 * Walks the app from the splash screen into HomeActivity and through its four bottom tabs, saving
 * each screen as a PNG and printing the texts it shows. The splash gets two seconds of looper time
 * to start its next screen, and that intent builds the home activity. Each tab is selected, given
 * three seconds of looper time plus half a second of real time, and then captured by show.
 */
package com.pridarel.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridarel.android.home.HomeActivity;
import com.pridarel.android.splash.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app from its launcher against the API stand-in, the host's part only: follows the
 * screens the app opens, writes a screenshot of each under target/screens and prints its texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun extends AppTest {

    @Test
    public void run() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        show("splash", splash);
        // Looper time is simulated, so idleFor runs the tasks due within two seconds without
        // actually waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        String[] tabs = {"feed", "events", "directory", "profile"};
        // ids pair by index with tabs, which name the output files.
        int[] ids = {R.id.action_home, R.id.action_events, R.id.action_directory, R.id.action_profile};
        for (int tab = 0; tab < tabs.length; tab++) {
            home.binding.bottomNavigation.setSelectedItemId(ids[tab]);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // The real sleep gives background threads time, which advancing the looper clock does
            // not.
            Thread.sleep(500);
            show("home_" + tabs[tab], home);
        }
    }

    static void show(String name, Activity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out, because createBitmap throws on a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens on first use.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + "): " + file);
        printTexts(root);
    }

    static void printTexts(View view) {
        // A hidden or wholly clipped subtree is skipped along with its children, so only text the
        // screenshot shows is printed.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
