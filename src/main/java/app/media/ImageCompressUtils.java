/*
 * Static helpers with no state of their own, each working only on the context or activity it is
 * given.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

/**
 * Helpers the screens share: whether the device is online, the app's own wording of a server
 * message, and opening a web address.
 */
public final class ImageCompressUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service and no active network both count as offline.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /**
     * Opens the address in the app that handles it; throws when no app can.
     */
    public static void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * A message that names one of the app's strings is shown in the app's language; any other
     * message is shown as the server sent it.
     */
    public static String localizeMessage(Context context, String message) {
        int id = context.getResources().getIdentifier(message, "string", context.getPackageName());
        // getIdentifier returns 0 when no string has that name. For example, a message containing
        // spaces can never be a resource name, so it comes back unchanged.
        return id != 0 ? context.getString(id) : message;
    }
}
