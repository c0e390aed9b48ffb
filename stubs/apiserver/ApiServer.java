// Stand-in for the app's own match API, which can't be had: a small HTTP server on this machine that answers
// the three calls of Ardhabindudhara_ApiCall_AA from data.json beside it, each answer computed from the request.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ApiServer {
    public final JsonObject data;
    public final HttpServer server;

    // Starts serving on 127.0.0.1 at the port (0: a free one).
    public ApiServer(int port) throws IOException {
        data = JsonParser.parseReader(new InputStreamReader(ApiServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        JsonObject answer = new JsonObject();
        switch (exchange.getRequestURI().getPath()) {
            case "/matchResults": {
                // rows "start" to "end", 1-based and inclusive; fewer or none past the end
                JsonArray rows = data.getAsJsonArray("results");
                JsonArray page = new JsonArray();
                int end = Math.min(Integer.parseInt(query.get("end")), rows.size());
                for (int i = Math.max(Integer.parseInt(query.get("start")), 1); i <= end; i++) {
                    page.add(rows.get(i - 1));
                }
                answer.add("allMatch", page);
                break;
            }
            case "/upcomingMatches": {
                JsonArray matches = new JsonArray();
                for (JsonElement row : data.getAsJsonArray("upcoming")) {
                    JsonObject match = row.getAsJsonObject().deepCopy();
                    match.addProperty("imageUrl", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/images/");
                    matches.add(match);
                }
                answer.add("allMatch", matches);
                break;
            }
            case "/players": {
                JsonArray players = new JsonArray();
                for (JsonElement row : data.getAsJsonArray("players")) {
                    JsonObject player = row.getAsJsonObject();
                    if (player.get("matchId").getAsString().equals(query.get("matchId")) && player.get("team").getAsString().equals(query.get("team"))) {
                        players.add(player);
                    }
                }
                answer.add("playerslist", players);
                break;
            }
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
