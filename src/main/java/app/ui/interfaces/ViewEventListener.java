/*
 * Generic event sink; args is varargs, so callers may pass none and implementers then receive an
 * empty array.
 */
package app.ui.interfaces;

import android.content.Intent;
import android.view.View;

import java.util.List;

/**
 * Receives an event from a view of a screen: the view, the position and item it concerns, the
 * list it came from and an intent with any extras.
 */
public interface ViewEventListener {
    void onViewEvent(View view, int position, Object item, List list, Intent intent, Object... args);
}
