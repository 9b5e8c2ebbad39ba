/*
 * Tests the invite picker as the event form opens it. open adds a third user, Lena Park, to the
 * users table, signs in as user 1, and passes the contacts already invited as parcel_list. The
 * screen lists the other users and filters them by the search query. A row click toggles
 * selection, and the toolbar action returns the chosen contacts as the activity result.
 */
package com.pridarel.android.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.pridarel.android.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import app.client.core.model.ContactItem;
import app.ui.helpers.Utils;

@RunWith(RobolectricTestRunner.class)
public class EventInviteListActivityTest extends AppTest {

    static ContactItem contact(String userId, String name) {
        ContactItem contact = new ContactItem();
        contact.userId = userId;
        contact.fullName = name;
        // Contacts arrive already selected, the way the form passes people it has invited.
        contact.selected = true;
        return contact;
    }

    /** The invite screen as the event form opens it, with the people already invited. */
    EventInviteListActivity open(ContactItem... invited) {
        JsonObject lena = new JsonObject();
        lena.addProperty("user_id", "3");
        lena.addProperty("full_name", "Lena Park");
        lena.addProperty("photo", "");
        // She is added before the screen opens, so the first load includes her.
        server.table("users").add(lena);
        signIn(RuntimeEnvironment.getApplication(), "1", "tok-maya");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventInviteListActivity.class)
                .putParcelableArrayListExtra("parcel_list", new ArrayList<>(List.of(invited)));
        return Robolectric.buildActivity(EventInviteListActivity.class, intent).setup().get();
    }

    /**
     * This takes a raw List because getItems and getParcelList are used without a type, and each
     * item is cast to ContactItem.
     */
    static String names(List items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) names.add(((ContactItem) item).fullName);
        return names.toString();
    }

    @Test
    public void searchesAndReturnsTheSelection() throws Exception {
        EventInviteListActivity activity = open();
        waitFor(() -> activity.listAdapter.getItems().size() == 2);
        // The signed-in user is not listed; only Omar and Lena appear, in that order.
        assertEquals("[Omar Haddad, Lena Park]", names(activity.listAdapter.getItems()));

        // The second argument is false, so nothing is submitted. The list still updates later from
        // the query text.
        activity.binding.searchBar.searchView.setQuery("zz", false);
        waitFor(() -> activity.binding.noResultView.getVisibility() == View.VISIBLE);
        assertEquals("No result found", activity.binding.noResultLayout.title.getText().toString());

        activity.binding.searchBar.searchView.setQuery("len", false);
        waitFor(() -> activity.listAdapter.getItems().size() == 1);
        // Layout is forced so that the filtered row has a view holder to click.
        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 1080, 1920);
        activity.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(((ContactItem) activity.listAdapter.getItems().get(0)).selected);

        activity.binding.toolbar.actionButton.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Only Lena is returned, because Omar was loaded but never selected.
        assertEquals("[Lena Park]", names(Utils.getParcelList(shadow.getResultIntent())));
    }

    @Test
    public void invitedPeopleNotLoadedYetStayInvited() {
        // Omar is passed in as already invited, and the action is pressed before any list answer
        // arrives.
        EventInviteListActivity activity = open(contact("2", "Omar Haddad"));
        activity.binding.toolbar.actionButton.performClick();
        // He is still in the result, so preselected contacts are kept even when the list has not
        // loaded them.
        assertEquals("[Omar Haddad]", names(Utils.getParcelList(shadowOf(activity).getResultIntent())));
    }
}
