/*
 * Handles a successful post save in three steps whose order matters: set the activity result,
 * notify the feed, then finish. The server's data becomes a fresh NewsFeedItem, returned under the
 * "parcel" extra with the position the caller sent in.
 */
package app.main.core.writepost;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belrovio.api.APICallHandler.Result;
import com.belrovio.api.Handler.ApiResponse;
import com.google.gson.internal.LinkedTreeMap;
import com.pridarel.android.writepost.WritePostActivity;

import app.client.core.model.NewsFeedItem;
import app.ui.helpers.Utils;

/**
 * Once the server kept the post, it goes back to the screen that asked, at the position it was
 * edited at, the feed reloads, and the screen closes.
 */
public class WritePostApiResponse implements ApiResponse {
    public final WritePostActivity activity;

    public WritePostApiResponse(WritePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
        NewsFeedItem post = (NewsFeedItem) Utils.fromMap((LinkedTreeMap) result.getData(), new NewsFeedItem(), NewsFeedItem.class);
        // The result has to be set before finish for the calling screen to receive it.
        activity.setResult(Activity.RESULT_OK, Utils.putPosition(new Intent().putExtra("parcel", post),
                Utils.getPosition(activity.getIntent())));
        // A local broadcast, so only receivers in this app registered for onChangeNewsFeedItem
        // hear it.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("onChangeNewsFeedItem"));
        activity.finish();
    }

    @Override
    public void onFail(Result result) {
    }
}
