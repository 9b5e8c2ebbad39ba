/*
 * Stateless static helpers used across the screens: null-aware text checks, display size,
 * multipart upload parts, lazy collection views, runtime permission sets chosen by API level, a
 * contacts lookup, clipboard copy and intents for the dialer, messaging, mail, store pages and
 * other apps. Helpers that go through start check first that an app can take the intent and show a
 * toast naming the target when none can. openPlayStore, openProfile and the launch branch of
 * openCard start their intents directly.
 */
package app.ui.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;

import com.pridarel.android.R;

import java.io.File;
import java.util.Collection;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Text, intent and collection helpers shared by the screens.
 */
public final class StringUtils {

    public static boolean isNotEmpty(String text) {
        // Null and "" both count as empty, but a string of spaces does not, because nothing is
        // trimmed.
        return text != null && !text.isEmpty();
    }

    public static boolean isEmpty(String text) {
        return !isNotEmpty(text);
    }

    /**
     * The texts joined by commas, with a space after each comma when spaced is set.
     */
    public static String join(List<String> texts, boolean spaced) {
        // For ["a", "b"] this gives "a, b" when spaced and "a,b" otherwise, and an empty list
        // gives "".
        return TextUtils.join(spaced ? ", " : ",", texts);
    }

    public static boolean isEqual(String text, String other) {
        // A null text is never equal, not even to a null other; otherwise the case-sensitive
        // String.equals decides.
        return text != null && text.equals(other);
    }

    public static boolean allNotEmpty(String[] texts) {
        // True for an empty array and false at the first null or empty entry; the array itself
        // must not be null.
        for (String text : texts) {
            if (!isNotEmpty(text)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The display's width and height in pixels; realMetrics includes the system bars.
     */
    public static Dimensions getDimensions(Activity activity, boolean realMetrics) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics counts the whole display, while getMetrics gives only the area left to
        // the app, which the system bars can make smaller.
        if (realMetrics) {
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        } else {
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        }
        Dimensions dimensions = new Dimensions();
        dimensions.width = (double) metrics.widthPixels;
        dimensions.height = (double) metrics.heightPixels;
        return dimensions;
    }

    public static class Dimensions {
        public Double width;
        public Double height;
    }

    public static MultipartBody.Part createFilePart(Activity activity, String name, Uri uri) {
        // The Uri's path is opened as a file on disk, so the Uri must point at a local file.
        File file = new File(uri.getPath());
        // The MIME type comes from the extension in the Uri text, so "photo.jpg" gives image/jpeg;
        // with no known extension it is null and the part goes out as application/octet-stream.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        RequestBody body = RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), body);
    }

    public static <S, T> Collection<T> mapCollection(Collection<S> collection, Function<S, T> mapper) {
        // Guava returns a live view, not a copy: mapper runs again on every read, and changes to
        // the source show through.
        return Collections2.transform(collection, mapper);
    }

    public static <T> Collection<T> filterCollection(Collection<T> collection, Predicate<T> predicate) {
        // Also a live view: reads see only the elements that pass predicate at that moment.
        return Collections2.filter(collection, predicate);
    }

    public static String[] getStoragePermissions(Context context) {
        // From API 33 (TIRAMISU) the media read permissions replace the old external storage pair.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static String[] getCameraPermissions(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES}
                : new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * The contacts data row of the Telegram profile saved for the named contact, or null.
     */
    public static String getContactId(Context context, String name) {
        // Reading contacts needs the contacts permission to be granted already. The selection
        // arguments keep name out of the SQL text, and a row must match both the exact display
        // name and the profile MIME type.
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                new String[]{ContactsContract.Data._ID},
                ContactsContract.Data.DISPLAY_NAME + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
                new String[]{name, "vnd.android.cursor.item/vnd.org.telegram.messenger.android.profile"}, null)) {
            // Only the first match's _ID is returned, and a null cursor or no rows give null;
            // try-with-resources closes the cursor either way.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * Opens Telegram's store page, in the store app when there is one, else in the browser.
     */
    public static void openPlayStore(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.telegram.messenger"));
        // When nothing handles the market: scheme, the same intent is pointed at the web page and
        // started as it is.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=org.telegram.messenger"));
        }
        // Needed because context may be a non-activity context, and starting an activity from one
        // requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text serves as both the clip's label and its content.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }

    public static String orDefault(String text, String fallback) {
        return text != null ? text : fallback;
    }

    public static boolean canHandleIntent(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * Starts the intent when an app takes it, else says that none can.
     */
    private static void start(Activity activity, Intent intent) {
        if (canHandleIntent(activity, intent)) {
            activity.startActivity(intent);
        } else {
            // The toast names the intent's data Uri, such as "tel:123", as the target that could
            // not be opened.
            notifyFailure(activity, intent.getDataString());
        }
    }

    public static void notifyFailure(Activity activity, String target) {
        Toast.makeText(activity, activity.getString(R.string.error_cannot_open, target), Toast.LENGTH_LONG).show();
    }

    public static void openPhone(Activity activity, String number) {
        // ACTION_DIAL only fills the dialer with the number; the user still places the call.
        start(activity, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    public static void sendSms(Activity activity, String number, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
        // The smsto: Uri carries the recipient, and "sms_body" pre-fills the message in apps that
        // read that extra.
        intent.putExtra("sms_body", body);
        start(activity, intent);
    }

    public static void composeEmail(Activity activity, String address, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        start(activity, intent);
    }

    /**
     * The app's store page, in the store app when there is one, else in the browser.
     */
    public static void openStore(Activity activity, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Unlike openPlayStore, the web fallback here still goes through start, so a toast shows
        // if not even a browser can open it.
        if (!canHandleIntent(activity, intent)) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        start(activity, intent);
    }

    /**
     * The Instagram profile of the user, in the Instagram app when inApp; throws when no app can
     * open it.
     */
    public static void openProfile(Activity activity, String user, boolean inApp) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/" + user));
        if (inApp) {
            // Setting the package means only that app can take the intent; without inApp, any
            // handler of the http link, such as a browser, may open it.
            intent.setPackage("com.instagram.android");
        }
        activity.startActivity(intent);
    }

    /**
     * Shows the card in the WeCards app, or that app's store page when it is not installed.
     */
    public static void openCard(String cardId, Activity activity) {
        // A launch intent exists only when the package is installed. It opens that app's main
        // screen with card_id as an extra; without it, the store page opens through openStore.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.CCS.WeCards");
        if (intent != null) {
            activity.startActivity(intent.putExtra("card_id", cardId));
        } else {
            openStore(activity, "com.CCS.WeCards");
        }
    }
}
