package com.pridarel.android.event;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pridarel.android.AppTest;
import com.pridarel.android.R;
import com.pridarel.android.event.createeditevent.EventCreateEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.helpers.ToastUtils;

@RunWith(RobolectricTestRunner.class)
public class EventCreateEditActivityTest extends AppTest {
    EventCreateEditActivity form;

    String tap(TextView view) {
        ToastUtils.redToastReady = true;
        view.performClick();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.ctv_message)).getText().toString();
    }

    @Test
    public void formChecksComeInOrder() {
        form = Robolectric.buildActivity(EventCreateEditActivity.class).setup().get();
        assertEquals(form.getString(R.string.error_please_select_start_date_time_first), tap(form.binding.viewCetEventEndDateTime));

        assertEquals(form.getString(R.string.st_error_please_enter_event_title), tap(form.binding.viewCbtnCreateEvent));
        form.binding.eventTitleInput.setText("Picnic");
        assertEquals(form.getString(R.string.st_error_please_select_event_start_time), tap(form.binding.viewCbtnCreateEvent));
        form.binding.viewCetEventStartDateTime.setText("January 15, 2031 at 06:30 PM");
        assertEquals(form.getString(R.string.st_error_please_select_event_end_time), tap(form.binding.viewCbtnCreateEvent));
        form.binding.viewCetEventEndDateTime.setText("January 15, 2031 at 09:00 PM");
        assertEquals(form.getString(R.string.st_error_please_enter_event_location), tap(form.binding.viewCbtnCreateEvent));
        form.binding.eventLocationInput.setText("City park");
        assertEquals(form.getString(R.string.st_error_please_select_event_cover_photo), tap(form.binding.viewCbtnCreateEvent));
        assertEquals(3, server.table("events").size());
    }
}
