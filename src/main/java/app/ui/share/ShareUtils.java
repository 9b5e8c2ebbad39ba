/*
 * Builds an ACTION_SEND intent of type text/plain carrying the text and starts the system chooser
 * from the activity, so the user picks the receiving app each time.
 */
package app.ui.share;

import android.app.Activity;
import android.content.Intent;

/**
 * Hands a text to the apps that can share it.
 */
public final class ShareUtils {

    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
