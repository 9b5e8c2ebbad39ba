/*
 * Single-method callback that is handed the host activity once the fragment attaches.
 */
package app.ui.interfaces;

import androidx.fragment.app.FragmentActivity;

/**
 * Runs once when the fragment it is set on attaches to its host.
 */
public interface ActivityCallback {
    void onActivityAttached(FragmentActivity activity);
}
