/*
 * Part of the API stand-in: signing in and out, for the sign-in SDK and for the app, and the
 * user's profile: name, e-mail and photo.
 */
package stubserver;

import com.google.gson.JsonObject;

import stubserver.ApiServer.Fail;

public final class UserEndpoints {

    public static void register(ApiServer server) {
        server.endpoints.put("open/user/login", request -> {
            JsonObject user = server.find("users", "phone_number", request.param("phone_number"));
            if (user == null || !user.get("country_code").getAsString().equals(request.param("country_code"))
                    || !user.get("password").getAsString().equals(request.param("password"))) {
                throw new Fail("Invalid phone number or password.");
            }
            JsonObject data = user.deepCopy();
            data.remove("password");
            request.message = "Signed in.";
            return data;
        });
        server.endpoints.put("open/user/logout", request -> {
            server.requireUser(request);
            return new JsonObject();
        });
        server.endpoints.put("user/logout", request -> {
            server.requireUser(request);
            return new JsonObject();
        });
        server.endpoints.put("user/update", request -> {
            JsonObject user = server.requireUser(request);
            for (String key : new String[]{"full_name", "email"}) {
                if (!request.param(key).isEmpty()) {
                    user.addProperty(key, request.param(key));
                }
            }
            request.message = "Profile updated.";
            return profile(user);
        });
        server.endpoints.put("user/uploadprofilephoto", request -> {
            JsonObject user = server.requireUser(request);
            if (request.files.get("photo") == null) {
                throw new Fail("Please choose a photo.");
            }
            user.addProperty("photo", request.files.get("photo").url);
            return profile(user);
        });
        server.endpoints.put("user/removeprofilephoto", request -> {
            JsonObject user = server.requireUser(request);
            user.addProperty("photo", "");
            return profile(user);
        });
    }

    /** The user as the app is told about them: without the password. */
    private static JsonObject profile(JsonObject user) {
        JsonObject data = user.deepCopy();
        data.remove("password");
        return data;
    }
}
