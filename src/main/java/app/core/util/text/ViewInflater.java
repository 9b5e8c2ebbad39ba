/*
 * Two stateless static helpers: one builds the binder error text, the other inflates row layouts.
 */
package app.core.util.text;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Text helper of the binder mappers, and the inflater of list rows.
 */
public final class ViewInflater {

    /**
     * The error message for a layout whose root carries a tag of another layout: the fixed prefix
     * followed by the tag received.
     */
    public static String buildMessage(String prefix, Object tag) {
        // This is plain concatenation, so a null tag appears as "null" in the message.
        return prefix + tag;
    }

    /**
     * Inflates a row layout with the parent's context.
     */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        // With attach false the inflated layout root is returned; with attach true, root itself is
        // returned after the layout is added to it.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
