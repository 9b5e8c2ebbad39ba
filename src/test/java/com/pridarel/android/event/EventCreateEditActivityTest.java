/*
 * Tests the event form's checks and its date and time pickers. tap sets redToastReady before each
 * click, then reads the message from the latest toast's custom layout. The first test presses
 * create with one field missing at a time and expects each error in turn. The second test drives
 * the end date picker on the same day as the start and checks the range the time picker allows.
 * picker finds the newest dialog of a given type among the form's fragments.
 */
package com.pridarel.android.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.pridarel.android.AppTest;
import com.pridarel.android.R;
import com.pridarel.android.event.createeditevent.EventCreateEditActivity;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import app.ui.helpers.ToastUtils;

@RunWith(RobolectricTestRunner.class)
public class EventCreateEditActivityTest extends AppTest {
    EventCreateEditActivity form;

    String tap(TextView view) {
        ToastUtils.redToastReady = true;
        view.performClick();
        // This reads R.id.ctv_message from the toast's custom view. If no toast has been shown at
        // all, getLatestToast returns null and this line throws.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.ctv_message)).getText().toString();
    }

    @Test
    public void formChecksComeInOrder() {
        form = Robolectric.buildActivity(EventCreateEditActivity.class).setup().get();
        // Choosing an end before any start is refused first, before any other field check.
        assertEquals(form.getString(R.string.error_please_select_start_date_time_first), tap(form.binding.viewCetEventEndDateTime));

        assertEquals(form.getString(R.string.st_error_please_enter_event_title), tap(form.binding.viewCbtnCreateEvent));
        form.binding.eventTitleInput.setText("Picnic");
        assertEquals(form.getString(R.string.st_error_please_select_event_start_time), tap(form.binding.viewCbtnCreateEvent));
        // Only the text field is filled, in the same "January 15, 2031 at 06:30 PM" shape the form
        // displays.
        form.binding.viewCetEventStartDateTime.setText("January 15, 2031 at 06:30 PM");
        assertEquals(form.getString(R.string.st_error_please_select_event_end_time), tap(form.binding.viewCbtnCreateEvent));
        form.binding.viewCetEventEndDateTime.setText("January 15, 2031 at 09:00 PM");
        assertEquals(form.getString(R.string.st_error_please_enter_event_location), tap(form.binding.viewCbtnCreateEvent));
        form.binding.eventLocationInput.setText("City park");
        assertEquals(form.getString(R.string.st_error_please_select_event_cover_photo), tap(form.binding.viewCbtnCreateEvent));
        // After every refused tap, the events table still holds its three seeded rows.
        assertEquals(3, server.table("events").size());
    }

    /** The picker the form shows now, as the user sees it. */
    <T> T picker(Class<T> type) {
        // Showing a dialog commits a pending transaction. Executing it makes the fragment visible
        // to getFragments.
        form.getSupportFragmentManager().executePendingTransactions();
        // reduce((a, b) -> b) keeps the last match, which is the dialog added most recently. get
        // throws NoSuchElementException when no such dialog is shown.
        return type.cast(form.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).reduce((a, b) -> b).get());
    }

    @Test
    public void anEndOnTheStartsDayOffersNoTimeBeforeTheStart() {
        form = Robolectric.buildActivity(EventCreateEditActivity.class).setup().get();
        // startDate is set directly, skipping the start pickers, to 18:30 on 15 January 2031.
        form.startDate = Calendar.getInstance();
        form.startDate.set(2031, Calendar.JANUARY, 15, 18, 30, 0);
        form.binding.viewCetEventEndDateTime.performClick();
        DatePickerDialog date = picker(DatePickerDialog.class);
        // The listener is called as the dialog would call it, with the same day as the start, and
        // the form then opens the time picker.
        date.getOnDateSetListener().onDateSet(date, 2031, Calendar.JANUARY, 15);

        TimePickerDialog time = picker(TimePickerDialog.class);
        // 17:00 lies before the 18:30 start, so it is out of range. 19:00 comes after it and is
        // allowed.
        assertTrue(time.isOutOfRange(new Timepoint(17, 0)));
        assertFalse(time.isOutOfRange(new Timepoint(19, 0)));
    }
}
