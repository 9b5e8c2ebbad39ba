/*
 * Robolectric tests that drive the events tab against the stub server provided by AppTest, which
 * also supplies signIn and waitFor. openTab hosts EventsFragment in a bare FragmentActivity, signs
 * in when given a user, and waits for the first pager page to load. Row and menu clicks are then
 * checked against both the list and the server tables. The create and edit tests run
 * EventCreateEditActivity end to end, feeding crop, date, time and invite results back by hand.
 * The expected titles and counts depend on the seed events and users AppTest puts on the server.
 */
package app.client.core.event.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.pridarel.android.AppTest;
import com.pridarel.android.R;
import com.pridarel.android.event.createeditevent.EventCreateEditActivity;
import com.pridarel.android.event.eventdetail.EventDetailActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.client.core.model.ContactItem;
import app.module.shared.model.EventData;
import app.ui.login.LoginDialog;
import app.ui.helpers.Utils;

@RunWith(RobolectricTestRunner.class)
public class EventsFragmentTest extends AppTest {
    /**
     * Both fields are set by openTab and read by the test that called it.
     */
    FragmentActivity activity;
    EventsFragment events;

    /** The tab as HomeActivity holds it, on a plain host; returns its first page once loaded. */
    EventListFragment openTab(String userId, String token) throws Exception {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A null user id skips sign-in and leaves the host a guest.
        if (userId != null) signIn(activity, userId, token);
        events = new EventsFragment();
        // commitNow creates the fragment's view and pager adapter before the next line reads them.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, events).commitNow();
        events.setUserVisibleHint(true);
        // Index 0 of the pager's fragments is the all-events page; index 1 is the user's own page.
        EventListFragment page = (EventListFragment) events.pagerAdapter.fragments.get(0);
        // The adapter is null until the page creates it, and loading stays true until the first
        // response has been applied.
        waitFor(() -> page.adapter != null && !page.adapter.loading);
        return page;
    }

    static String titles(EventListFragment page) {
        List<String> titles = new ArrayList<>();
        // Joins the titles with List.toString, giving strings such as "[Board meeting, Harbour
        // clean-up]" that compare directly.
        for (Object event : page.adapter.getItems()) titles.add(((EventData) event).title);
        return titles.toString();
    }

    View row(EventListFragment page, int position, int id) {
        // RecyclerView creates no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null without these two calls.
        page.binding.recyclerView.measure(0, 0);
        page.binding.recyclerView.layout(0, 0, 1080, 1920);
        View row = page.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 returns the whole row for row clicks; any other id returns that child, such
        // as the options icon.
        return id == 0 ? row : row.findViewById(id);
    }

    @Test
    public void tabListsTheEventsTheUserMaySeeAndRowsOpenThem() throws Exception {
        EventListFragment all = openTab("1", "tok-maya");
        assertEquals("[Board meeting, Harbour clean-up]", titles(all));
        assertEquals(2, events.binding.tabLayout.getTabCount());

        // Position 1 is the second title, Harbour clean-up, whose event id is "1".
        row(all, 1, 0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", ((EventData) Utils.getParcel(detail)).eventId);
        // The detail screen is built from the exact started intent and loads the event from the
        // server itself.
        EventDetailActivity detailScreen = Robolectric.buildActivity(EventDetailActivity.class, detail).setup().get();
        waitFor(() -> detailScreen.event != null);
        assertEquals("Harbour clean-up", detailScreen.event.name);

        // Another's event can only be saved.
        row(all, 1, R.id.view_civ_three_dots_more_options).performClick();
        PopupMenu options = ShadowPopupMenu.getLatestPopupMenu();
        // A user who does not own the event gets a single menu item, Save.
        assertEquals(1, options.getMenu().size());
        shadowOf(options).getOnMenuItemClickListener().onMenuItemClick(options.getMenu().findItem(R.string.st_save));
        waitFor(() -> server.table("bookmarks").size() == 1);
        // The saved bookmark records the event id of the row that was tapped.
        assertEquals("1", server.table("bookmarks").get(0).getAsJsonObject().get("event_id").getAsString());

        events.binding.pager.setCurrentItem(1);
        EventListFragment mine = (EventListFragment) events.pagerAdapter.fragments.get(1);
        waitFor(() -> mine.adapter != null && !mine.adapter.loading);
        // The user's own page is empty, and its frame container shows as the empty state.
        assertEquals("[]", titles(mine));
        assertEquals(View.VISIBLE, mine.binding.frameContainer.getVisibility());
    }

    @Test
    public void organiserDeletesTheirEventFromItsOptions() throws Exception {
        EventListFragment all = openTab("2", "tok-omar");
        // The organiser also sees their own event, which comes first in the list.
        assertEquals("[Founders' dinner, Board meeting, Harbour clean-up]", titles(all));

        row(all, 0, R.id.view_civ_three_dots_more_options).performClick();
        PopupMenu options = ShadowPopupMenu.getLatestPopupMenu();
        // The owner gets three items: Save plus Edit and Delete.
        assertEquals(3, options.getMenu().size());
        shadowOf(options).getOnMenuItemClickListener().onMenuItemClick(options.getMenu().findItem(R.string.st_delete));
        waitFor(() -> titles(all).equals("[Board meeting, Harbour clean-up]"));
        // The seed has three events, so two remain after the delete.
        assertEquals(2, server.table("events").size());
    }

    @Test
    public void guestSignsInBeforeCreating() throws Exception {
        openTab(null, null);
        events.binding.viewCivCreateEvent.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        // The guest sees the login dialog and the create screen is never started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** Picks a date and then a time, as the user does in the two pickers a date field opens. */
    static void pickDateTime(EventCreateEditActivity form, View field, int year, int month, int day, int hour, int minute) {
        field.performClick();
        // Idling lets the click's fragment transaction add the date picker.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog date = (DatePickerDialog) form.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof DatePickerDialog && fragment.isAdded()).findFirst().get();
        // Months are zero-based, so 0 is January and 5 is June.
        date.onDayOfMonthSelected(year, month, day);
        // Notifying the date listener makes the form open the time picker, which the idle after
        // dismiss lets it add.
        date.notifyOnDateListener();
        date.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) form.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof TimePickerDialog && fragment.isAdded()).findFirst().get();
        time.getOnTimeSetListener().onTimeSet(time, hour, minute, 0);
        time.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void createdEventWithCoverDatesAndInviteesReachesTheServerAndTheTab() throws Exception {
        JsonObject lena = new JsonObject();
        lena.addProperty("user_id", "3");
        lena.addProperty("full_name", "Lena Park");
        lena.addProperty("photo", "");
        // A third user, so the invite list can hold two people besides the signed-in one.
        server.table("users").add(lena);
        EventListFragment all = openTab("1", "tok-maya");
        events.binding.viewCivCreateEvent.performClick();
        // Create is started for a result, so the tab can reload when the form finishes.
        Intent create = shadowOf(activity).getNextStartedActivityForResult().intent;
        EventCreateEditActivity form = Robolectric.buildActivity(EventCreateEditActivity.class, create).setup().get();

        form.binding.eventTitleInput.setText("Picnic");
        form.binding.eventLocationInput.setText("City park");
        pickDateTime(form, form.binding.viewCetEventStartDateTime, 2031, 0, 15, 18, 30);
        pickDateTime(form, form.binding.viewCetEventEndDateTime, 2031, 0, 15, 21, 0);
        // 18:30 is shown in 12-hour form as 06:30 PM.
        assertEquals("January 15, 2031 at 06:30 PM", form.binding.viewCetEventStartDateTime.getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        form.binding.viewCtvAddEditPhoto.performClick();
        Intent crop = shadowOf(form).getNextStartedActivityForResult().intent;
        File cover = File.createTempFile("cover", ".jpg");
        // A three-byte file is enough for the form to upload as a cover.
        Files.write(cover.toPath(), new byte[]{1, 2, 3});
        shadowOf(form).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(Uri.fromFile(cover), null)));

        form.binding.viewCetSelectPeople.performClick();
        Intent invite = shadowOf(form).getNextStartedActivityForResult().intent;
        ArrayList<ContactItem> chosen = new ArrayList<>();
        for (String[] person : new String[][]{{"2", "Omar Haddad"}, {"3", "Lena Park"}}) {
            ContactItem contact = new ContactItem();
            contact.userId = person[0];
            contact.fullName = person[1];
            chosen.add(contact);
        }
        // The people picker returns its selection under "parcel_list", and both people appear in
        // the form's list.
        shadowOf(form).receiveResult(invite, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("parcel_list", chosen));
        assertEquals(2, form.peopleListAdapter.getItems().size());

        form.binding.viewCbtnCreateEvent.performClick();
        waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Index 3 is the new row, after the three seeded events.
        JsonObject event = server.table("events").get(3).getAsJsonObject();
        // The server stores dates as yyyy-MM-dd HH:mm:ss, so month 0 arrives as 01.
        assertEquals("2031-01-15 18:30:00", event.get("start_date").getAsString());
        assertEquals("2031-01-15 21:00:00", event.get("end_date").getAsString());
        // Invitees are sent as user ids in the order they were chosen.
        assertEquals("[\"2\",\"3\"]", event.get("invited").toString());
        assertTrue(event.get("image").getAsString().contains("/uploads/"));

        // Passing RESULT_OK back to the host makes the tab reload, with the new event first.
        shadowOf(activity).receiveResult(create, Activity.RESULT_OK, null);
        waitFor(() -> titles(all).equals("[Picnic, Board meeting, Harbour clean-up]"));
    }

    @Test
    public void editedEventKeepsItsCoverAndInvitees() throws Exception {
        // Gives event 2, Board meeting, a cover so the edit can be checked to keep it.
        server.find("events", "event_id", "2").addProperty("image", server.baseUrl() + "uploads/board.jpg");
        EventListFragment all = openTab("2", "tok-omar");
        // For the organiser, row 1 is Board meeting: Founders' dinner sorts first.
        row(all, 1, R.id.view_civ_three_dots_more_options).performClick();
        PopupMenu options = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(options).getOnMenuItemClickListener().onMenuItemClick(options.getMenu().findItem(R.string.st_edit));
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        EventCreateEditActivity form = Robolectric.buildActivity(EventCreateEditActivity.class, edit).setup().get();
        assertEquals("Board meeting", form.binding.eventTitleInput.getText().toString());
        // In edit mode the title is locked and the button reads Update.
        assertFalse(form.binding.eventTitleInput.isEnabled());
        assertEquals(form.getString(R.string.label_update), form.binding.viewCbtnCreateEvent.getText().toString());

        form.binding.viewCetSelectPeople.performClick();
        Intent invite = shadowOf(form).getNextStartedActivityForResult().intent;
        // The picker is opened with the current invitees already selected; user 1 is the one
        // invited.
        ContactItem maya = (ContactItem) Utils.getParcelList(invite).get(0);
        assertTrue(maya.selected);

        pickDateTime(form, form.binding.viewCetEventEndDateTime, 2030, 5, 10, 17, 0);
        form.binding.viewCbtnCreateEvent.performClick();
        waitFor(form::isFinishing);
        JsonObject event = server.find("events", "event_id", "2");
        assertEquals("2030-06-10 17:00:00", event.get("end_date").getAsString());
        // Only the end date changed; the invitees and the stored cover URL stay as they were.
        assertEquals("[\"1\"]", event.get("invited").toString());
        assertEquals(server.baseUrl() + "uploads/board.jpg", event.get("image").getAsString());
    }
}
