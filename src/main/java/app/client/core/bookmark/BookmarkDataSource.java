/*
 * Sends the bookmark list request built from the screen's params. Each response's rows are turned
 * into SavedItem objects and handed on with the page number the request holds.
 */
package app.client.core.bookmark;

import android.content.Context;
import android.content.Intent;

import com.belrovio.api.APICallHandler.Result;
import com.google.gson.JsonObject;

import java.util.List;

import app.client.core.model.SavedItem;
import app.listeners.ActionListener;
import app.network.RestClient;
import app.request.BaseApiRequest;
import app.ui.helpers.Utils;

/**
 * Loads the pages of the user's saved posts and events.
 */
public class BookmarkDataSource extends BaseApiRequest {

    public BookmarkDataSource(Context context, ActionListener listener, String api, String sourceScreen) {
        super(context, listener, api, sourceScreen);
    }

    @Override
    public void sendRequest(String sourceScreen, String api, JsonObject params, Intent intent, boolean showProgress) {
        startRequest(sourceScreen, api, params, intent, getResponseHandler(),
                RestClient.getInstance().getBookmarkList(params), true, showProgress);
    }

    @Override
    public void onResponse(Object result) {
        // The response data is taken as a raw list, and deliverList receives it already read as
        // SavedItem.
        List items = (List) ((Result) result).getData();
        deliverList(Utils.listFromJson(items, SavedItem.class), pageNumber, intent);
    }

    @Override
    public void deliverListResult(int pageNumber, List items, Intent intent) {
    }
}
