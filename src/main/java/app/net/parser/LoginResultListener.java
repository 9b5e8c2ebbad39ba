/*
 * Callback that takes login data text and the server message; LoginCallback binds it to its
 * broadcastResult.
 */
package app.net.parser;

public interface LoginResultListener {
    void onResult(String data, String message);
}
