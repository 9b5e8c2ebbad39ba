/*
 * Callback with one method for each outcome; the caller decides which one to invoke.
 */
package app.ui.callbacks;

/**
 * Answer of a permission request or a confirm dialog: onGranted on yes, onDenied on no.
 */
public interface ActionCallback {
    void onGranted();

    void onDenied();
}
