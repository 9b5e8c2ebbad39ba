/*
 * Fetches one page of notifications through the shared request base. The list in the answer's data
 * becomes NotificationItem objects, which go to deliverList with the base's current page number
 * and intent.
 */
package com.app.core.notifications;

import android.content.Context;
import android.content.Intent;

import com.belrovio.api.APICallHandler.Result;
import com.app.core.model.NotificationItem;
import com.google.gson.JsonObject;

import java.util.List;

import app.listeners.ActionListener;
import app.network.RestClient;
import app.request.BaseApiRequest;
import app.ui.helpers.Utils;

/**
 * Loads the pages of the user's notifications.
 */
public class NotificationsRequest extends BaseApiRequest {

    public NotificationsRequest(Context context, ActionListener listener, String api, String sourceScreen) {
        super(context, listener, api, sourceScreen);
    }

    @Override
    public void sendRequest(String sourceScreen, String api, JsonObject params, Intent intent, boolean showProgress) {
        // params come from the caller and go unchanged to the notification list call.
        startRequest(sourceScreen, api, params, intent, getResponseHandler(),
                RestClient.getInstance().getNotificationList(params), true, showProgress);
    }

    @Override
    public void onResponse(Object result) {
        // A page answer carries data as a list, so this cast throws if the server sends a single
        // record instead.
        List items = (List) ((Result) result).getData();
        deliverList(Utils.listFromJson(items, NotificationItem.class), pageNumber, intent);
    }

    @Override
    public void deliverListResult(int pageNumber, List items, Intent intent) {
    }
}
