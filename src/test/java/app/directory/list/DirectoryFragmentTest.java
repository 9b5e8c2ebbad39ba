/*
 * Robolectric tests for the directory tab against the stub server from AppTest. Before each test
 * the fragment is hosted in a bare FragmentActivity and waits until the first page replaces the
 * shimmer. The tests cover paging, search, the two empty states, the filter screen's result, row
 * and button actions, failure and offline handling, overlapping refreshes, taps during data
 * changes, and view recreation. Paging is driven directly through the scroll listener and list
 * state, so the tests read those fields as well as the views.
 */
package app.directory.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pridarel.android.AppTest;
import com.pridarel.android.R;
import com.pridarel.android.directoryfragment.cardfulldetails.CardFullDetailsActivity;
import com.pridarel.android.directoryfragment.filter.FilterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.ApiServer;

import app.model.DirectoryItem;
import app.ui.cardinfo.CardInfoDialogFragment;
import app.ui.helpers.Utils;

@RunWith(RobolectricTestRunner.class)
public class DirectoryFragmentTest extends AppTest {
    FragmentActivity activity;
    DirectoryFragment fragment;

    @Before
    public void openTab() throws Exception {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new DirectoryFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        // The shimmer placeholder stays on until the first page is applied.
        waitFor(() -> !fragment.adapter.showShimmer);
    }

    List<String> names() {
        List<String> names = new ArrayList<>();
        for (DirectoryItem item : fragment.adapter.items) {
            // A null item is the loading footer added while the next page is in flight.
            names.add(item == null ? null : item.getFullName());
        }
        return names;
    }

    View row(int position) {
        fragment.binding.cardsRecycler.measure(0, 0);
        // A tall layout lets the recycler bind rows well beyond the first.
        fragment.binding.cardsRecycler.layout(0, 0, 480, 4000);
        return fragment.binding.cardsRecycler.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listPagesThenSearches() throws Exception {
        // The first page holds 20 cards.
        assertEquals(20, fragment.adapter.items.size());
        assertEquals("Maya Torres", fragment.adapter.items.get(0).getFullName());

        fragment.scrollListener.loadMore(19, 1, 20, fragment.binding.cardsRecycler);
        // Asking for more appends a null footer at index 20 at once.
        assertEquals(null, fragment.adapter.items.get(20));
        // The footer is replaced by the last two cards, giving 22 items; with nothing left,
        // hasMore turns false.
        waitFor(() -> fragment.adapter.items.size() == 22 && fragment.adapter.items.get(21) != null);
        assertFalse(fragment.listState.hasMore);

        // Changing the query without submitting it still runs the search.
        fragment.binding.searchBinding.searchView.setQuery("omar", false);
        waitFor(() -> fragment.adapter.items.size() == 1);
        assertEquals("[Omar Haddad]", names().toString());
        assertEquals(View.VISIBLE, fragment.binding.cardsRecycler.getVisibility());
    }

    @Test
    public void emptyStatesTellNoResultFromNoContacts() throws Exception {
        fragment.search("nobody");
        waitFor(() -> fragment.binding.cardsRecycler.getVisibility() == View.GONE);
        assertEquals(activity.getString(R.string.label_no_result_found), fragment.binding.noDataBinding.title.getText().toString());
        // With a query that finds nothing, the list hides but the search bar stays so the query
        // can be changed.
        assertEquals(View.VISIBLE, fragment.binding.searchFrame.getVisibility());

        // Marking every card as type "1" leaves an empty unfiltered list, which the fragment
        // treats as having no contacts and hides search.
        server.table("cards").getAsJsonArray().forEach(card -> card.getAsJsonObject().addProperty("card_type", "1"));
        fragment.binding.searchBinding.searchView.setQuery("", false);
        waitFor(() -> fragment.binding.searchFrame.getVisibility() == View.GONE);
        assertEquals(activity.getString(R.string.st_no_contacts_found), fragment.binding.noDataBinding.title.getText().toString());
        assertEquals("We couldn't find any contacts.", fragment.binding.noDataBinding.message.getText().toString());
    }

    @Test
    public void filterScreensChoiceGoesWithEveryRequest() throws Exception {
        fragment.binding.toolbarBinding.actionIcon.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, open).setup().get();
        // Coarse location plus a last GPS fix of 40, -74 gives the nearest sort the coordinates it
        // needs.
        shadowOf(filter.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) filter.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.0);
        here.setLongitude(-74.0);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        filter.binding.sortGroup.check(R.id.sort_nearest);
        filter.binding.cityField.setText("Springfield");
        filter.binding.applyButton.performClick();

        Intent choice = shadowOf(filter).getResultIntent();
        // Nearest sort is sent as "2", and the latitude is sent as text, "40.0".
        assertEquals("2", choice.getStringExtra("sort_type"));
        assertEquals("40.0", choice.getStringExtra("lat"));
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, choice);
        // Applying the filter reloads the list; with it, nine cards come back.
        waitFor(() -> fragment.adapter.items.size() == 9);
        assertEquals("[Aiden Brooks, Maya Torres, Dana Evans]", names().subList(0, 3).toString());

        // A cancelled filter result keeps the earlier choice, so the next search still sends it
        // and returns eight cards.
        shadowOf(activity).receiveResult(open, Activity.RESULT_CANCELED, null);
        fragment.search("member");
        waitFor(() -> fragment.adapter.items.size() == 8);
    }

    @Test
    public void rowOpensTheCardAndItsButtonsDialAndText() throws Exception {
        row(0).performClick();
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardFullDetailsActivity.class.getName(), card.getComponent().getClassName());
        // The card screen gets the tapped item, its position and the whole loaded list for paging
        // between cards.
        assertEquals("501", ((DirectoryItem) Utils.getParcel(card)).getId());
        assertEquals(0, Utils.getPosition(card));
        assertEquals(20, Utils.getParcelList(card).size());

        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addDataScheme("tel");
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        IntentFilter text = new IntentFilter(Intent.ACTION_SENDTO);
        text.addDataScheme("smsto");
        text.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName phoneApp = new ComponentName("com.example.phone", "com.example.phone.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(phoneApp);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(phoneApp, dial);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(phoneApp, text);

        // Each button opens the card info dialog with two entries; tapping the second starts that
        // button's intent.
        for (int button : new int[]{R.id.button_action, R.id.button_alternate_action}) {
            row(0).findViewById(button).performClick();
            activity.getSupportFragmentManager().executePendingTransactions();
            CardInfoDialogFragment dialog = (CardInfoDialogFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(CardInfoDialogFragment.class.getSimpleName());
            assertEquals(2, dialog.adapter.getItemCount());
            dialog.binding.recyclerView.measure(0, 0);
            dialog.binding.recyclerView.layout(0, 0, 480, 800);
            dialog.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
            dialog.dismissDialog();
            activity.getSupportFragmentManager().executePendingTransactions();
        }
        // Started intents are read back most recent first, so the alternate button's text intent
        // comes before the main button's dial intent.
        assertEquals("smsto:+15550101", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals("tel:+15550101", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** As the list's scroll listener asks for the next page, marking itself loading after. */
    void scrollToEnd() {
        fragment.scrollListener.loadMore(19, 1, 20, fragment.binding.cardsRecycler);
        // The real listener marks itself loading once it has asked for a page; this call copies
        // that.
        fragment.scrollListener.loading = true;
    }

    @Test
    public void aFailedLoadStopsWaitingAndPagingGoesOn() throws Exception {
        // Every directory list request now fails with a server error message.
        server.endpoints.put("directory/public-directory/list", request -> {
            throw new ApiServer.Fail("Try again later.");
        });
        scrollToEnd();
        waitFor(() -> !fragment.scrollListener.loading);
        assertEquals(20, fragment.adapter.items.size());
        // Nothing is added, and the page counter stays at 2, so the next scroll asks for the same
        // page again.
        assertEquals(2, fragment.listState.page);

        fragment.binding.swipeRefresh.setRefreshing(true);
        fragment.onRefresh();
        waitFor(() -> !fragment.binding.swipeRefresh.isRefreshing());
        // A failed refresh still ends the spinner and removes the shimmer.
        assertFalse(fragment.adapter.showShimmer);
    }

    @Test
    public void offlineShowsTheRedToastAndSendsNothing() {
        // A null active network makes the app see no connection.
        shadowOf((android.net.ConnectivityManager) activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        scrollToEnd();
        shadowOf(Looper.getMainLooper()).idle();
        // The offline toast uses a custom view whose text is in ctv_message.
        assertEquals(activity.getString(R.string.error_no_internet), ((android.widget.TextView) org.robolectric.shadows.ShadowToast
                .getLatestToast().getView().findViewById(R.id.ctv_message)).getText().toString());
        assertEquals(20, fragment.adapter.items.size());
        // No request goes out, so the list is unchanged and paging is not left waiting.
        assertFalse(fragment.scrollListener.loading);

        fragment.search("omar");
        shadowOf(Looper.getMainLooper()).idle();
        // An offline search does not leave the shimmer showing.
        assertFalse(fragment.adapter.showShimmer);
    }

    @Test
    public void onlyTheLatestOfTwoRefreshesIsApplied() throws Exception {
        fragment.onRefresh();
        fragment.onRefresh();
        // Both refreshes restart from page 1; once a response lands, the next page to fetch is 2.
        waitFor(() -> fragment.listState.page == 2);
        // About 300 ms of idling gives any late response from the first refresh time to arrive and
        // be dropped.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, fragment.listState.page);
        // Only one first page is applied: 20 cards, with no duplicates and the same first card.
        assertEquals(20, fragment.adapter.items.size());
        assertEquals("Maya Torres", fragment.adapter.items.get(0).getFullName());
    }

    @Test
    public void aTapWhileAPageArrivesDoesNothing() {
        View first = row(0);
        // After a data change the holders have no valid position until the next layout, and clicks
        // in that window must start nothing.
        fragment.adapter.notifyDataSetChanged(); // as an arriving page does, before the next layout
        first.performClick();
        first.findViewById(R.id.button_action).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theListComesBackWithItsView() throws Exception {
        // Replacing the fragment and popping the back stack destroys its view and creates it
        // again.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new androidx.fragment.app.Fragment()).addToBackStack(null).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.getSupportFragmentManager().popBackStackImmediate();

        // The recreated view hides the progress view and fills the list again with the first 20
        // cards.
        assertEquals(View.GONE, fragment.progressView.getVisibility());
        waitFor(() -> fragment.adapter.items.size() == 20);
        assertEquals(View.VISIBLE, fragment.binding.cardsRecycler.getVisibility());
    }
}
