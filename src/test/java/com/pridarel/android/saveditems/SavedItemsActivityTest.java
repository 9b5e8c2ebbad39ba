/*
 * Tests the saved items screen reached from the profile, with bookmarks made beforehand through
 * the public call helper. Other tests also use that helper to act as a second user. The list is
 * read from the adapter. The spinner's positions switch between all items, posts only and events
 * only. Each filter's empty state and the row click into event detail are also checked.
 */
package com.pridarel.android.saveditems;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pridarel.android.AppTest;
import com.pridarel.android.SavedItems.SavedItemsActivity;
import com.pridarel.android.event.eventdetail.EventDetailActivity;
import com.pridarel.android.profile.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.client.core.model.SavedItem;
import app.ui.helpers.Utils;
import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SavedItemsActivityTest extends AppTest {

    /** Calls the stand-in as another device would. */
    public static void call(ApiServer server, String endpoint, String... params) throws Exception {
        ApiServer.Request request = new ApiServer.Request();
        for (int i = 0; i < params.length; i += 2) request.params.addProperty(params[i], params[i + 1]);
        server.endpoints.get(endpoint).handle(request);
    }

    SavedItemsActivity open(String userId, String token) {
        signIn(RuntimeEnvironment.getApplication(), userId, token);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        profile.binding.viewGroupClSavedSection.performClick();
        // Built from the intent the saved section click started, as in NotificationsActivityTest.
        return Robolectric.buildActivity(SavedItemsActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
    }

    /**
     * Joins each item's title in List.toString form, "[a, b]"; every item must be a SavedItem or
     * the cast throws.
     */
    static String titles(List items) {
        List<String> titles = new ArrayList<>();
        for (Object item : items) titles.add(((SavedItem) item).title);
        return titles.toString();
    }

    @Test
    public void listsWhatTheUserSavedAndTheFilterNarrowsIt() throws Exception {
        call(server, "bookmark/create", "user_id", "1", "login_token", "tok-maya", "news_feed_id", "1");
        call(server, "bookmark/create", "user_id", "1", "login_token", "tok-maya", "event_id", "1");
        // Omar's own bookmark must not show up in Maya's list.
        call(server, "bookmark/create", "user_id", "2", "login_token", "tok-omar", "event_id", "2");
        SavedItemsActivity activity = open("1", "tok-maya");
        waitFor(() -> activity.adapter.getItems().size() == 2);
        // The event comes before the post in the combined list.
        assertEquals("[Harbour clean-up, Morning at the harbour.]", titles(activity.adapter.getItems()));
        // userName is the post's author, Omar, not the user who saved it.
        assertEquals("Omar Haddad", ((SavedItem) activity.adapter.getItems().get(1)).userName);

        // Position 1 keeps only posts and position 2 only events; false turns off the selection
        // animation.
        activity.binding.spinner.setSelection(1, false);
        waitFor(() -> activity.adapter.getItems().size() == 1);
        assertEquals("[Morning at the harbour.]", titles(activity.adapter.getItems()));
        activity.binding.spinner.setSelection(2, false);
        waitFor(() -> "[Harbour clean-up]".equals(titles(activity.adapter.getItems())));

        // Laid out by hand so the row's holder exists; clicking the event row then opens event
        // detail with its SavedItem parcel.
        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 1080, 1920);
        activity.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", ((SavedItem) Utils.getParcel(detail)).eventId);
    }

    @Test
    public void eachFilterHasItsEmptyState() throws Exception {
        // Only Omar saves anything, so Maya's list is empty under every filter.
        call(server, "bookmark/create", "user_id", "2", "login_token", "tok-omar", "event_id", "2");
        SavedItemsActivity activity = open("1", "tok-maya");
        waitFor(() -> activity.binding.containerLayout.getVisibility() == View.VISIBLE);
        assertEquals("No saved items", activity.binding.noDataBinding.title.getText().toString());

        activity.binding.spinner.setSelection(2, false);
        // The empty-state texts follow the filter: the events filter has its own title and
        // message.
        waitFor(() -> "No saved events".equals(activity.binding.noDataBinding.title.getText().toString()));
        assertEquals("Events you save will show up here.", activity.binding.noDataBinding.message.getText().toString());
        assertEquals(0, activity.adapter.getItems().size());
    }
}
