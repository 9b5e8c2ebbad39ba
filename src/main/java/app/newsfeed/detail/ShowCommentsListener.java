/*
 * Passes an item action to NewsFeedDetailActivity.showOptionsDialog with the event's position and
 * the NewsFeedItem given at construction; the view, intent and extras are not used.
 */
package app.newsfeed.detail;

import android.content.Intent;
import android.view.View;

import com.pridarel.android.newsfeeddetail.NewsFeedDetailActivity;

import app.client.core.model.NewsFeedItem;
import app.common.listener.ItemActionListener;

public class ShowCommentsListener implements ItemActionListener {

    public final NewsFeedDetailActivity activity;
    public final NewsFeedItem item;

    public ShowCommentsListener(NewsFeedDetailActivity activity, NewsFeedItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void handleItemAction(View view, int position, Intent intent, Object... extras) {
        NewsFeedDetailActivity.showOptionsDialog(activity, position, item);
    }
}
