/*
 * Acts as the DialogInterface for the fragment's comment sheet: cancelling or dismissing it clears
 * fragment.commentSheet.
 */
package app.newsfeed;

import android.content.DialogInterface;

public class DialogDismissHandler implements DialogInterface {
    public final NewsFeedFragment fragment;

    public DialogDismissHandler(NewsFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void cancel() {
        fragment.commentSheet = null;
    }

    @Override
    public void dismiss() {
        fragment.commentSheet = null;
    }
}
