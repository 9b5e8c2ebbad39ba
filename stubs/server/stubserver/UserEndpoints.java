/*
 * Part of the API stand-in: signing in and out, for the sign-in SDK and for the app.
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
    }
}
