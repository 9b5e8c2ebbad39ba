/*
 * Stand-in for the app's API servers (the app's own API and the card hub), which can't be had
 * here. A small HTTP server over an in-memory store loaded from seed.json beside this file: every
 * endpoint the app calls does its work on what the app sends. Answers use the envelope the app
 * parses: {"result":{"status","message","data"}}.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ApiServer {
    public static final String API_KEY = "YOUR_API_KEY";
    public static final String HMAC_SECRET = "YOUR_HMAC_SECRET";

    /** One endpoint: reads the request, changes the store, returns the answer's data. */
    public interface Endpoint {
        JsonElement handle(Request request) throws Fail;
    }

    /** A refused request; its message is the answer's message. */
    public static class Fail extends Exception {
        public Fail(String message) {
            super(message);
        }
    }

    /** A file the app uploaded, kept under the uploads folder. */
    public static class Upload {
        public String name;
        public String url;
    }

    public static class Request {
        public String endpoint;
        public JsonObject params = new JsonObject();
        public Map<String, Upload> files = new HashMap<>();
        public String authToken;
        public String message = "";

        public String param(String name) {
            JsonElement value = params.get(name);
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        }

        public int page() {
            String page = param("page_number");
            return page.isEmpty() ? 1 : Integer.parseInt(page);
        }
    }

    public final JsonObject db;
    public final Map<String, String> tokens = new HashMap<>();
    public final Map<String, Endpoint> endpoints = new HashMap<>();
    public final File uploads;
    private final HttpServer http;
    private int nextId = 1000;

    public ApiServer(int port) throws IOException {
        try (InputStream seed = ApiServer.class.getResourceAsStream("seed.json")) {
            db = JsonParser.parseReader(new InputStreamReader(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        uploads = Files.createTempDirectory("uploads").toFile();
        // The seeded posts' photos ship beside seed.json and are served as uploads.
        for (String photo : new String[]{"seed-harbour.jpg", "seed-roses.jpg", "seed-path.jpg", "seed-bench.jpg", "seed-pond.jpg"}) {
            try (InputStream in = ApiServer.class.getResourceAsStream(photo)) {
                Files.copy(in, new File(uploads, photo).toPath());
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        endpoints.put("auth/create", this::createAuth);
        UserEndpoints.register(this);
        BookmarkEndpoints.register(this);
        FeedEndpoints.register(this);
        EventEndpoints.register(this);
        DirectoryEndpoints.register(this);
        NotificationEndpoints.register(this);
    }

    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in on " + server.baseUrl());
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    public JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    public JsonObject find(String table, String key, String value) {
        for (JsonElement row : table(table)) {
            JsonElement field = row.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** The signed-in user the request names by user_id and login_token, or null for a guest. */
    public JsonObject user(Request request) {
        JsonObject user = find("users", "user_id", request.param("user_id"));
        return user != null && user.get("login_token").getAsString().equals(request.param("login_token"))
                && !request.param("login_token").isEmpty() ? user : null;
    }

    public JsonObject requireUser(Request request) throws Fail {
        JsonObject user = user(request);
        if (user == null) {
            throw new Fail("Please sign in first.");
        }
        return user;
    }

    /** One page of 20 rows, or an empty array past the last page. */
    public static JsonArray page(JsonArray rows, int page) {
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * 20; i < Math.min(rows.size(), page * 20); i++) {
            result.add(rows.get(i));
        }
        return result;
    }

    /** Registers the device (its key, user and push token) and issues an auth token for it. */
    private JsonElement createAuth(Request request) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, request.param("user_id"));
        JsonObject device = find("devices", "key", request.param("key"));
        if (device == null) {
            device = new JsonObject();
            device.addProperty("key", request.param("key"));
            table("devices").add(device);
        }
        device.addProperty("user_id", request.param("user_id"));
        device.addProperty("device_token", request.param("device_token"));
        JsonObject data = new JsonObject();
        data.addProperty("auth_token", token);
        return data;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/uploads/")) {
            File file = new File(uploads, path.substring("/uploads/".length()));
            send(exchange, file.isFile() ? 200 : 404, file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0]);
            return;
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        Request request = new Request();
        request.endpoint = endpointOf(exchange, path);
        request.authToken = exchange.getRequestHeaders().getFirst("x-auth-token");
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] signed = body;
        if (contentType.startsWith("multipart/")) {
            signed = readMultipart(body, contentType.substring(contentType.indexOf("boundary=") + 9), request);
        } else if (body.length > 0) {
            request.params = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        JsonObject result = new JsonObject();
        try {
            if (!request.endpoint.startsWith("open/")) {
                checkSigned(exchange, signed, request);
            }
            Endpoint endpoint = endpoints.get(request.endpoint);
            if (endpoint == null) {
                throw new Fail("Unknown endpoint " + request.endpoint);
            }
            JsonElement data;
            synchronized (this) {
                data = endpoint.handle(request);
            }
            result.addProperty("status", "success");
            result.addProperty("message", request.message);
            result.add("data", data);
        } catch (Fail fail) {
            result.addProperty("status", "fail");
            result.addProperty("message", fail.getMessage());
        }
        JsonObject envelope = new JsonObject();
        envelope.add("result", result);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        send(exchange, 200, new Gson().toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /** "api/v1_0/news-feed/list" and "?r=v1_1/directory/public-directory/list" name their endpoint. */
    private static String endpointOf(HttpExchange exchange, String path) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("r=")) {
                    String route = URLDecoder.decode(pair.substring(2), StandardCharsets.UTF_8);
                    return route.substring(route.indexOf('/') + 1);
                }
            }
        }
        return path.replaceFirst("^/api/v1_0/", "");
    }

    private void checkSigned(HttpExchange exchange, byte[] signed, Request request) throws Fail {
        if (!API_KEY.equals(exchange.getRequestHeaders().getFirst("x-api-key"))) {
            throw new Fail("Invalid API key.");
        }
        if (!hmac(signed).equals(exchange.getRequestHeaders().getFirst("x-hash"))) {
            throw new Fail("Invalid hash.");
        }
        if (!request.endpoint.equals("auth/create") && !tokens.containsKey(request.authToken)) {
            throw new Fail("Invalid Token.");
        }
    }

    public static String hmac(byte[] body) {
        try {
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(new SecretKeySpec(HMAC_SECRET.getBytes(StandardCharsets.UTF_8), "HmacMD5"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(body)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads the parts: JSON parts join the request's params, files are kept under uploads. Returns
     * the first part's content, which is what the app signs.
     */
    private byte[] readMultipart(byte[] body, String boundary, Request request) throws IOException {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        byte[] first = null;
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (first == null) {
                first = content;
            }
            String name = headers.replaceAll("(?s).*?name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=\"")) {
                Upload upload = new Upload();
                upload.name = newId() + "_" + headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                Files.write(new File(uploads, upload.name).toPath(), content);
                upload.url = baseUrl() + "uploads/" + upload.name;
                request.files.put(name, upload);
            } else {
                JsonObject json = JsonParser.parseString(new String(content, StandardCharsets.UTF_8)).getAsJsonObject();
                json.entrySet().forEach(entry -> request.params.add(entry.getKey(), entry.getValue()));
            }
        }
        return first != null ? first : new byte[0];
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
