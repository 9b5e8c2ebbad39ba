package app.media;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Helpers the network calls share: whether the device is online, and the app's own wording of a
 * server message.
 */
public final class ImageCompressUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /**
     * A message that names one of the app's strings is shown in the app's language; any other
     * message is shown as the server sent it.
     */
    public static String localizeMessage(Context context, String message) {
        int id = context.getResources().getIdentifier(message, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : message;
    }
}
