/*
 * Static prefix test that keeps no state.
 */
package app.ui.helpers;

/**
 * Tells remote addresses from local file paths.
 */
public final class UrlHelper {

    public static boolean isPublicUrl(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }
}
