package app.newsfeed.detail;

import com.belrovio.api.APICallHandler.Result;
import com.belrovio.api.Handler.ApiResponse;
import com.pridarel.android.newsfeeddetail.NewsFeedDetailActivity;

import app.client.core.model.NewsFeedItem;

/**
 * Writes the saved state to the item only after the call succeeds. On failure savedFlag stays
 * unchanged.
 */
public class LikeResponseHandler implements ApiResponse {

    public final boolean saved;
    public final NewsFeedItem item;

    public LikeResponseHandler(NewsFeedDetailActivity activity, boolean saved, NewsFeedItem item) {
        this.saved = saved;
        this.item = item;
    }

    @Override
    public void onSuccess(Result result) {
        // "1" marks saved, "0" marks not saved.
        if (saved) {
            item.savedFlag = "1";
        } else {
            item.savedFlag = "0";
        }
    }

    @Override
    public void onFail(Result result) {

    }
}
