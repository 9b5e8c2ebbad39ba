/*
 * Tests the link forwarding screen. forward starts IntentForwardingActivity with a given intent,
 * asserts that it has finished, and returns the activity it started. link builds a site URL with
 * one query parameter. event_id leads to the event screen and NEWS_FEED_ID to the post screen. An
 * intent with no data leads to the splash and a red toast.
 */
package com.pridarel.android.intentforward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.pridarel.android.AppTest;
import com.pridarel.android.R;
import com.pridarel.android.event.eventdetail.EventDetailActivity;
import com.pridarel.android.newsfeeddetail.NewsFeedDetailActivity;
import com.pridarel.android.splash.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.client.core.model.EventParcel;
import app.client.core.model.SavedItem;

@RunWith(RobolectricTestRunner.class)
public class IntentForwardingActivityTest extends AppTest {

    Intent forward(Intent link) {
        IntentForwardingActivity activity = Robolectric.buildActivity(IntentForwardingActivity.class, link).setup().get();
        // The activity must already be finishing once setup returns.
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    static Intent link(String query) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pridarel.example/?" + query));
    }

    @Test
    public void eventLinkOpensTheEvent() {
        Intent next = forward(link("event_id=301"));

        assertEquals(EventDetailActivity.class.getName(), next.getComponent().getClassName());
        // The id from the query arrives as a string in the eventId of the EventParcel extra named
        // parcel.
        assertEquals("301", ((EventParcel) next.getParcelableExtra("parcel")).eventId);
    }

    @Test
    public void postLinkOpensThePost() {
        Intent next = forward(link("NEWS_FEED_ID=42"));

        assertEquals(NewsFeedDetailActivity.class.getName(), next.getComponent().getClassName());
        // For posts, the id arrives in the newsFeedId of a SavedItem.
        assertEquals("42", ((SavedItem) next.getParcelableExtra("parcel")).newsFeedId);
    }

    @Test
    public void intentWithoutALinkShowsTheRedToastAndTheSplash() {
        // The intent has ACTION_VIEW but no data URI.
        Intent next = forward(new Intent(Intent.ACTION_VIEW));

        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        // The toast counts as red when its layout background was created from rect_red_toast.
        assertEquals(R.drawable.rect_red_toast, shadowOf(ShadowToast.getLatestToast().getView()
                .findViewById(R.id.layout_toast).getBackground()).getCreatedFromResId());
    }
}
