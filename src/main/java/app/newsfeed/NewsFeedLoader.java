package app.newsfeed;

import android.content.Context;
import android.content.Intent;

import com.belrovio.api.APICallHandler.Result;
import com.google.gson.JsonObject;

import app.network.RestClient;
import app.client.core.loader.BaseListLoader;
import app.client.core.model.NewsFeedItem;
import app.common.listener.ActionListener;
import app.ui.helpers.Utils;

import java.util.List;

/**
 * Loads news feed pages and turns the returned list into NewsFeedItem objects.
 */
public class NewsFeedLoader extends BaseListLoader {

	public NewsFeedLoader(Context context, ActionListener listener, String sourceScreen, String apiName) {
		super(context, listener, sourceScreen, apiName);
	}

	@Override
	public void requestItems(String sourceScreen, String apiName, JsonObject requestParams, Intent intent, boolean isRefreshRequest) {
		// Source screen, api name and current page are written into the shared dataIntent before
		// the request. onResult passes that same intent on.
		Intent data = this.dataIntent;
		data.putExtra("source_screen", sourceScreen);
		data.putExtra("api", apiName);
		data.putExtra("page_number", pageNumber);
		this.dataIntent = data;
		this.executeRequest(RestClient.getInstance().getNewsFeedList(requestParams), requestParams, isRefreshRequest);
	}

	@Override
	public void onResult(Object object) {
		Result r = (Result) object;
		// A null Result is dropped with no callback.
		if(r!=null) {
			List results = (List) r.getData();
			int page = this.pageNumber;
			Intent dataIntent = this.dataIntent;
			// Null or empty data goes to onEmptyResult with the current page.
			if(Utils.hasItems(results)) {
				List items = Utils.listFromJson(results, NewsFeedItem.class);
				this.addItems(items, page, dataIntent);
			} else {
				this.onEmptyResult(page, dataIntent);
			}
		}
	}

	@Override
	public void onItemsLoaded(int page, List items, Intent dataIntent) {

	}
}
