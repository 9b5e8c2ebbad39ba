/*
 * Passes item actions from rows to a handler; when the caller gives no extras, they arrive as an
 * empty array.
 */
package app.common.listener;

import android.content.Intent;
import android.view.View;

/**
 * Receives an action on an item: the view, its position, an intent with the action's extras, and
 * any other values the action carries.
 */
public interface ItemActionListener {
    void handleItemAction(View view, int position, Intent intent, Object... extras);
}
