/*
 * Base for API calls made from an Activity. It keeps the listener, an intent carrying source
 * screen, API name and page number, the last parameters and the current page. startRequest stamps
 * the intent and hands the call to RestClient with a response handler; ApiResponseHandler later
 * calls onResponse and deliverListResult and advances pageNumber. deliverResult and deliverList
 * turn results into listener calls, choosing the search callback when the parameters carry a
 * search key.
 */
package app.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.ui.helpers.ToastUtils;
import app.ui.helpers.Utils;
import app.listeners.ActionListener;

import com.belrovio.api.APICallHandler.Response;
import com.belrovio.api.APICallHandler.Result;
import com.belrovio.api.Handler.ApiResponse;

import com.google.gson.JsonObject;

import java.util.List;

import app.network.RestClient;
import retrofit2.Call;

public abstract class BaseApiRequest {

    public ActionListener listener;
    public Intent intent;
    public ApiResponse responseHandler;
    public JsonObject params;
    public Context context;
    /**
     * The first page is 1, and it advances only after a successful response.
     */
    public int pageNumber = 1;

    public BaseApiRequest(Context context, ActionListener listener, String api, String sourceScreen) {
        this.context = context;
        this.listener = listener;
        this.intent = new Intent();
        this.intent.putExtra("api", api);
        this.intent.putExtra("source_screen", sourceScreen);
        // Creates the handler once, bound to this request, so responses update this instance's
        // intent and page.
        this.responseHandler = getResponseHandler();

    }

    /**
     * The context must be an Activity for the cast. POST calls run RequestManager.prepare before
     * calling, while other calls print and swallow any exception from the client. The
     * responseHandler argument is used, not the field.
     */
    public void startRequest(String sourceScreen, String apiName, JsonObject params, Intent intent, ApiResponse responseHandler, Call<Response> call, boolean isPost, boolean showProgress) {
        updateIntent(sourceScreen, apiName, params, intent);
        if (isPost) {
            RestClient restClient = new RestClient();
            Activity activity = (Activity) context;
            RestClient.RequestManager.prepare();
            restClient.callApi(activity, responseHandler, call, showProgress);
        } else {
            this.params = params;
            try {
                RestClient restClient = new RestClient();
                Activity activity = (Activity) context;
                restClient.callApi(activity, responseHandler, call, showProgress);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public ApiResponse getResponseHandler() {
        if (responseHandler == null) {
            if (responseHandler == null)
                responseHandler = new ApiResponseHandler(BaseApiRequest.this);
        }
        return responseHandler;
    }

    public abstract void sendRequest(String sourceScreen, String api, JsonObject params, Intent intent, boolean showProgress);


    public abstract void onResponse(Object result);

    public abstract void deliverListResult(int pageNumber, List items, Intent intent);

    public void deliverResult(int page, Intent intent) {
        if (listener != null) {
            if (Utils.hasSearchKey(params)) {
                listener.onSearchResult(intent, page);
            } else {
                listener.onResult(page, intent);
            }
        }
    }

    public void deliverList(List items, int page, Intent intent) {
        if (listener != null) {
            if (Utils.hasItems(items)) {
                listener.onListResult(items, page, intent);
            } else {
                // An empty or null list still notifies, as a search or plain result, so the
                // listener learns the page finished.
                if (Utils.hasSearchKey(params))
                    listener.onSearchResult(intent, page);
                else
                    listener.onResult(page, intent);
            }
        }
    }


    /**
     * A null intent reuses the stored one. The page number written is the current one, before any
     * success advances it, and this intent becomes the stored one that responses report.
     */
    public void updateIntent(String sourceScreen, String apiName, JsonObject params, Intent intent) {
        if (intent == null)
            intent = this.intent;
        intent.putExtra("source_screen", sourceScreen);
        intent.putExtra("api", apiName);
        intent.putExtra("page_number", pageNumber);
        this.intent = intent;
        this.params = params;
    }


    /**
     * The context must be an Activity. Errors show a red toast and successes a green one.
     */
    public void showMessage(Result result, boolean isError) {
        String message = result.getMessage();
        if (isError) {
            ToastUtils.showRedToast((Activity) context, message);
        } else {
            ToastUtils.showGreenToast((Activity) context, message);
        }
    }
}
