/*
 * Routes a finished API call back to its request. On success, the listener hears success then
 * completion, a green toast shows, the request handles the result, and deliverListResult runs with
 * the current page and no list. pageNumber then advances so the next call asks for the following
 * page. On failure, the listener hears failure and completion, a red toast shows, and the page
 * stays.
 */
package app.request;

import com.belrovio.api.APICallHandler.Result;
import com.belrovio.api.Handler.ApiResponse;

public class ApiResponseHandler implements ApiResponse {

    public final BaseApiRequest request;

    public ApiResponseHandler(BaseApiRequest request) {
        this.request = request;
    }

    @Override
    public void onSuccess(Result result) {
        if (request.listener != null) {
            request.listener.onApiSuccess(result, request.intent);
            request.listener.onApiComplete(request.intent);
        }

        request.showMessage(result, false);
        request.onResponse(result);
        request.deliverListResult(request.pageNumber, null, request.intent);
        request.pageNumber++;
    }

    @Override
    public void onFail(Result result) {
        if (request.listener != null) {
            request.listener.onApiFailure(result, request.intent);
            request.listener.onApiComplete(request.intent);
        }

        request.showMessage(result, true);
    }
}
