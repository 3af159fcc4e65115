/*
 * Stand-in for the TEMS device-management server, which can't be had here: a small HTTP server
 * (the JDK's HttpServer) on a free loopback port, for the start example and the tests. It answers
 * the calls the app makes and prints each exchange:
 *   POST /api/session/createsession  {"result": a new session id}
 *   GET  /mdm/devicegrid?SerialNumber=S  {"rows": the rows of devices.json whose SerialNumber is S}
 *   PUT  /mdm/deviceupdate  with a SessionID it issued: stores the Properties under DeviceName, 200;
 *        else 401
 */
package tems;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TemsServer {
    public static final Path DEVICES = Paths.get("stubs/servers/tems/devices.json");

    /** The properties each device reported, by DeviceName. */
    public final Map<String, JsonObject> properties = new ConcurrentHashMap<>();
    /** The serial numbers whose grid was asked for, in order. */
    public final List<String> gridRequests = new CopyOnWriteArrayList<>();

    private final Set<String> sessions = ConcurrentHashMap.newKeySet();
    private final JsonArray devices;
    private final HttpServer server;

    public TemsServer(JsonArray devices) throws IOException {
        this.devices = devices;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    public static TemsServer withDevicesFile() throws IOException {
        String json = new String(Files.readAllBytes(DEVICES), StandardCharsets.UTF_8);
        return new TemsServer(new Gson().fromJson(json, JsonObject.class).getAsJsonArray("rows"));
    }

    /** Starts serving and returns the base address, e.g. http://127.0.0.1:41234. */
    public String start() {
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status = 200;
        String answer;
        if (method.equals("POST") && path.equals("/api/session/createsession")) {
            String session = UUID.randomUUID().toString();
            sessions.add(session);
            answer = "{\"result\":\"" + session + "\"}";
        } else if (method.equals("GET") && path.equals("/mdm/devicegrid")) {
            String serial = query(exchange, "SerialNumber");
            gridRequests.add(serial);
            JsonArray rows = new JsonArray();
            for (JsonElement row : devices) {
                if (serial.equals(row.getAsJsonObject().get("SerialNumber").getAsString())) {
                    rows.add(row);
                }
            }
            JsonObject grid = new JsonObject();
            grid.add("rows", rows);
            answer = grid.toString();
        } else if (method.equals("PUT") && path.equals("/mdm/deviceupdate")) {
            if (sessions.contains(String.valueOf(exchange.getRequestHeaders().getFirst("SessionID")))) {
                JsonObject update = new Gson().fromJson(body, JsonObject.class);
                properties.merge(update.get("DeviceName").getAsString(), update.getAsJsonObject("Properties"), (old, added) -> {
                    added.entrySet().forEach(e -> old.add(e.getKey(), e.getValue()));
                    return old;
                });
                answer = "{\"result\":\"updated\"}";
            } else {
                status = 401;
                answer = "{\"error\":\"no session\"}";
            }
        } else {
            status = 404;
            answer = "{\"error\":\"not found\"}";
        }
        System.out.println("TEMS " + method + " " + exchange.getRequestURI() + (body.isEmpty() ? "" : " " + body) + " -> " + status + " " + answer);
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv[0].equals(name) && kv.length == 2) {
                    return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }
}
