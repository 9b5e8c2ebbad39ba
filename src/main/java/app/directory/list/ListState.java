/*
 * Paging state shared by the fragment, scroll listener, query listener and response handler: page,
 * whether more remain, last url and the current handler.
 */
package app.directory.list;

import android.app.Activity;

import com.belrovio.api.Handler.ApiResponse;

import app.callback.ResponseCallback;

public class ListState {
    public ApiResponse responseHandler;
    public boolean hasMore = true;
    public String apiUrl = "";
    public int page = 1;
    public Activity activity;
    public ResponseCallback owner;

    public ListState(Activity activity, ResponseCallback owner) {
        this.activity = activity;
        this.owner = owner;
        this.responseHandler = new ListResponseHandler(this);
    }
}
