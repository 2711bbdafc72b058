// Stand-in for the news backend that GLOBAL.baseURL names, which can't be reached from here. A
// small HTTP server on 127.0.0.1 that answers the app's POST endpoints by filtering the tables of
// data/news.json with the request's form fields, and serves the pictures in data/images.
package backend;

import com.ixsarex.raftarsamachar.util.GLOBAL;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class NewsBackend {

    private static final String API = "/raftar_samachar/API/";
    private static final String IMAGES = "/raftar_samachar/assets/images/news_images/";
    /** The table each endpoint reads. */
    private static final Map<String, String> TABLES = Map.of(
            "get_category.php", "categories",
            "get_sub_category.php", "sub_categories",
            "get_all_news.php", "news",
            "get_news_by_category.php", "news",
            "get_news_by_sub_category.php", "news");
    /** The field of a row that each form field must equal. */
    private static final Map<String, String> FILTERS = Map.of(
            "language", "language",
            "category_id", "category_id",
            "cat_id", "category_id",
            "sub_cat_id", "sub_category_id");

    private final JSONObject data;
    private final Path images;
    private final HttpServer server;

    public NewsBackend(Path dir) throws IOException, JSONException {
        data = new JSONObject(Files.readString(dir.resolve("news.json")));
        images = dir.resolve("images");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(API, this::answer);
        server.createContext(IMAGES, this::picture);
        server.start();
    }

    /** Points the app's GLOBAL.baseURL and GLOBAL.imageURL at this server. */
    public void pointAppHere() {
        String root = "http://127.0.0.1:" + server.getAddress().getPort();
        GLOBAL.baseURL = root + API;
        GLOBAL.imageURL = root + IMAGES;
    }

    private void answer(HttpExchange exchange) throws IOException {
        String table = TABLES.get(exchange.getRequestURI().getPath().substring(API.length()));
        if (table == null || !exchange.getRequestMethod().equals("POST")) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JSONArray rows = data.optJSONArray(table);
        JSONArray result = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            boolean match = true;
            for (Map.Entry<String, String> field : form.entrySet()) {
                String column = FILTERS.get(field.getKey());
                if (column != null && !row.optString(column).equals(field.getValue())) {
                    match = false;
                }
            }
            if (match) {
                result.put(row);
            }
        }
        send(exchange, 200, "application/json; charset=utf-8", result.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void picture(HttpExchange exchange) throws IOException {
        Path file = images.resolve(exchange.getRequestURI().getPath().substring(IMAGES.length()));
        if (!Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        send(exchange, 200, "image/png", Files.readAllBytes(file));
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
