package com.pridarel.android.intentforward;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pridarel.android.R;
import com.pridarel.android.event.eventdetail.EventDetailActivity;
import com.pridarel.android.newsfeeddetail.NewsFeedDetailActivity;
import com.pridarel.android.splash.SplashScreenActivity;

import app.client.core.model.EventParcel;
import app.client.core.model.SavedItem;
import app.ui.helpers.ToastUtils;
import app.ui.helpers.Utils;
import app.ui.utils.StringUtils;

/**
 * Handles deep link URLs and forwards to the event or news feed detail screen,
 * or to the splash screen when the link is invalid.
 */
public class IntentForwardingActivity extends AppCompatActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handleDeepLink(getIntent());
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		handleDeepLink(intent);
	}

	@Override
	public void onPostResume() {
		super.onPostResume();
		// Runs after onCreate and onNewIntent, so the current intent is also handled when the
		// activity resumes.
		handleDeepLink(getIntent());
	}

	/**
	 * Any intent carrying a data Uri counts as a deep link. Keys are matched case-insensitively,
	 * and for a repeated key the last value wins. If both ids are present, both detail screens are
	 * started. If neither is present, nothing is started and this activity stays open.
	 */
	public final void handleDeepLink(Intent intent) {
		if ((intent != null && intent.getData() != null && intent.getData().getQueryParameterNames() != null)) {
			// we received deep link url because it has query parameters
			// retrieve event/ news feed id as per key
			String eventId = "", newsId = "";
			Uri data = intent.getData();
			if (data != null && data.getQueryParameterNames() != null) {
				for (String key : data.getQueryParameterNames()) {
					// check whether event id provided
					if (key.equalsIgnoreCase("event_id"))
						eventId = data.getQueryParameter(key);
					else if (key.equalsIgnoreCase("news_feed_id"))
						newsId = data.getQueryParameter(key);
				}

				// event id is there so we need to show event detail screen
				if (Utils.isNotEmpty(eventId)) {
					EventParcel parcel = new EventParcel();
					parcel.eventId = eventId;
					intent = new Intent(this, EventDetailActivity.class);
					intent.putExtra("source_screen", IntentForwardingActivity.class.getSimpleName());
					intent.putExtra("parcel", parcel);
					startActivity(intent);
					finish();
				}

				// news feed id is there so we need to show news feed detail screen
				if (StringUtils.isNotEmpty(newsId)) {
					SavedItem savedItem = new SavedItem();
					savedItem.newsFeedId = newsId;
					intent = new Intent(this, NewsFeedDetailActivity.class);
					intent.putExtra("source_screen", IntentForwardingActivity.class.getSimpleName());
					intent.putExtra("parcel", savedItem);
					startActivity(intent);
					finish();
				}
			}
		} else {
			// Reached only when the intent or its data Uri is null. The user is sent to the splash
			// screen instead.
			ToastUtils.showRedToast(this, getString(R.string.error_msg_invalid_deep_link_url));

			Intent splashIntent = new Intent(this, SplashScreenActivity.class);
			startActivity(splashIntent);
			finish();
		}
	}

}
