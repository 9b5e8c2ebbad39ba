/*
 * ItemActionListener built for each feed row with the row's holder, the tapped comment view and
 * the post. When called, it forwards to the adapter's onItemClick with the stored view, not the
 * view passed in.
 */
package app.newsfeed;

import android.content.Intent;
import android.view.View;

import app.client.core.model.NewsFeedItem;
import app.common.listener.ItemActionListener;

/**
 * Hands the comment tap to the adapter's item click, so the fragment opens the comments sheet.
 */
public class CommentClickCallback implements ItemActionListener {
    public final NewsFeedAdapter.FeedViewHolder holder;
    public final View view;
    public final NewsFeedItem item;

    public CommentClickCallback(NewsFeedAdapter.FeedViewHolder holder, View view, NewsFeedItem item) {
        this.holder = holder;
        this.view = view;
        this.item = item;
    }

    @Override
    public void handleItemAction(View view, int position, Intent intent, Object... extras) {
        holder.adapter.onItemClick(this.view, position);
    }
}
