/*
 * ItemActionListener built for each feed row with the row's holder and its post.
 */
package app.newsfeed;

import android.content.Intent;
import android.view.View;

import app.client.core.helper.ActivityResultHelper;
import app.client.core.model.NewsFeedItem;
import app.common.listener.ItemActionListener;

/**
 * Once the server took the like, flips the row's like state and count and redraws the row.
 */
public class LikeClickCallback implements ItemActionListener {
    public final NewsFeedAdapter.FeedViewHolder holder;
    public final NewsFeedItem item;

    public LikeClickCallback(NewsFeedAdapter.FeedViewHolder holder, NewsFeedItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void handleItemAction(View view, int position, Intent intent, Object... extras) {
        // Changes the state on the stored post object before the notify, so the rebind reads the
        // new values.
        ActivityResultHelper.toggleLike(item);
        // Uses the position handed to the callback, so the caller must pass the row's current
        // adapter position.
        holder.adapter.notifyItemChanged(position);
    }
}
