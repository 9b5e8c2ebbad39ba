/*
 * Runs NewsFeedFragment inside a plain FragmentActivity against seeded server tables. It checks
 * paging, the guest and member views, the empty state, likes, comments, sharing, the post menu and
 * the detail screen. startFeed signs in when asked, adds the fragment, waits until the adapter
 * stops loading and drains the main looper, so each test starts with the first page bound. Tests
 * change the server tables before starting the feed and read them back afterwards to check what
 * the fragment sent.
 */
package app.newsfeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pridarel.android.AppTest;
import com.pridarel.android.R;
import com.pridarel.android.newsfeeddetail.NewsFeedDetailActivity;
import com.pridarel.android.writepost.WritePostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.client.core.comment.CommentBottomSheet;
import app.client.core.model.NewsFeedItem;
import app.ui.helpers.PrefsHelper;
import app.ui.login.LoginDialog;
import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedFragmentTest extends AppTest {
    /**
     * JUnit creates a new test instance for each test, so every test gets a fresh activity.
     */
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    NewsFeedFragment feed;

    void startFeed(boolean member) throws Exception {
        feed = startFeed(activity, member);
    }

    /** The feed tab as the home screen shows it, optionally for the seeded member Maya. */
    public static NewsFeedFragment startFeed(FragmentActivity activity, boolean member) throws Exception {
        if (member) {
            signIn(activity, "1", "tok-maya");
            // Membership is stored as the string "1" under is_member, next to the signed-in
            // session.
            PrefsHelper.putString(activity, "is_member", "1");
        }
        NewsFeedFragment feed = new NewsFeedFragment();
        feed.setUserVisibleHint(true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        // waitFor loops until the first load has returned, and idle then runs the binding work
        // posted to the main looper.
        waitFor(() -> !feed.adapter.loading);
        idle();
        return feed;
    }

    /**
     * Runs every task queued on the main looper, which Robolectric holds until asked.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    NewsFeedAdapter.FeedViewHolder row(int position) {
        // Holders exist only for rows that are laid out, so the position is scrolled to and layout
        // is run before the lookup; the result is null if the row is still not bound.
        feed.binding.feedList.scrollToPosition(position);
        idle();
        return (NewsFeedAdapter.FeedViewHolder) feed.binding.feedList.findViewHolderForAdapterPosition(position);
    }

    String id(int position) {
        // The cast throws for a position that holds no post, such as the null slot at the end of a
        // page.
        return ((NewsFeedItem) feed.adapter.getItemAt(position)).newsFeedId;
    }

    /**
     * Adds a post by user "2", with no likes or media, to the posts table and returns the same
     * object so a test can change it further; the empty-feed test shows that a guest sees this
     * permission type.
     */
    static JsonObject addPost(ApiServer server, String id, String createdAt) {
        JsonObject post = new JsonObject();
        post.addProperty("news_feed_id", id);
        post.addProperty("user_id", "2");
        post.addProperty("description", "Post " + id);
        post.addProperty("permission_type", "2");
        post.addProperty("created_at", createdAt);
        post.add("likes", new JsonArray());
        post.add("media", new JsonArray());
        server.table("posts").add(post);
        return post;
    }

    /** Taps the option of the open menu (a bottom sheet) whose title is the string. */
    public static void pickOption(int title) {
        // Idling first lets the sheet finish opening and its list lay out its rows.
        idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView options = menu.findViewById(R.id.recycler_view);
        // Only rows that are laid out are searched, and every row whose text matches the title is
        // clicked.
        for (int i = 0; i < options.getChildCount(); i++) {
            TextView option = (TextView) options.getChildAt(i);
            if (option.getText().toString().equals(menu.getContext().getString(title))) option.performClick();
        }
    }

    @Test
    public void memberGetsPagesNewestFirstAndTheNextOnScroll() throws Exception {
        // The loop adds 21 posts, ids 100 to 120, whose created_at strings sort with 120 last, so
        // 120 is the newest.
        for (int i = 100; i < 121; i++) addPost(server, String.valueOf(i), "2024-06-01 10:" + i + ":00");
        startFeed(true);

        // A page holds 20 posts, and a null at index 20 marks the page still to come.
        assertEquals(21, feed.adapter.items.size());
        assertNull(feed.adapter.items.get(20));
        assertEquals("120", id(0));
        assertEquals(View.VISIBLE, feed.binding.rootContainer.getVisibility());

        feed.binding.feedList.scrollBy(0, 100000);
        // Scrolling to the end asks for the next page. The 25 rows are the 21 added posts plus the
        // four already in the table, with the null slot gone and post 1, the oldest, at index 24.
        waitFor(() -> feed.adapter.items.size() == 25 && !feed.adapter.items.contains(null));
        assertEquals("1", id(24));
        // Two videos, whose size the server doesn't know, share the row one above the other.
        assertEquals(View.VISIBLE, row(22).binding.mediaLayout.findViewById(R.id.iv_play_two).getVisibility());

        feed.binding.writePostCard.performClick();
        assertEquals(WritePostActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guestSeesPublicPostsAndSignsInToWrite() throws Exception {
        // The 1499 extra likes on post 1 bring its total to a count the row shows in compact form
        // as "1.5k likes".
        JsonArray likes = server.find("posts", "news_feed_id", "1").getAsJsonArray("likes");
        for (int i = 0; i < 1499; i++) likes.add("fan" + i);
        startFeed(false);

        // A guest gets only the three posts guests may see, and the write-post box is hidden.
        assertEquals(3, feed.adapter.getItemCount());
        assertEquals(View.GONE, feed.binding.rootContainer.getVisibility());
        assertEquals("Who is coming to the book swap on Saturday?", row(1).binding.contentText.getText().toString());
        assertEquals("1.5k likes", row(2).binding.likesText.getText().toString());

        // Without a session, the box opens the login dialog instead of starting WritePostActivity,
        // so no activity is queued.
        feed.binding.writePostCard.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyFeedShowsTheEmptyStateAndAChangeReloadsIt() throws Exception {
        while (server.table("posts").size() > 0) server.table("posts").remove(0);
        // The posts table has just been emptied, so the first load returns no posts.
        startFeed(false);

        assertEquals(View.VISIBLE, feed.binding.noDataLayout.getVisibility());
        assertEquals(View.GONE, feed.binding.feedList.getVisibility());
        assertEquals(activity.getString(R.string.st_currently_no_post), feed.binding.noDataState.title.getText().toString());

        addPost(server, "500", "2024-07-01 12:00:00");
        // The onChangeNewsFeedItem local broadcast makes the fragment load again, which picks up
        // the post added just before.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("onChangeNewsFeedItem"));
        waitFor(() -> feed.adapter.getItemCount() == 1);
        assertEquals(View.VISIBLE, feed.binding.feedList.getVisibility());
        assertEquals(View.GONE, feed.binding.noDataLayout.getVisibility());
    }

    @Test
    public void likeTogglesOnTheServerAndInTheRow() throws Exception {
        startFeed(true);
        // This is a live reference into the server table, so its size follows each like and unlike
        // the server records.
        JsonArray likes = server.find("posts", "news_feed_id", "4").getAsJsonArray("likes");

        row(0).binding.likeLayout.performClick();
        waitFor(() -> "1 like".equals(row(0).binding.likesText.getText().toString()));
        assertEquals(1, likes.size());

        // Draining the update from the first toggle before tapping again makes the second tap act
        // on the refreshed row.
        idle();
        row(0).binding.likeLayout.performClick();
        // A count of zero is shown with the singular label "0 like".
        waitFor(() -> "0 like".equals(row(0).binding.likesText.getText().toString()));
        assertEquals(0, likes.size());
    }

    @Test
    public void aCommentAddedShowsInTheSheet() throws Exception {
        startFeed(true);
        // The post in row 3 starts with two comments, and the fragment keeps the open sheet in
        // commentSheet.
        row(3).binding.commentLayout.performClick();
        idle();
        CommentBottomSheet sheet = feed.commentSheet;
        waitFor(() -> sheet.comments.size() == 2);

        TextView input = sheet.getView().findViewById(R.id.cet_comment);
        input.setText("See you there");
        sheet.getView().findViewById(R.id.ctv_send).performClick();
        waitFor(() -> sheet.comments.size() == 3);
        assertEquals("See you there", sheet.comments.get(2).comment);
        assertEquals("Maya Torres", sheet.comments.get(2).userName);
        // The server table now holds three comments, which shows the new comment was sent and not
        // only added locally.
        assertEquals(3, server.table("comments").size());

        // Comment likes come back as strings: likesCount "1" and isLiked "1".
        sheet.toggleLike(1);
        waitFor(() -> "1".equals(sheet.comments.get(1).likesCount));
        assertEquals("1", sheet.comments.get(1).isLiked);

        sheet.dismiss();
        idle();
        // Dismissing the sheet clears the fragment's reference to it.
        assertNull(feed.commentSheet);
    }

    @Test
    public void shareSendsThePostsLink() throws Exception {
        startFeed(false);
        // Share starts a chooser; the share intent itself sits in the chooser's EXTRA_INTENT, and
        // its text carries the id 4 of the post in row 0.
        row(0).binding.shareLayout.performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.pridarel.example/?news_feed_id=4", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void optionsSaveEditAndRemoveTheAuthorsPost() throws Exception {
        startFeed(true);

        row(0).binding.threeDotsOptions.performClick();
        // Saving sets savedFlag to "1" on the row's item and adds a bookmark row for post 4 on the
        // server.
        pickOption(R.string.st_save_this_post);
        waitFor(() -> "1".equals(((NewsFeedItem) feed.adapter.getItemAt(0)).savedFlag));
        assertEquals("4", server.table("bookmarks").get(0).getAsJsonObject().get("news_feed_id").getAsString());

        idle();
        row(0).binding.threeDotsOptions.performClick();
        pickOption(R.string.st_edit_this_post);
        // Edit is started for a result and carries the item as the "parcel" extra.
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WritePostActivity.class.getName(), edit.getComponent().getClassName());
        NewsFeedItem edited = edit.getParcelableExtra("parcel");
        edited.content = "Edited";
        // The result is passed back by hand with request code 10002 and the row position, and the
        // fragment puts the edited item in row 0.
        feed.onActivityResult(10002, Activity.RESULT_OK, new Intent().putExtra("parcel", edited).putExtra("position", 0));
        idle();
        assertEquals("Edited", row(0).binding.contentText.getText().toString());

        row(0).binding.threeDotsOptions.performClick();
        pickOption(R.string.st_remove_this_post);
        // Removal deletes post 4 both on the server and from the list, leaving three items with
        // post 3 first.
        waitFor(() -> feed.adapter.getItemCount() == 3);
        assertEquals("3", id(0));
        for (JsonElement post : server.table("posts")) {
            assertFalse("4".equals(post.getAsJsonObject().get("news_feed_id").getAsString()));
        }
    }

    @Test
    public void aRowOpensItsPostWithMediaAndTheViewer() throws Exception {
        startFeed(true);
        row(0).itemView.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsFeedDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(0, open.getIntExtra("position", -1));

        // The detail screen is built from the same intent the row started, so it opens the post
        // that row showed.
        NewsFeedDetailActivity detail = Robolectric.buildActivity(NewsFeedDetailActivity.class, open).setup().get();
        idle();
        assertEquals("The garden this spring.", detail.binding.post.contentText.getText().toString());
        assertEquals(4, detail.adapter.getItemCount());

        detail.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // The viewer has as many pages as the detail list has items, and tapping list position 1
        // opens it at page 1.
        assertEquals(4, detail.pagerAdapter.getCount());
        assertEquals(1, detail.binding.viewPager.getCurrentItem());
        // Back, while the viewer is open, starts its leaving animation and does not finish the
        // activity.
        detail.onBackPressed();
        assertTrue(detail.viewerAnimator.isLeaving());
        assertFalse(detail.isFinishing());
    }
}
