/*
 * Stand-in for Steam's web servers (its players-count web API and its community pages), which the
 * app fetches and which can't be reached here. A small HTTP server on 127.0.0.1 that answers
 * GetNumberOfCurrentPlayers with the count it is given and serves other paths from a folder it is
 * given ("/a/b/" serves <folder>/a/b/index.html). The app is pointed at it through the
 * "steam_host" preference.
 */
package steam;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class SteamStandIn {

    private final HttpServer server;

    public SteamStandIn(int playerCount, File pages) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/ISteamUserStats/GetNumberOfCurrentPlayers/v1/", exchange -> reply(exchange, 200,
                ("{\"response\":{\"player_count\":" + playerCount + ",\"result\":1}}").getBytes(StandardCharsets.UTF_8),
                "application/json"));
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            File file = new File(pages, path.endsWith("/") ? path + "index.html" : path);
            if (file.isFile() && file.getCanonicalPath().startsWith(pages.getCanonicalPath())) {
                reply(exchange, 200, Files.readAllBytes(file.toPath()), "text/html; charset=utf-8");
            } else {
                reply(exchange, 404, "Not found".getBytes(StandardCharsets.UTF_8), "text/plain");
            }
        });
        server.start();
    }

    /** The address to store under the app's "steam_host" preference. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static void reply(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
