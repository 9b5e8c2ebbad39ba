/*
 * Callback contract for paged API requests, each method receiving an Intent alongside the outcome
 * or the data.
 */
package app.listeners;

import android.content.Intent;

import com.belrovio.api.APICallHandler.Result;

import java.util.List;

/**
 * Listener of a paged request: the call's outcome, then its page or search results.
 */
public interface ActionListener {
    void onApiSuccess(Result result, Intent intent);

    void onApiFailure(Result result, Intent intent);

    void onApiComplete(Intent intent);

    void onResult(int what, Intent intent);

    /**
     * Takes the int after the intent, the reverse of onResult's order.
     */
    void onSearchResult(Intent intent, int what);

    void onListResult(List items, int what, Intent intent);
}
