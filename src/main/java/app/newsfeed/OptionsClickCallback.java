/*
 * ItemCallback built for each feed row with the row's holder and post. onItemEvent passes every
 * argument on to holder.onActionResult with the stored post first, so the holder knows which post
 * the menu belonged to.
 */
package app.newsfeed;

import android.content.Intent;
import android.view.View;

import java.util.List;

import app.client.core.model.NewsFeedItem;
import app.listeners.ItemCallback;

/**
 * Hands the option picked in a row's menu to that row.
 */
public class OptionsClickCallback implements ItemCallback {
    public final NewsFeedAdapter.FeedViewHolder holder;
    public final NewsFeedItem item;

    public OptionsClickCallback(NewsFeedAdapter.FeedViewHolder holder, NewsFeedItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onItemEvent(View view, int position, Object object, List items, Intent intent, boolean selected, boolean longClick) {
        holder.onActionResult(item, view, position, object, items, intent, selected, longClick);
    }
}
