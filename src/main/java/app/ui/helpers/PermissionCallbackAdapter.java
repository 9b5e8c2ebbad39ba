/*
 * Adapts the implemented interface's two a callbacks to ActionCallback: the no-argument a calls
 * onGranted, and the list a calls onDenied, dropping the list.
 */
package app.ui.helpers;

import java.util.List;

import app.ui.callbacks.ActionCallback;

public final class PermissionCallbackAdapter implements j.m.a.b {
    public final ActionCallback callback;

    public PermissionCallbackAdapter(ActionCallback callback) {
        this.callback = callback;
    }

    @Override public void a() {
        callback.onGranted();
    }

    @Override public void a(List<String> list) {
        callback.onDenied();
    }
}
