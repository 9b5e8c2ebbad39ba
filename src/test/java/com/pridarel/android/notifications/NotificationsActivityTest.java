/*
 * Checks the notifications screen, always reached the way a user reaches it: signed in, through
 * the profile's notifications section, and built from the intent the profile started. Another
 * user's actions are made directly on the server through SavedItemsActivityTest.call. The test
 * then compares the screen's adapter, its row views and the server's notifications table. One test
 * swaps the screen's API listener for a recording proxy, to check the order of callbacks when a
 * page fails.
 */
package com.pridarel.android.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.app.core.model.NotificationItem;
import com.pridarel.android.AppTest;
import com.pridarel.android.newsfeeddetail.NewsFeedDetailActivity;
import com.pridarel.android.profile.ProfileActivity;
import com.pridarel.android.saveditems.SavedItemsActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

import app.client.core.model.SavedItem;
import app.listeners.ActionListener;
import app.ui.helpers.Utils;
import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationsActivityTest extends AppTest {

    /**
     * Builds the screen from the very intent ProfileActivity started, so its extras match the real
     * path; getNextStartedActivity pops that intent, and gives null if the click started nothing.
     */
    NotificationsActivity open(String userId, String token) {
        signIn(RuntimeEnvironment.getApplication(), userId, token);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        profile.binding.viewGroupClNotificationsSection.performClick();
        return Robolectric.buildActivity(NotificationsActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
    }

    View row(NotificationsActivity activity, int position) {
        // The RecyclerView has no window here, so it is measured and laid out by hand at
        // 1080×1920; without this no view holders exist and findViewHolderForAdapterPosition
        // returns null.
        activity.binding.list.recyclerView.measure(0, 0);
        activity.binding.list.recyclerView.layout(0, 0, 1080, 1920);
        return activity.binding.list.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void anotherUsersLikeShowsOpensItsPostAndIsDeleted() throws Exception {
        // User 2 likes post 2 on the server before the screen opens, which gives user 1 a
        // notification from Omar Haddad.
        SavedItemsActivityTest.call(server, "news-feed/likedislike", "user_id", "2", "login_token", "tok-omar", "news_feed_id", "2");
        NotificationsActivity activity = open("1", "tok-maya");
        // Two items arrive, and the new like sits at position 0.
        waitFor(() -> activity.listAdapter.getItems().size() == 2);
        NotificationItem like = (NotificationItem) activity.listAdapter.getItems().get(0);
        assertEquals("Omar Haddad liked your post.", like.message);

        row(activity, 0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsFeedDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row opens post detail with the same SavedItem parcel that NewsFeedDetailActivityTest
        // opens the screen with.
        assertEquals("2", ((SavedItem) Utils.getParcel(detail)).newsFeedId);

        row(activity, 0).findViewById(com.pridarel.android.R.id.view_civ_delete).performClick();
        waitFor(() -> activity.listAdapter.getItems().size() == 1);
        // The delete reached the server: one notifications row is left.
        assertEquals(1, server.table("notifications").size());
        row(activity, 0).findViewById(com.pridarel.android.R.id.view_civ_delete).performClick();
        // Deleting the last row swaps the list for the empty state.
        waitFor(() -> activity.binding.list.frameContainer.getVisibility() == View.VISIBLE);
        assertEquals("No notification", activity.binding.list.topNoData.title.getText().toString());
    }

    @Test
    public void aFailedPageIsReportedOnceBeforeItCompletes() throws Exception {
        Semaphore listenerSet = new Semaphore(0); // the answer waits until the listener is watched
        // Replaces the notification/list handler for this test only: it blocks until released,
        // then fails with "Try again later.".
        server.endpoints.put("notification/list", request -> {
            listenerSet.acquireUninterruptibly();
            throw new ApiServer.Fail("Try again later.");
        });
        NotificationsActivity activity = open("1", "tok-maya");
        List<String> calls = new ArrayList<>();
        // The screen's own listener is read after open returns; the blocked answer cannot come
        // back before the proxy is in place.
        ActionListener screen = activity.apiRequest.listener;
        // The proxy records each method name and forwards the call to the screen's own listener,
        // so the screen still reacts as usual.
        activity.apiRequest.listener = (ActionListener) Proxy.newProxyInstance(ActionListener.class.getClassLoader(),
                new Class<?>[]{ActionListener.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return method.invoke(screen, args);
                });
        listenerSet.release();
        waitFor(() -> calls.contains("onApiComplete"));
        // Checks exact order and count: one failure, then one completion, and no other listener
        // method.
        assertEquals("[onApiFailure, onApiComplete]", calls.toString());
    }

    @Test
    public void theEmptyStateGivesWayWhenARefreshBringsOne() throws Exception {
        // User 2 starts with no notifications, so the empty state shows its message.
        NotificationsActivity activity = open("2", "tok-omar");
        waitFor(() -> activity.binding.list.frameContainer.getVisibility() == View.VISIBLE);
        assertEquals("We will notify you as soon as something happens.", activity.binding.list.topNoData.message.getText().toString());

        // Maya comments on post 1, which is Omar's, making a notification for user 2 while the
        // screen is open.
        SavedItemsActivityTest.call(server, "comment/create", "user_id", "1", "login_token", "tok-maya", "news_feed_id", "1", "comment", "Nice.");
        activity.loadItems(true); // as a pull to refresh does
        waitFor(() -> activity.listAdapter.getItems().size() == 1);
        // A refresh that brings an item hides the empty-state frame again.
        assertEquals(View.GONE, activity.binding.list.frameContainer.getVisibility());
        assertEquals("Maya Torres commented on your post.", ((NotificationItem) activity.listAdapter.getItems().get(0)).message);
    }
}
