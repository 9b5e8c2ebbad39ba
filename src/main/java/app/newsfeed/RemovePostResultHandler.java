/*
 * Server callback that keeps the row's holder and the position captured when the remove request
 * was built. On success the adapter removes that position; on failure nothing changes.
 */
package app.newsfeed;

import com.belrovio.api.APICallHandler.Result;
import com.belrovio.api.Handler.ApiResponse;

/**
 * Once the server removed the post, its row leaves the list.
 */
public class RemovePostResultHandler implements ApiResponse {
    public final NewsFeedAdapter.FeedViewHolder holder;
    public final int position;

    public RemovePostResultHandler(NewsFeedAdapter.FeedViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onSuccess(Result result) {
        holder.adapter.removeItemAndRefresh(position);
    }

    @Override
    public void onFail(Result result) {
    }
}
