/*
 * One method takes every kind of list item event, so implementers tell the events apart by the two
 * flags. MediaAdapter passes such a callback to its base adapter.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import java.util.List;

/**
 * Receives a list item's event: the view, position and item, the list, an intent with its extras,
 * and whether it was a selection or a long click.
 */
public interface ItemCallback {
    void onItemEvent(View view, int position, Object item, List items, Intent intent, boolean selected, boolean longClick);
}
