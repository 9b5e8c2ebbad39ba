/*
 * Turns the event/detail response into an EventDetail and hands it to the screen that asked for
 * it.
 */
package app.main.core.api.callbacks;

import com.belrovio.api.APICallHandler.Result;
import com.belrovio.api.Handler.ApiResponse;
import com.google.gson.internal.LinkedTreeMap;
import com.pridarel.android.event.eventdetail.EventDetailActivity;

import app.main.core.model.EventDetail;
import app.ui.helpers.Utils;

/**
 * Shows the event that event/detail answers with. A failure's message is already shown by
 * RestClient.
 */
public class EventDetailCallback implements ApiResponse {

    public final EventDetailActivity activity;

    public EventDetailCallback(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
        // The data arrives as Gson's LinkedTreeMap, and any other shape fails this cast with a
        // ClassCastException.
        activity.bindEvent((EventDetail) Utils.fromMap((LinkedTreeMap) result.getData(), null, EventDetail.class));
    }

    @Override
    public void onFail(Result result) {
    }
}
