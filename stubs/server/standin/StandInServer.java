// Stand-in for the WordPress REST API of the books site and for the file host that serves the volumes' PDFs, started by the tests and the start class.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public final class StandInServer {

    private static final Path DATA = Path.of("stubs", "data");
    private static final String POSTS = "/wp-json/wp/v2/posts";
    private static final String JSON = "application/json; charset=UTF-8";
    private static final String NO_POST =
            "{\"code\":\"rest_post_invalid_id\",\"message\":\"Invalid post ID\",\"data\":{\"status\":404}}";

    private final HttpServer server;

    private StandInServer(HttpServer server) {
        this.server = server;
    }

    public static StandInServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", StandInServer::handle);
        server.start();
        return new StandInServer(server);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestMethod().equals("GET") ? exchange.getRequestURI().getPath() : "";
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String id = query.getOrDefault("id", "");
            Path file = DATA.resolve("files").resolve(id + ".pdf");
            if (path.equals(POSTS) || path.equals(POSTS + "/")) {
                // Only one category id is accepted; WordPress also takes a comma list, which fails
                // to parse here and gives 400.
                JsonPrimitive category = query.containsKey("categories")
                        ? new JsonPrimitive(Integer.parseInt(query.get("categories"))) : null;
                // Without per_page every post is returned; WordPress defaults to 10 and rejects
                // more than 100.
                int limit = query.containsKey("per_page") ? Integer.parseInt(query.get("per_page")) : Integer.MAX_VALUE;
                JsonArray found = new JsonArray();
                // Posts come back in the order of the data file, whereas WordPress sorts by date,
                // newest first.
                for (JsonElement post : posts()) {
                    JsonArray categories = post.getAsJsonObject().getAsJsonArray("categories");
                    if (found.size() < limit
                            && (category == null || categories.contains(category))) {
                        found.add(post);
                    }
                }
                send(exchange, 200, JSON, found.toString());
            } else if (path.startsWith(POSTS + "/")) {
                String wanted = path.substring(POSTS.length() + 1);
                String body = null;
                for (JsonElement post : posts()) {
                    if (post.getAsJsonObject().get("id").getAsString().equals(wanted)) {
                        body = post.toString();
                    }
                }
                send(exchange, body == null ? 404 : 200, JSON, body == null ? NO_POST : body);
            } else if (path.equals("/uc") && !id.contains("/") && !id.contains("\\") && !id.contains("..")
                    && Files.isRegularFile(file)) {
                send(exchange, 200, "application/pdf", Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (IllegalArgumentException e) {
            // WordPress answers bad parameters with a JSON error body; this sends an empty one.
            send(exchange, 400, "text/plain", new byte[0]); // a malformed number or escape in the query
        } finally {
            exchange.close();
        }
    }

    private static JsonArray posts() throws IOException {
        return new Gson().fromJson(Files.readString(DATA.resolve("posts.json")), JsonArray.class);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    URLDecoder.decode(parts.length > 1 ? parts[1] : "", StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
    }
}
