/*
 * Tests the card detail screen against seeded cards 501 and 503. open builds a plain host activity
 * and loads the card's JSON row from the server. It lets ActivityResultHelper.openCardDetails
 * start the screen, then builds CardFullDetailsActivity from the captured intent, so the screen
 * gets the extras the app itself passes. row forces a layout so that a list row exists to click,
 * and handles registers an app that accepts an action and scheme so that row clicks resolve. The
 * tests check the filled and hidden sections, the intents the rows fire, and how the image viewer
 * handles back.
 */
package com.pridarel.android.directoryfragment.cardfulldetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pridarel.android.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import app.client.core.helper.ActivityResultHelper;
import app.common.item.ActionItem;
import app.model.DirectoryItem;

@RunWith(RobolectricTestRunner.class)
public class CardFullDetailsActivityTest extends AppTest {

    /** The card screen as a directory row opens it. */
    CardFullDetailsActivity open(String cardId) {
        // setup() takes the host through create, start and resume, so it can start activities.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // find returns the row whose card_id matches, and Gson maps that row onto DirectoryItem.
        // The seeded row decides every value asserted below.
        DirectoryItem card = new Gson().fromJson(server.find("cards", "card_id", cardId), DirectoryItem.class);
        // The list passed holds only this card, and the request code is 0.
        ActivityResultHelper.openCardDetails(host, 0, card, new ArrayList<>(Collections.singletonList(card)));
        // getNextStartedActivity pops the intent the helper started. Building from that intent
        // runs the screen's full lifecycle on those extras.
        return Robolectric.buildActivity(CardFullDetailsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    static View row(RecyclerView list, int position) {
        // A RecyclerView creates view holders only during layout. Without measure and layout,
        // findViewHolderForAdapterPosition returns null and reading itemView throws.
        list.measure(0, 0);
        // A 1000 by 1000 pixel area is enough for position 0. A later position may not be laid out
        // and would give null.
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Adds an activity under the package com.example.<scheme> whose filter matches the given
     * action and scheme, so the shadow package manager can resolve a matching implicit intent.
     */
    static void handles(Activity activity, String action, String scheme) {
        IntentFilter filter = new IntentFilter(action);
        filter.addDataScheme(scheme);
        // CATEGORY_DEFAULT is needed because startActivity only matches implicit intents against
        // filters that declare it.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName app = new ComponentName("com.example." + scheme, "Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    @Test
    public void everySectionShowsAndRowsFireTheirIntents() {
        CardFullDetailsActivity activity = open("501");

        assertEquals("Maya Torres", activity.binding.tvName.getText().toString());
        assertEquals("Public card", activity.binding.tvCardType.getText().toString());
        assertEquals("Mar 14, 2021", activity.binding.tvDate.getText().toString());
        assertEquals(1, activity.binding.rvAddresses.getAdapter().getItemCount());
        assertEquals(2, activity.binding.rvPhones.getAdapter().getItemCount());
        assertEquals(1, activity.binding.rvCustomFields.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.binding.layoutWebsites.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.layoutEmails.getVisibility());
        StringBuilder channels = new StringBuilder();
        // The messaging types come before the social ones, each in list order, so the expected
        // string also checks their order.
        for (ActionItem item : activity.messagingContacts) channels.append(item.type).append(' ');
        for (ActionItem item : activity.socialContacts) channels.append(item.type).append(' ');
        assertEquals("whatsapp telegram viber facebook_messenger line skype instagram linked_in facebook pinterest twitter ",
                channels.toString());

        // Only tel and https are registered here.
        handles(activity, Intent.ACTION_DIAL, "tel");
        handles(activity, Intent.ACTION_VIEW, "https");
        row(activity.binding.rvPhones, 0).performClick();
        assertEquals("tel:+15550100", shadowOf(activity).getNextStartedActivity().getDataString());
        row(activity.binding.rvWebsites, 0).performClick();
        assertEquals("mailto:maya@example.com", shadowOf(activity).getNextStartedActivity().getDataString());
        row(activity.binding.rvEmails, 0).performClick();
        assertEquals("https://maya.example.com", shadowOf(activity).getNextStartedActivity().getDataString());
        row(activity.binding.rvCustomFields, 0).performClick();
        assertEquals("tel:+15550177", shadowOf(activity).getNextStartedActivity().getDataString());
        // WhatsApp is not installed: its store page opens.
        row(activity.binding.rvMessaging, 0).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.whatsapp",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void sparseCardHidesItsEmptySections() {
        CardFullDetailsActivity activity = open("503");

        // Card 503 has no date, websites, messaging or custom fields, so those layouts are GONE
        // while the phones section stays visible.
        assertEquals("Sharable card", activity.binding.tvCardType.getText().toString());
        assertEquals(View.GONE, activity.binding.layoutDate.getVisibility());
        assertEquals(View.GONE, activity.binding.layoutWebsites.getVisibility());
        assertEquals(View.GONE, activity.binding.layoutMessaging.getVisibility());
        assertEquals(View.GONE, activity.binding.layoutCustomFields.getVisibility());
        assertEquals(View.GONE, activity.binding.tvDetails.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.layoutPhones.getVisibility());
    }

    @Test
    public void avatarOpensTheViewerAndBackClosesItFirst() {
        CardFullDetailsActivity activity = open("501");
        activity.binding.civUserImg.performClick();
        // The click posts its work to the main looper, and idle runs that work before the
        // visibility check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.imageViewer.container.getVisibility());

        // The first back closes the viewer, not the screen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // idleFor moves the paused clock on two seconds so that delayed work from the first back
        // runs. After that, a second back finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
