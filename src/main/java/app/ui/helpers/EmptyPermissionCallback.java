/*
 * Implements b with both a overloads left empty, so every call through it is ignored.
 */
package app.ui.helpers;

import java.util.List;

import j.m.a.b;

public final class EmptyPermissionCallback implements b {

    @Override
    public void a(List<String> deniedPermissions) {

        //no-op
    }

    @Override
    public void a() {

        //no-op
    }
}
