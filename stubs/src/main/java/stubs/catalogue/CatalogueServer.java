/*
 * Stands in for the app's catalogue API server: the remote host behind data.Constants.BASE_URL
 * ("http://<host>:4040/api/") that serves the frame and background catalogue. That server is not
 * reachable here, so this is a small working replacement built only on the JDK's
 * com.sun.net.httpserver.HttpServer.
 *
 * Everything it answers comes from data files on the classpath under catalogue/ (nothing is
 * canned in this class):
 *   GET /api/<name>      -> catalogue/api/<name>.json  (e.g. /api/frames, /api/backgrounds)
 *                           JSON string values that start with "/static/" are rewritten to
 *                           absolute URLs "http://<bound host>:<bound port>/static/...", so the
 *                           same files work on any port.
 *   GET /static/<path>   -> catalogue/static/<path>    (the images and thumbnails the JSON names)
 *   anything else        -> 404 {"code":"404","message":"Not found","status":"error"}
 * HEAD is accepted wherever GET is; other methods get 405 with the same kind of error body.
 *
 * Use: try (CatalogueServer s = CatalogueServer.start(0)) { ... s.baseUrl() ... }
 * or from the command line: java stubs.catalogue.CatalogueServer [port]   (default 4040).
 */
package stubs.catalogue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

public final class CatalogueServer implements AutoCloseable {

    /** Classpath folder holding api/*.json and static/**. */
    private static final String ROOT = "catalogue/";
    private static final String API_PREFIX = "/api/";
    private static final String STATIC_PREFIX = "/static/";
    private static final int DEFAULT_PORT = 4040;
    private static final int THREADS = 4;

    /** An API resource name: one path segment, no dots, so it cannot leave catalogue/api/. */
    private static final Pattern API_NAME = Pattern.compile("[A-Za-z0-9_-]+");
    /** A static path segment: no empty, "." or ".." segments and no backslashes. */
    private static final Pattern STATIC_SEGMENT = Pattern.compile("[A-Za-z0-9_-][A-Za-z0-9._-]*");

    /** Only files with these extensions are served from static/ (this also keeps directories out). */
    private static final Map<String, String> STATIC_TYPES = Map.of(
            "png", "image/png",
            "jpg", "image/jpeg",
            "jpeg", "image/jpeg",
            "webp", "image/webp",
            "gif", "image/gif");

    private static final String JSON_TYPE = "application/json; charset=utf-8";

    private final HttpServer server;
    private final ExecutorService executor;
    private final String origin;
    private final AtomicBoolean closed = new AtomicBoolean();

    private CatalogueServer(HttpServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
        InetSocketAddress bound = server.getAddress();
        String host = bound.getAddress().getHostAddress();
        if (host.indexOf(':') >= 0) {
            host = "[" + host + "]";
        }
        this.origin = "http://" + host + ":" + bound.getPort();
    }

    /**
     * Starts a server on 127.0.0.1. Port 0 picks any free port; see {@link #port()}.
     */
    public static CatalogueServer start(int port) throws IOException {
        if (port < 0 || port > 65535) {
            throw new IllegalArgumentException("port out of range: " + port);
        }
        InetAddress loopback = InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
        HttpServer http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(THREADS, new DaemonThreads());
        CatalogueServer server = new CatalogueServer(http, pool);
        http.createContext("/", server::handle);
        http.setExecutor(pool);
        http.start();
        return server;
    }

    /** The port the server is bound to. */
    public int port() {
        return server.getAddress().getPort();
    }

    /** The Retrofit base URL, {@code http://127.0.0.1:<port>/api/}. */
    public String baseUrl() {
        return origin + API_PREFIX;
    }

    /** Stops the server at once (no grace period for requests in flight). Safe to call twice. */
    @Override
    public void close() {
        if (!closed.compareAndSet(false, true)) {
            return;
        }
        server.stop(0);
        executor.shutdownNow();
        try {
            executor.awaitTermination(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Runs a server on the port in args[0] (default 4040) until the process is killed. */
    public static void main(String[] args) throws Exception {
        int port = DEFAULT_PORT;
        if (args.length > 0) {
            try {
                port = Integer.parseInt(args[0].trim());
            } catch (NumberFormatException e) {
                System.err.println("usage: java stubs.catalogue.CatalogueServer [port]");
                System.exit(2);
            }
        }
        CatalogueServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::close, "catalogue-server-stop"));
        System.out.println("Catalogue stand-in serving " + server.baseUrl()
                + " (endpoints: backgrounds, frames; images under " + server.origin + STATIC_PREFIX + ")");
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            boolean head = method.equals("HEAD");
            if (!head && !method.equals("GET")) {
                exchange.getResponseHeaders().set("Allow", "GET, HEAD");
                sendError(exchange, 405, "Method not allowed", false);
                return;
            }
            String path = exchange.getRequestURI().getPath();
            if (path == null) {
                path = "";
            }
            if (path.startsWith(API_PREFIX)) {
                serveApi(exchange, path.substring(API_PREFIX.length()), head);
            } else if (path.startsWith(STATIC_PREFIX)) {
                serveStatic(exchange, path.substring(STATIC_PREFIX.length()), head);
            } else {
                sendError(exchange, 404, "Not found", head);
            }
        } catch (RuntimeException | IOException e) {
            try {
                sendError(exchange, 500, "Internal error: " + e, false);
            } catch (RuntimeException | IOException ignored) {
                // headers were already sent; the connection is closed below
            }
        } finally {
            exchange.close();
        }
    }

    private void serveApi(HttpExchange exchange, String name, boolean head) throws IOException {
        byte[] data = API_NAME.matcher(name).matches() ? readResource(ROOT + "api/" + name + ".json") : null;
        if (data == null) {
            sendError(exchange, 404, "Not found", head);
            return;
        }
        String json = absolutise(new String(data, StandardCharsets.UTF_8), origin);
        send(exchange, 200, JSON_TYPE, json.getBytes(StandardCharsets.UTF_8), head);
    }

    private void serveStatic(HttpExchange exchange, String relative, boolean head) throws IOException {
        String type = null;
        boolean valid = !relative.isEmpty();
        for (String segment : relative.split("/", -1)) {
            valid &= STATIC_SEGMENT.matcher(segment).matches();
        }
        if (valid) {
            int dot = relative.lastIndexOf('.');
            type = dot < 0 ? null : STATIC_TYPES.get(relative.substring(dot + 1).toLowerCase(Locale.ROOT));
        }
        byte[] data = type == null ? null : readResource(ROOT + "static/" + relative);
        if (data == null) {
            sendError(exchange, 404, "Not found", head);
            return;
        }
        send(exchange, 200, type, data, head);
    }

    /**
     * Rewrites every JSON string literal whose value starts with "/static/" to origin + value.
     * Walks the text token by token so that escapes and keys are handled correctly.
     */
    static String absolutise(String json, String origin) {
        StringBuilder out = new StringBuilder(json.length() + 256);
        int i = 0;
        int n = json.length();
        while (i < n) {
            char c = json.charAt(i);
            if (c != '"') {
                out.append(c);
                i++;
                continue;
            }
            int end = i + 1;
            while (end < n && json.charAt(end) != '"') {
                end += json.charAt(end) == '\\' ? 2 : 1;
            }
            end = Math.min(end, n - 1);
            out.append('"');
            if (json.startsWith(STATIC_PREFIX, i + 1)) {
                out.append(origin);
            }
            out.append(json, i + 1, end + 1);
            i = end + 1;
        }
        return out.toString();
    }

    private static byte[] readResource(String name) throws IOException {
        InputStream in = null;
        ClassLoader own = CatalogueServer.class.getClassLoader();
        if (own != null) {
            in = own.getResourceAsStream(name);
        }
        if (in == null) {
            ClassLoader context = Thread.currentThread().getContextClassLoader();
            if (context != null && context != own) {
                in = context.getResourceAsStream(name);
            }
        }
        if (in == null) {
            return null;
        }
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    private static void sendError(HttpExchange exchange, int code, String message, boolean head)
            throws IOException {
        String body = "{\"code\":\"" + code + "\",\"message\":\"" + jsonEscape(message)
                + "\",\"status\":\"error\"}";
        send(exchange, code, JSON_TYPE, body.getBytes(StandardCharsets.UTF_8), head);
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body, boolean head)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        if (head) {
            exchange.getResponseHeaders().set("Content-Length", Integer.toString(body.length));
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String jsonEscape(String s) {
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    private static final class DaemonThreads implements ThreadFactory {
        private static final AtomicInteger SERVERS = new AtomicInteger();
        private final int server = SERVERS.incrementAndGet();
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "catalogue-server-" + server + "-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        }
    }
}
