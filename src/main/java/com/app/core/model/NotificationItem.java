/*
 * Gson model of one notification from the server, adding an id, a message and a creation time to
 * SavedItem's fields.
 */
package com.app.core.model;

import com.google.gson.annotations.SerializedName;

import app.client.core.model.SavedItem;

/**
 * A notification: what happened (message) and when, pointing, as a SavedItem does, at its post
 * (newsFeedId) or event (eventId).
 */
public class NotificationItem extends SavedItem {
    @SerializedName("notification_id")
    public String notificationId;
    @SerializedName("message")
    public String message;
    /**
     * Expected in the pattern the adapter parses, yyyy-MM-dd HH:mm:ss.
     */
    @SerializedName("created_at")
    public String createdAt;
}
