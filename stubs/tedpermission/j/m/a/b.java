/*
 * Stand-in for the permission helper library (not served here): its permission listener.
 * a() reports that every asked permission is granted, a(List) lists those that are not.
 */
package j.m.a;

import java.util.List;

public interface b {
    void a();

    void a(List<String> deniedPermissions);
}
