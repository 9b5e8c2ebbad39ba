/*
 * Relays the interface's no-argument a to callback.onGranted and its list a to callback.onDenied;
 * the list of names is ignored, as in PermissionCallbackAdapter.
 */
package app.ui.helpers;

import java.util.List;

import app.ui.callbacks.ActionCallback;

public final class PermissionCallbackRelay implements j.m.a.b {
    public final ActionCallback callback;

    public PermissionCallbackRelay(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a() {
        callback.onGranted();
    }

    @Override
    public void a(List<String> deniedPermissions) {
        callback.onDenied();
    }
}
