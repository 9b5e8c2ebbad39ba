/*
 * Part of the API stand-in: saving posts and events for later, and listing what was saved.
 */
package stubserver;

import com.google.gson.JsonArray;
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
        // The user's saved posts and events, newest first, with their title and author;
        // filter_type "1" keeps the posts, "2" the events. Those since removed are left out.
        server.endpoints.put("bookmark/list", request -> {
            JsonObject user = server.requireUser(request);
            JsonArray rows = new JsonArray();
            JsonArray bookmarks = server.table("bookmarks");
            for (int i = bookmarks.size() - 1; i >= 0; i--) {
                JsonObject bookmark = bookmarks.get(i).getAsJsonObject();
                boolean post = bookmark.has("news_feed_id");
                String key = post ? "news_feed_id" : "event_id";
                JsonObject target = server.find(post ? "posts" : "events", key, bookmark.get(key).getAsString());
                if (target != null && bookmark.get("user_id").getAsString().equals(user.get("user_id").getAsString())
                        && (request.param("filter_type").isEmpty() || request.param("filter_type").equals(post ? "1" : "2"))) {
                    JsonObject row = new JsonObject();
                    row.add(key, target.get(key));
                    row.add("title", target.get(post ? "description" : "title"));
                    row.add("user_name", server.find("users", "user_id", target.get("user_id").getAsString()).get("full_name"));
                    rows.add(row);
                }
            }
            return ApiServer.page(rows, request.page());
        });
    }

    private static JsonObject saved(boolean saved) {
        JsonObject data = new JsonObject();
        data.addProperty("is_bookmark", saved ? "1" : "0");
        return data;
    }
}
