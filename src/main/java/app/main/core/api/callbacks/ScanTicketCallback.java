/*
 * Gives the event/scan request an ApiResponse whose success and failure handlers both do nothing,
 * and keeps a reference to the EventDetailActivity that made the scan.
 */
package app.main.core.api.callbacks;

import com.belrovio.api.APICallHandler.Result;
import com.belrovio.api.Handler.ApiResponse;
import com.pridarel.android.event.eventdetail.EventDetailActivity;

/**
 * The answer of event/scan: RestClient shows the server's verdict on the ticket, accepted in
 * green or refused in red, so nothing is left to do here.
 */
public class ScanTicketCallback implements ApiResponse {

    public final EventDetailActivity activity;

    public ScanTicketCallback(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
    }

    @Override
    public void onFail(Result result) {
    }
}
