// Stands in for the app's wallpaper backend (the category list api.ConnectDB fetches from R.string.wallpaper_backend_url)
// and for the image host behind the "http://" + imagePath addresses of that list: a small HTTP server on a free port of
// this machine. It serves GET /<name> from stubs/api/wallpapers/: "<name>.json" (the list, e.g. /wallpapers) or a
// "<name>.png" picture. start() points this JVM's HTTP proxy at it, so the app's own addresses reach it unchanged.
package api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class WallpaperServer {
    public static final File DATA_DIR = new File("stubs/api/wallpapers");
    private static HttpServer server;

    private WallpaperServer() {
    }

    /** Starts the server once (on a free port of this machine) and makes it this JVM's HTTP proxy; returns the port. */
    public static synchronized int start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", WallpaperServer::handle);
            server.start();
        }
        int port = server.getAddress().getPort();
        System.setProperty("http.proxyHost", server.getAddress().getHostString());
        System.setProperty("http.proxyPort", String.valueOf(port));
        return port;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        boolean picture = name.endsWith(".png");
        File file = new File(DATA_DIR, picture ? name : name + ".json");
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", picture ? "image/png" : "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
