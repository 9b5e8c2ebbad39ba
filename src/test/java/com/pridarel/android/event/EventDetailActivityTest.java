/*
 * Tests the event detail screen as a deep link opens it. open passes an EventParcel that carries
 * only eventId, then waits until the screen's own request fills activity.event. Each test signs in
 * first, because the join, favourite and scan actions depend on who is signed in. After each
 * action, the tests check both the screen and the server's tables. toast reads the message view
 * inside the custom toast.
 */
package com.pridarel.android.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridarel.android.AppTest;
import com.pridarel.android.R;
import com.pridarel.android.event.eventdetail.EventDetailActivity;
import com.pridarel.android.scan.ScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.client.core.model.EventParcel;
import app.main.core.ticket.TicketDialogFragment;
import app.ui.helpers.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class EventDetailActivityTest extends AppTest {

    /** The detail screen as the deep link opens it, once the event has arrived. */
    EventDetailActivity open(String eventId) throws Exception {
        // Only eventId is set; the rest of the event comes from the server.
        EventParcel parcel = new EventParcel();
        parcel.eventId = eventId;
        Context context = RuntimeEnvironment.getApplication();
        EventDetailActivity activity = Robolectric.buildActivity(EventDetailActivity.class,
                new Intent(context, EventDetailActivity.class).putExtra("parcel", parcel)).setup().get();
        // setup() returns before the network answer arrives. waitFor pumps the main looper until
        // that answer has been applied.
        waitFor(() -> activity.event != null);
        return activity;
    }

    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.ctv_message)).getText().toString();
    }

    @Test
    public void joinsThenShowsTheTicket() throws Exception {
        signIn(RuntimeEnvironment.getApplication(), "1", "tok-maya");
        EventDetailActivity activity = open("1");
        assertEquals("Harbour clean-up", activity.binding.tvEventName.getText().toString());
        assertEquals("May 04, 2030 at 09:00 AM", activity.binding.tvDate.getText().toString());
        assertEquals("1 people interested", activity.binding.tvInterested.getText().toString());
        assertEquals(activity.getString(R.string.st_join_event), activity.binding.tvButtonJoin.getText().toString());

        activity.binding.viewClShare.performClick();
        // The share click starts a chooser, and the send intent itself travels inside it as
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Harbour clean-up on Pridarel: https://www.pridarel.example/?event_id=1",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // With no ticket yet, the button joins the event. The server call finishes asynchronously,
        // so the test waits on joined.
        activity.binding.layoutButtonJoin.performClick();
        waitFor(() -> "1".equals(activity.event.joined));
        assertEquals(activity.getString(R.string.st_view_your_ticket), activity.binding.tvButtonJoin.getText().toString());
        // Checks that the server recorded user id 1 in the event's joined array as a quoted
        // string.
        assertTrue(server.find("events", "event_id", "1").getAsJsonArray("joined").toString().contains("\"1\""));

        // Now that joined is set, the same button shows the ticket.
        activity.binding.layoutButtonJoin.performClick();
        // The dialog fragment is committed through the main looper, so idle lets it attach before
        // the lookup.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TicketDialogFragment ticket = (TicketDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof TicketDialogFragment).findFirst().get();
        assertEquals("Harbour clean-up", ((TextView) ticket.getView().findViewById(R.id.tv_event_name)).getText().toString());
        // A non-null drawable shows that a QR image was set for the ticket.
        assertNotNull(((ImageView) ticket.getView().findViewById(R.id.iv_qr_code)).getDrawable());
    }

    @Test
    public void favouriteTogglesTheSavedEvent() throws Exception {
        signIn(RuntimeEnvironment.getApplication(), "1", "tok-maya");
        EventDetailActivity activity = open("1");
        // favorite reads "2" before the click, and the test expects "1" afterwards, along with a
        // bookmarks row for event 1.
        assertEquals("2", activity.event.favorite);

        activity.binding.toolbar.ivFavorite.performClick();
        waitFor(() -> "1".equals(activity.event.favorite));
        assertEquals("1", server.table("bookmarks").get(0).getAsJsonObject().get("event_id").getAsString());
    }

    @Test
    public void doorScanAcceptsAJoinedUsersTicketAndRefusesOthers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        signIn(context, "2", "tok-omar");
        // With role "1", the button reads as a scan button for this user.
        PrefsHelper.putString(context, "role", "1");
        EventDetailActivity activity = open("1");
        assertEquals(activity.getString(R.string.st_scan), activity.binding.tvButtonJoin.getText().toString());

        activity.binding.layoutButtonJoin.performClick();
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        // BEEP_ENABLED is read with a default of true, so false here proves the screen set it.
        assertEquals(false, scan.getBooleanExtra("BEEP_ENABLED", true));

        // The scanner result is fed back as if ScanActivity had returned, and SCAN_RESULT carries
        // the scanned user id.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "2"));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The answer arrives later, so the test first waits for any toast to appear.
        assertEquals("Ticket accepted: Omar Haddad.", toast());

        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "1"));
        // The previous toast still exists, so waiting for a non-null toast would pass at once.
        // Waiting on the text prefix waits for the new answer instead.
        waitFor(() -> toast().startsWith("This ticket"));
        assertEquals("This ticket is not valid for this event.", toast());
    }
}
