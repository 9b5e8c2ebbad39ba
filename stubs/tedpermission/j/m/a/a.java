/*
 * Stand-in for the permission helper library (not served here): its request builder, holding the
 * listener and the permissions to ask for. Setting permissions again replaces the earlier ones.
 */
package j.m.a;

import android.content.Context;

/**
 * Unlike the library's builder, this one takes no rationale or denied-dialog messages.
 */
public abstract class a {
    public final Context context;
    public b listener;
    public String[] permissions = new String[0];

    public a(Context context) {
        this.context = context;
    }

    public a a(b listener) {
        this.listener = listener;
        return this;
    }

    public a a(String... permissions) {
        this.permissions = permissions;
        return this;
    }
}
