/*
 * Part of the API stand-in: the card hub's public directory and the user's own cards.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class DirectoryEndpoints {

    public static void register(ApiServer server) {
        // Cards other than private ones, searched by name and subtitle, kept to the city, sorted
        // by name ("1") or by distance from lat/lng ("2"), 20 a page.
        server.endpoints.put("directory/public-directory/list", request -> {
            List<JsonObject> cards = cards(server, request);
            cards.removeIf(card -> "1".equals(text(card, "card_type")));
            String city = request.param("city").toLowerCase();
            if (!city.isEmpty()) {
                cards.removeIf(card -> !text(card, "addresses").toLowerCase().contains("\"city\":\"" + city + "\""));
            }
            if (request.param("sort_type").equals("1")) {
                cards.sort(Comparator.comparing(card -> text(card, "full_name")));
            } else if (request.param("sort_type").equals("2") && !request.param("lat").isEmpty()) {
                double lat = Double.parseDouble(request.param("lat"));
                double lng = Double.parseDouble(request.param("lng"));
                cards.sort(Comparator.comparingDouble(card -> text(card, "lat").isEmpty() ? Double.MAX_VALUE
                        : Math.hypot(Double.parseDouble(text(card, "lat")) - lat, Double.parseDouble(text(card, "lng")) - lng)));
            }
            return ApiServer.page(toArray(cards), request.page());
        });
        // The signed-in user's own cards.
        server.endpoints.put("directory/public-directory/mycardlist", request -> {
            String userId = server.requireUser(request).get("user_id").getAsString();
            List<JsonObject> cards = cards(server, request);
            cards.removeIf(card -> !userId.equals(text(card, "owner_id")));
            return ApiServer.page(toArray(cards), request.page());
        });
    }

    /** The organization's cards whose name or subtitle holds the search key. */
    private static List<JsonObject> cards(ApiServer server, ApiServer.Request request) {
        String key = request.param("search_key").trim().toLowerCase();
        List<JsonObject> cards = new ArrayList<>();
        for (JsonElement row : server.table("cards")) {
            JsonObject card = row.getAsJsonObject();
            if (text(card, "organization_id").equals(request.param("organization_id"))
                    && (text(card, "full_name") + " " + text(card, "subtitle")).toLowerCase().contains(key)) {
                cards.add(card);
            }
        }
        return cards;
    }

    private static String text(JsonObject card, String key) {
        JsonElement value = card.get(key);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static JsonArray toArray(List<JsonObject> cards) {
        JsonArray array = new JsonArray();
        cards.forEach(array::add);
        return array;
    }
}
