/*
 * A DialogInterface whose cancel and dismiss both clear the activity's actionSheet reference, so
 * the activity holds no reference to a sheet once it closes.
 */
package app.newsfeed.detail;

import android.content.DialogInterface;

import com.pridarel.android.newsfeeddetail.NewsFeedDetailActivity;

public class CommentDialogListener implements DialogInterface {

    public final NewsFeedDetailActivity activity;

    public CommentDialogListener(NewsFeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cancel() {
        activity.actionSheet = null;
    }

    @Override
    public void dismiss() {
        activity.actionSheet = null;
    }
}
