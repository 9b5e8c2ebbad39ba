/*
 * Server callback for saving or unsaving a post, keeping the row's holder, the requested state,
 * the post and its position. On success only savedFlag changes and the row is not redrawn. On
 * failure the flag stays as it was.
 */
package app.newsfeed;

import com.belrovio.api.APICallHandler.Result;
import com.belrovio.api.Handler.ApiResponse;

import app.client.core.model.NewsFeedItem;

/**
 * Once the server saved ("1") or unsaved ("0") the post, the row's post keeps that state, which
 * its options menu reads.
 */
public class SaveStateResultHandler implements ApiResponse {
    public final NewsFeedAdapter.FeedViewHolder holder;
    public final boolean isSaved;
    public final NewsFeedItem item;
    public final int position;

    public SaveStateResultHandler(NewsFeedAdapter.FeedViewHolder holder, boolean isSaved, NewsFeedItem item, int position) {
        this.holder = holder;
        this.isSaved = isSaved;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onSuccess(Result result) {
        item.savedFlag = isSaved ? "1" : "0";
    }

    @Override
    public void onFail(Result result) {
    }
}
