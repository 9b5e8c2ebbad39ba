/*
 * Part of the API stand-in: the event endpoints. An event keeps the ids of the users it invites
 * ("invited") and of those who joined ("joined"), whose tickets carry their user id; answers carry
 * the organiser's name, the invitees, and the asking user's saved and joined state.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.ApiServer.Fail;

public final class EventEndpoints {

    public static void register(ApiServer server) {
        // Newest first. filter_type "2": the user's own events; else every event the user may see.
        server.endpoints.put("event/list", request -> {
            JsonObject user = server.user(request);
            boolean mine = "2".equals(request.param("filter_type"));
            JsonArray rows = new JsonArray();
            JsonArray events = server.table("events");
            for (int i = events.size() - 1; i >= 0; i--) {
                JsonObject event = events.get(i).getAsJsonObject();
                if (mine ? isOwner(event, user) : visible(event, user)) {
                    rows.add(event(server, event, user));
                }
            }
            return ApiServer.page(rows, request.page());
        });
        server.endpoints.put("event/detail", request -> {
            JsonObject user = server.user(request);
            return event(server, findVisible(server, request, user), user);
        });
        server.endpoints.put("event/create", request -> {
            JsonObject user = server.requireUser(request);
            JsonObject event = new JsonObject();
            event.addProperty("event_id", server.newId());
            event.addProperty("user_id", user.get("user_id").getAsString());
            event.add("invited", new JsonArray());
            event.add("joined", new JsonArray());
            save(server, request, event);
            server.table("events").add(event);
            request.message = "Event created.";
            return event(server, event, user);
        });
        server.endpoints.put("event/update", request -> {
            JsonObject user = server.requireUser(request);
            JsonObject event = findOwn(server, request, user);
            save(server, request, event);
            request.message = "Event updated.";
            return event(server, event, user);
        });
        server.endpoints.put("event/delete", request -> {
            JsonObject user = server.requireUser(request);
            server.table("events").remove(findOwn(server, request, user));
            request.message = "Event deleted.";
            return new JsonObject();
        });
        server.endpoints.put("event/join", request -> {
            JsonObject user = server.requireUser(request);
            JsonObject event = findVisible(server, request, user);
            if (joined(event, user)) {
                throw new Fail("You already joined this event.");
            }
            event.getAsJsonArray("joined").add(user.get("user_id"));
            request.message = "You joined the event.";
            return event(server, event, user);
        });
        // The scanning user, known by the login token alone, must organise the event or check
        // tickets (role "1"); the code must name a user who joined the event.
        server.endpoints.put("event/scan", request -> {
            JsonObject scanner = server.find("users", "login_token", request.param("login_token"));
            JsonObject event = server.find("events", "event_id", request.param("event_id"));
            if (scanner == null || event == null
                    || !(isOwner(event, scanner) || "1".equals(scanner.get("role").getAsString()))) {
                throw new Fail("You can't check tickets for this event.");
            }
            JsonObject guest = server.find("users", "user_id", request.param("qr_code"));
            if (!joined(event, guest)) {
                throw new Fail("This ticket is not valid for this event.");
            }
            request.message = "Ticket accepted: " + guest.get("full_name").getAsString() + ".";
            return new JsonObject();
        });
        // Everyone but the asking user, by name, filtered by search_key.
        server.endpoints.put("event/peoplelist", request -> {
            JsonObject user = server.requireUser(request);
            String search = request.param("search_key").toLowerCase();
            JsonArray rows = new JsonArray();
            for (JsonElement row : server.table("users")) {
                JsonObject person = row.getAsJsonObject();
                if (!person.get("user_id").equals(user.get("user_id"))
                        && person.get("full_name").getAsString().toLowerCase().contains(search)) {
                    rows.add(person(person));
                }
            }
            return ApiServer.page(rows, request.page());
        });
    }

    /** The form's fields, the cover file when one was sent, and the invitees less those removed. */
    private static void save(ApiServer server, ApiServer.Request request, JsonObject event) throws Fail {
        for (String field : new String[]{"title", "start_date", "end_date", "location"}) {
            if (request.param(field).isEmpty()) {
                throw new Fail("Please fill in " + field.replace('_', ' ') + ".");
            }
        }
        for (String field : new String[]{"title", "description", "location", "start_date", "end_date", "permission_type"}) {
            event.addProperty(field, request.param(field));
        }
        if (!request.files.isEmpty()) {
            event.addProperty("image", request.files.values().iterator().next().url);
        } else if (!event.has("image")) {
            throw new Fail("Please add a cover photo.");
        }
        List<String> removed = ids(request.param("remove_invited_user_id"));
        JsonArray invited = new JsonArray();
        for (String id : ids(request.param("invited_user_id"))) {
            if (!removed.contains(id) && server.find("users", "user_id", id) != null) {
                invited.add(id);
            }
        }
        JsonObject organiser = server.find("users", "user_id", event.get("user_id").getAsString());
        for (JsonElement id : invited) {
            if (!event.getAsJsonArray("invited").contains(id)) {
                NotificationEndpoints.notify(server, id.getAsString(), organiser,
                        "invited you to " + event.get("title").getAsString() + ".", "event_id", event.get("event_id").getAsString());
            }
        }
        event.add("invited", invited);
    }

    private static List<String> ids(String joined) {
        return joined.trim().isEmpty() ? new ArrayList<>() : Arrays.asList(joined.replace(" ", "").split(","));
    }

    private static boolean isOwner(JsonObject event, JsonObject user) {
        return user != null && event.get("user_id").equals(user.get("user_id"));
    }

    /** Public events ("2") for all; private ones for their organiser and invitees. */
    private static boolean visible(JsonObject event, JsonObject user) {
        return "2".equals(event.get("permission_type").getAsString()) || isOwner(event, user)
                || user != null && event.getAsJsonArray("invited").contains(user.get("user_id"));
    }

    private static JsonObject findVisible(ApiServer server, ApiServer.Request request, JsonObject user) throws Fail {
        JsonObject event = server.find("events", "event_id", request.param("event_id"));
        if (event == null || !visible(event, user)) {
            throw new Fail("Event not found.");
        }
        return event;
    }

    private static JsonObject findOwn(ApiServer server, ApiServer.Request request, JsonObject user) throws Fail {
        JsonObject event = server.find("events", "event_id", request.param("event_id"));
        if (event == null || !isOwner(event, user)) {
            throw new Fail("Only its organiser can change this event.");
        }
        return event;
    }

    private static boolean joined(JsonObject event, JsonObject user) {
        return user != null && event.getAsJsonArray("joined").contains(user.get("user_id"));
    }

    private static JsonObject person(JsonObject user) {
        JsonObject person = new JsonObject();
        for (String field : new String[]{"user_id", "full_name", "photo"}) {
            person.add(field, user.get(field));
        }
        return person;
    }

    /** The event as the app reads it, for the asking user (null for a guest). */
    private static JsonObject event(ApiServer server, JsonObject event, JsonObject user) {
        JsonObject answer = event.deepCopy();
        answer.remove("invited");
        answer.remove("joined");
        answer.add("full_name", server.find("users", "user_id", event.get("user_id").getAsString()).get("full_name"));
        JsonArray invited = new JsonArray();
        for (JsonElement id : event.getAsJsonArray("invited")) {
            invited.add(person(server.find("users", "user_id", id.getAsString())));
        }
        answer.add("invited_users", invited);
        answer.addProperty("link", "https://www.pridarel.example/?event_id=" + event.get("event_id").getAsString());
        boolean saved = false;
        for (JsonElement row : server.table("bookmarks")) {
            JsonObject bookmark = row.getAsJsonObject();
            saved |= user != null && bookmark.get("user_id").equals(user.get("user_id"))
                    && bookmark.has("event_id") && bookmark.get("event_id").equals(event.get("event_id"));
        }
        answer.addProperty("is_favorite", saved ? "1" : "2");
        answer.addProperty("is_joined", joined(event, user) ? "1" : "0");
        answer.addProperty("interested_count", String.valueOf(event.getAsJsonArray("joined").size()));
        return answer;
    }
}
