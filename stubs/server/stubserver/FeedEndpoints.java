/*
 * Part of the API stand-in: the feed endpoints. Posts and comments keep the ids of the users who
 * like them ("likes"); answers carry the count and whether the asking user likes or saved them.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

import stubserver.ApiServer.Fail;

public final class FeedEndpoints {

    public static void register(ApiServer server) {
        // Newest first; a guest sees public posts ("2"), a signed-in user friends' posts ("1") too.
        server.endpoints.put("news-feed/list", request -> {
            JsonObject user = server.user(request);
            List<JsonObject> posts = new ArrayList<>();
            for (JsonElement row : server.table("posts")) {
                if (user != null || "2".equals(row.getAsJsonObject().get("permission_type").getAsString())) {
                    posts.add(row.getAsJsonObject());
                }
            }
            posts.sort(Comparator.comparing((JsonObject post) -> post.get("created_at").getAsString())
                    .thenComparing(post -> Integer.parseInt(post.get("news_feed_id").getAsString())).reversed());
            JsonArray rows = new JsonArray();
            for (JsonObject post : posts) {
                rows.add(post(server, post, user));
            }
            return ApiServer.page(rows, request.page());
        });
        server.endpoints.put("news-feed/detail", request -> post(server, findPost(server, request), server.user(request)));
        server.endpoints.put("news-feed/likedislike", request -> {
            JsonObject user = server.requireUser(request);
            JsonObject post = findPost(server, request);
            if (toggle(post.getAsJsonArray("likes"), user)) {
                NotificationEndpoints.notify(server, post.get("user_id").getAsString(), user, "liked your post.",
                        "news_feed_id", post.get("news_feed_id").getAsString());
            }
            return post(server, post, user);
        });
        // The author removes the post, known by the login token alone.
        server.endpoints.put("news-feed/delete", request -> {
            JsonObject user = server.find("users", "login_token", request.param("login_token"));
            JsonObject post = findPost(server, request);
            if (user == null || !post.get("user_id").equals(user.get("user_id"))) {
                throw new Fail("Only its author can remove this post.");
            }
            server.table("posts").remove(post);
            request.message = "Post removed.";
            return new JsonObject();
        });
        server.endpoints.put("news-feed/create", request -> {
            JsonObject user = server.requireUser(request);
            JsonObject post = new JsonObject();
            post.addProperty("news_feed_id", server.newId());
            post.add("user_id", user.get("user_id"));
            post.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            post.add("likes", new JsonArray());
            post.add("media", new JsonArray());
            save(server, request, post);
            server.table("posts").add(post);
            return post(server, post, user);
        });
        server.endpoints.put("news-feed/update", request -> {
            JsonObject user = server.requireUser(request);
            JsonObject post = findPost(server, request);
            if (!post.get("user_id").equals(user.get("user_id"))) {
                throw new Fail("Only its author can edit this post.");
            }
            save(server, request, post);
            return post(server, post, user);
        });
        // Oldest first.
        server.endpoints.put("comment/list", request -> {
            JsonObject user = server.user(request);
            findPost(server, request);
            JsonArray rows = new JsonArray();
            for (JsonElement row : server.table("comments")) {
                if (row.getAsJsonObject().get("news_feed_id").getAsString().equals(request.param("news_feed_id"))) {
                    rows.add(withAuthor(server, row.getAsJsonObject(), user));
                }
            }
            return ApiServer.page(rows, request.page());
        });
        server.endpoints.put("comment/create", request -> {
            JsonObject user = server.requireUser(request);
            JsonObject post = findPost(server, request);
            if (request.param("comment").trim().isEmpty()) {
                throw new Fail("Please write a comment.");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("comment_id", server.newId());
            comment.addProperty("news_feed_id", request.param("news_feed_id"));
            comment.add("user_id", user.get("user_id"));
            comment.addProperty("comment", request.param("comment").trim());
            comment.add("likes", new JsonArray());
            server.table("comments").add(comment);
            NotificationEndpoints.notify(server, post.get("user_id").getAsString(), user, "commented on your post.",
                    "news_feed_id", request.param("news_feed_id"));
            return withAuthor(server, comment, user);
        });
        server.endpoints.put("comment/likedislike", request -> {
            JsonObject user = server.requireUser(request);
            JsonObject comment = server.find("comments", "comment_id", request.param("comment_id"));
            if (comment == null) {
                throw new Fail("This comment is no longer there.");
            }
            toggle(comment.getAsJsonArray("likes"), user);
            return withAuthor(server, comment, user);
        });
    }

    static JsonObject findPost(ApiServer server, ApiServer.Request request) throws Fail {
        JsonObject post = server.find("posts", "news_feed_id", request.param("news_feed_id"));
        if (post == null) {
            throw new Fail("This post is no longer there.");
        }
        return post;
    }

    /**
     * The post's text, privacy and media: of its media it keeps as many as media_count counts
     * beyond the files sent (media1..N), then come the files, photos with their size.
     */
    static void save(ApiServer server, ApiServer.Request request, JsonObject post) throws Fail {
        JsonArray media = new JsonArray();
        int kept = request.param("media_count").isEmpty() ? 0 : Integer.parseInt(request.param("media_count")) - request.files.size();
        for (int i = 0; i < kept && i < post.getAsJsonArray("media").size(); i++) {
            media.add(post.getAsJsonArray("media").get(i));
        }
        for (int i = 1; request.files.containsKey("media" + i); i++) {
            ApiServer.Upload upload = request.files.get("media" + i);
            JsonObject item = new JsonObject();
            item.addProperty("media_url", upload.url);
            try {
                BufferedImage image = ImageIO.read(new File(server.uploads, upload.name));
                item.addProperty("media_type", image == null ? "1" : "2");
                if (image != null) {
                    item.addProperty("width", String.valueOf(image.getWidth()));
                    item.addProperty("height", String.valueOf(image.getHeight()));
                }
            } catch (IOException e) {
                throw new Fail("This file cannot be read.");
            }
            media.add(item);
        }
        if (request.param("description").isEmpty() && media.size() == 0) {
            throw new Fail("Sorry! We cannot create blank post!");
        }
        post.addProperty("description", request.param("description"));
        post.addProperty("permission_type", request.param("permission_type"));
        post.add("media", media);
    }

    /** Likes or unlikes for the user; true when it is now a like. */
    static boolean toggle(JsonArray likes, JsonObject user) {
        if (!likes.remove(user.get("user_id"))) {
            likes.add(user.get("user_id"));
            return true;
        }
        return false;
    }

    /** The post as the user sees it: its author, likes count, and the user's like and bookmark. */
    static JsonObject post(ApiServer server, JsonObject row, JsonObject user) {
        JsonObject post = withAuthor(server, row, user);
        boolean saved = false;
        for (JsonElement bookmark : server.table("bookmarks")) {
            saved |= user != null && bookmark.getAsJsonObject().get("user_id").equals(user.get("user_id"))
                    && row.get("news_feed_id").equals(bookmark.getAsJsonObject().get("news_feed_id"));
        }
        post.addProperty("is_bookmark", saved ? "1" : "0");
        for (JsonElement media : post.getAsJsonArray("media")) {
            String url = media.getAsJsonObject().get("media_url").getAsString();
            if (!url.startsWith("http")) {
                media.getAsJsonObject().addProperty("media_url", server.baseUrl() + url);
            }
        }
        return post;
    }

    /** The row with its author's name and photo, its likes count and whether the user likes it. */
    static JsonObject withAuthor(ApiServer server, JsonObject row, JsonObject user) {
        JsonObject copy = row.deepCopy();
        JsonArray likes = (JsonArray) copy.remove("likes");
        copy.addProperty("likes_count", String.valueOf(likes.size()));
        copy.addProperty("is_liked", user != null && likes.contains(user.get("user_id")) ? "1" : "0");
        JsonObject author = server.find("users", "user_id", row.get("user_id").getAsString());
        copy.addProperty("user_name", author.get("full_name").getAsString());
        copy.addProperty("user_image", author.get("photo").getAsString());
        return copy;
    }
}
