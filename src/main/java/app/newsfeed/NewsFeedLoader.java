package app.newsfeed;

import android.content.Context;
import android.content.Intent;

import com.belrovio.api.APICallHandler.Result;
import com.google.gson.JsonObject;

import app.network.RestClient;
import app.client.core.model.NewsFeedItem;
import app.listeners.ActionListener;
import app.request.BaseApiRequest;
import app.ui.helpers.Utils;

import java.util.List;

/**
 * Loads news feed pages and turns the returned list into NewsFeedItem objects.
 */
public class NewsFeedLoader extends BaseApiRequest {

	public NewsFeedLoader(Context context, ActionListener listener, String api, String sourceScreen) {
		super(context, listener, api, sourceScreen);
	}

	@Override
	public void sendRequest(String sourceScreen, String apiName, JsonObject requestParams, Intent intent, boolean isRefreshRequest) {
		// Source screen, api name and current page are written into the shared intent before
		// the request. onResponse passes that same intent on.
		Intent data = this.intent;
		data.putExtra("source_screen", sourceScreen);
		data.putExtra("api", apiName);
		data.putExtra("page_number", pageNumber);
		this.intent = data;
		this.startRequest(sourceScreen, apiName, requestParams, data, responseHandler, RestClient.getInstance().getNewsFeedList(requestParams), true, false);
	}

	@Override
	public void onResponse(Object object) {
		Result result = (Result) object;
		// A null Result is dropped with no callback.
		if(result!=null) {
			List results = (List) result.getData();
			int page = this.pageNumber;
			Intent dataIntent = this.intent;
			// Null or empty data goes to deliverResult with the current page.
			if(Utils.hasItems(results)) {
				List items = Utils.listFromJson(results, NewsFeedItem.class);
				this.deliverList(items, page, dataIntent);
			} else {
				this.deliverResult(page, dataIntent);
			}
		}
	}

	@Override
	public void deliverListResult(int page, List items, Intent dataIntent) {

	}
}
