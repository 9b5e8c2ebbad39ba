/*
 * Reloads the first page of the fragment's feed for its current screenName on every broadcast it
 * receives, whatever the intent holds.
 */
package app.newsfeed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class FeedReceiver extends BroadcastReceiver {
    public final NewsFeedFragment fragment;
    public FeedReceiver(NewsFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.loadItems(1, fragment.screenName, false);
    }
}
