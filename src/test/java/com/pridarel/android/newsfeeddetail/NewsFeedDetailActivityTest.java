/*
 * Drives the post detail screen under Robolectric against the `server` the base class supplies.
 * Each test opens the screen with a SavedItem parcel and waits for the post to load. It then acts
 * through the screen's views and checks both the bound text and the server's rows. The second test
 * signs in as user 1 first, so the options menu offers the author's save and remove choices.
 */
package com.pridarel.android.newsfeeddetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pridarel.android.AppTest;
import com.pridarel.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.client.core.model.SavedItem;
import app.newsfeed.NewsFeedFragmentTest;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedDetailActivityTest extends AppTest {

    /** The screen as a deep link opens it: a SavedItem naming the post. */
    NewsFeedDetailActivity open(String newsFeedId) throws Exception {
        SavedItem saved = new SavedItem();
        saved.newsFeedId = newsFeedId;
        // The parcel goes under the "parcel" extra, and setup() takes the activity through create,
        // start and resume before anything is asserted.
        NewsFeedDetailActivity detail = Robolectric.buildActivity(NewsFeedDetailActivity.class,
                new Intent().putExtra("parcel", saved)).setup().get();
        // Loading is asynchronous, so the helper returns only once detail.content is filled;
        // callers may read the bound views straight away.
        waitFor(() -> detail.detail.content != null);
        return detail;
    }

    @Test
    public void aSavedItemParcelFetchesThePost() throws Exception {
        NewsFeedDetailActivity detail = open("1");

        assertEquals("Morning at the harbour.", detail.binding.post.contentText.getText().toString());
        assertEquals("Omar Haddad", detail.binding.post.userNameText.getText().toString());
        assertEquals("1 like", detail.binding.post.likesText.getText().toString());
        // One adapter item for post 1, the count that the re-bind below must keep.
        assertEquals(1, detail.adapter.getItemCount());

        // The edit screen's answer binds the post again, with its photo once.
        detail.onActivityResult(10002, android.app.Activity.RESULT_OK, new Intent().putExtra("parcel", detail.detail));
        assertEquals(1, detail.adapter.getItemCount());
    }

    @Test
    public void theAuthorLikesSavesAndRemovesThePost() throws Exception {
        // The activity is built but never set up, and serves only as a Context for signIn; user 1
        // is signed in before the screen opens.
        signIn(Robolectric.buildActivity(NewsFeedDetailActivity.class).get(), "1", "tok-maya");
        NewsFeedDetailActivity detail = open("2");
        List<Intent> changes = new ArrayList<>();
        // Registered before any action, so every onChangeNewsFeedItem broadcast from the like, the
        // save and the remove is caught.
        LocalBroadcastManager.getInstance(detail).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                changes.add(intent);
            }
        }, new IntentFilter("onChangeNewsFeedItem"));

        detail.binding.post.likeLayout.performClick();
        waitFor(() -> "1 like".equals(detail.binding.post.likesText.getText().toString()));
        // The like reaches the server: the first entry of post 2's likes array is now user 1's id.
        assertEquals("1", server.find("posts", "news_feed_id", "2").getAsJsonArray("likes").get(0).getAsString());

        detail.binding.post.threeDotsOptions.performClick();
        NewsFeedFragmentTest.pickOption(R.string.st_save_this_post);
        // savedFlag turning "1" shows the screen took the bookmark answer, and exactly one
        // bookmarks row exists.
        waitFor(() -> "1".equals(detail.detail.savedFlag));
        assertEquals(1, server.table("bookmarks").size());

        detail.binding.post.threeDotsOptions.performClick();
        NewsFeedFragmentTest.pickOption(R.string.st_remove_this_post);
        // Removing the post closes the screen, so isFinishing is the signal to stop waiting.
        waitFor(detail::isFinishing);
        assertNull(server.find("posts", "news_feed_id", "2"));
        // Across all three actions only one change broadcast arrives, so the like and the save
        // send none.
        assertEquals(1, changes.size());
    }
}
