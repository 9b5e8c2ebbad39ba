/*
 * Part of the API stand-in: notifications. The feed and event endpoints make them when another
 * user likes or comments on a user's post, or invites them to an event; each points at its post
 * (news_feed_id) or event (event_id).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.ApiServer.Fail;

public final class NotificationEndpoints {

    public static void register(ApiServer server) {
        // The user's notifications, newest first.
        server.endpoints.put("notification/list", request -> {
            JsonObject user = server.requireUser(request);
            JsonArray rows = new JsonArray();
            JsonArray notifications = server.table("notifications");
            for (int i = notifications.size() - 1; i >= 0; i--) {
                if (notifications.get(i).getAsJsonObject().get("user_id").equals(user.get("user_id"))) {
                    rows.add(notifications.get(i));
                }
            }
            return ApiServer.page(rows, request.page());
        });
        server.endpoints.put("notification/delete", request -> {
            JsonObject user = server.requireUser(request);
            JsonObject notification = server.find("notifications", "notification_id", request.param("notification_id"));
            if (notification == null || !notification.get("user_id").equals(user.get("user_id"))) {
                throw new Fail("This notification is no longer there.");
            }
            server.table("notifications").remove(notification);
            request.message = "Notification deleted.";
            return new JsonObject();
        });
    }

    /** Tells the user userId what actor did ("liked your post."), unless they did it themselves. */
    static void notify(ApiServer server, String userId, JsonObject actor, String what, String key, String id) {
        if (userId.equals(actor.get("user_id").getAsString())) {
            return;
        }
        JsonObject notification = new JsonObject();
        notification.addProperty("notification_id", server.newId());
        notification.addProperty("user_id", userId);
        notification.addProperty("message", actor.get("full_name").getAsString() + " " + what);
        notification.addProperty(key, id);
        notification.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        server.table("notifications").add(notification);
    }
}
