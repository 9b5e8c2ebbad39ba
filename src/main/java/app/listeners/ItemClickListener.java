/*
 * The card info adapters call this with a null intent and a null list, passing only the view, the
 * position and the item.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import java.util.List;

/**
 * A tap on a list row: the row's view and position, its item, and what goes with it.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position, Object object, Intent intent, List others);
}
