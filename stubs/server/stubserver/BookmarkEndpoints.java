/*
 * Part of the API stand-in: saving posts and events for later.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.ApiServer.Fail;

public final class BookmarkEndpoints {

    public static void register(ApiServer server) {
        // Saves the post (news_feed_id) or event (event_id) for the user, or unsaves it if saved.
        server.endpoints.put("bookmark/create", request -> {
            JsonObject user = server.requireUser(request);
            String key = request.param("news_feed_id").isEmpty() ? "event_id" : "news_feed_id";
            if (request.param(key).isEmpty()) {
                throw new Fail("Nothing to save.");
            }
            for (JsonElement row : server.table("bookmarks")) {
                JsonObject bookmark = row.getAsJsonObject();
                if (bookmark.get("user_id").getAsString().equals(user.get("user_id").getAsString())
                        && bookmark.has(key) && bookmark.get(key).getAsString().equals(request.param(key))) {
                    server.table("bookmarks").remove(row);
                    request.message = "Removed from saved items.";
                    return saved(false);
                }
            }
            JsonObject bookmark = new JsonObject();
            bookmark.addProperty("bookmark_id", server.newId());
            bookmark.addProperty("user_id", user.get("user_id").getAsString());
            bookmark.addProperty(key, request.param(key));
            server.table("bookmarks").add(bookmark);
            request.message = "Saved.";
            return saved(true);
        });
    }

    private static JsonObject saved(boolean saved) {
        JsonObject data = new JsonObject();
        data.addProperty("is_bookmark", saved ? "1" : "0");
        return data;
    }
}
