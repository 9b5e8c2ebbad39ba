/*
 * Server result handler that keeps the form's activity so the answer to a save can close it.
 */
package app.module.shared.event.create;

import android.app.Activity;

import com.belrovio.api.APICallHandler.Result;

/**
 * The answer of event/create or event/update: once the event is saved, the form closes with
 * RESULT_OK so that the list reloads. A refusal's message is shown by RestClient and the form
 * stays open.
 */
public class ApiResponse implements com.belrovio.api.Handler.ApiResponse {

    public final Activity activity;

    public ApiResponse(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
        // The result is set before finish so that the caller receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFail(Result result) {
    }
}
