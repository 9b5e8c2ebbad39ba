/*
 * On a successful API call, sends the local broadcast "onChangeNewsFeedItem", which
 * NewsFeedFragment listens for, then closes the detail screen through onBackPressed. The broadcast
 * goes out before the screen closes. A failure does nothing and the screen stays open.
 */
package app.newsfeed.detail;

import android.content.Intent;

import com.belrovio.api.APICallHandler.Result;
import com.belrovio.api.Handler.ApiResponse;
import com.pridarel.android.newsfeeddetail.NewsFeedDetailActivity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class PostUpdateResponseHandler implements ApiResponse {

    public final NewsFeedDetailActivity activity;

    public PostUpdateResponseHandler(NewsFeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
        LocalBroadcastManager.getInstance(activity)
                .sendBroadcast(new Intent("onChangeNewsFeedItem"));
        activity.onBackPressed();
    }

    @Override
    public void onFail(Result result) {

    }
}
