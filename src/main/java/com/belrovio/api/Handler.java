/*
 * Holds the callback interface that API calls report to, and nothing else.
 */
package com.belrovio.api;

import com.belrovio.api.APICallHandler.Result;

/**
 * Callbacks of an API call: onSuccess for a "success" status, onFail for any other.
 */
public class Handler {

    public interface ApiResponse {
        void onSuccess(Result result);

        void onFail(Result result);
    }
}
