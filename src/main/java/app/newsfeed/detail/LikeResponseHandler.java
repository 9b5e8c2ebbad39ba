package app.newsfeed.detail;

import com.belrovio.api.APICallHandler.Result;
import com.belrovio.api.Handler.ApiResponse;
import com.pridarel.android.newsfeeddetail.NewsFeedDetailActivity;

import app.client.core.model.NewsFeedItem;

/**
 * Writes the like state to the item only after the call succeeds. On failure likedFlag stays
 * unchanged.
 */
public class LikeResponseHandler implements ApiResponse {

    public final boolean liked;
    public final NewsFeedItem item;

    public LikeResponseHandler(NewsFeedDetailActivity activity, boolean liked, NewsFeedItem item) {
        this.liked = liked;
        this.item = item;
    }

    @Override
    public void onSuccess(Result result) {
        // "1" marks liked, "0" marks not liked.
        if (liked) {
            item.likedFlag = "1";
        } else {
            item.likedFlag = "0";
        }
    }

    @Override
    public void onFail(Result result) {

    }
}
