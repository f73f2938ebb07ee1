package com.quanevan.standin;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

/**
 * A stand-in for the app's REST backend, for the tests and the start command (README).
 *
 * A small HTTP server on 127.0.0.1 that answers the app's API under /api/v26/ from state it keeps in
 * memory ({@link State}): a user signed in by the token of POST user/login (header X-ANDROID-TOKEN),
 * generations that finish after a few polls, creations, shares, likes, comments, follows,
 * collections, custom models, XP and the rest. Media it hands out (http://127.0.0.1:port/media/...)
 * are small placeholder files it draws itself. A purchase confirmation answers unpaid (the tier
 * stays free) unless a test calls {@link #setPurchasesPaid(boolean)}.
 *
 * Use: {@code BackendStandIn.start(0)} (0 = any free port), {@link #port()}, {@link #baseUrl()},
 * {@link #requests(String)} / {@link #lastRequest(String)} to see what it received, {@link #stop()}.
 * start() also sets the system property "belnovo.api.baseUrl" to its base URL.
 */
public final class BackendStandIn {

    public static final String PREFIX = "/api/v26/";
    public static final String BASE_URL_PROPERTY = "belnovo.api.baseUrl";
    static final Gson GSON = new GsonBuilder().create();

    private static HttpServer server;
    private static State state;
    private static final Router router = new Router();
    private static final List<Recorded> received = Collections.synchronizedList(new ArrayList<>());
    private static volatile boolean purchasesPaid;
    private static final Set<String> held = new HashSet<>();

    static {
        UserRoutes.register(router);
        PromptRoutes.register(router);
        CreationRoutes.register(router);
        FeedRoutes.register(router);
        SocialRoutes.register(router);
        CollectionRoutes.register(router);
        ModelRoutes.register(router);
        CustomModelRoutes.register(router);
        XpRoutes.register(router);
        AppRoutes.register(router);
    }

    private BackendStandIn() {
    }

    /** Starts a fresh stand-in (empty state) on 127.0.0.1:port, port 0 = any free port; returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.createContext("/", BackendStandIn::handle);
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        state = new State("http://127.0.0.1:" + s.getAddress().getPort());
        received.clear();
        purchasesPaid = false;
        hold(null, false);
        s.start();
        server = s;
        System.setProperty(BASE_URL_PROPERTY, baseUrl());
        return port();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static int port() {
        return server.getAddress().getPort();
    }

    /** The URL the app's base URL setting points at: http://127.0.0.1:port/api/v26/ */
    public static String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    /** Test-only: when true a purchase confirmation answers paid and moves the user to the bought plan. */
    public static void setPurchasesPaid(boolean paid) {
        purchasesPaid = paid;
    }

    /**
     * Test-only: while a path is held (given as in {@link #requests(String)}), its requests are received but wait for
     * their answer until it is let go ({@code hold(path, false)}); a null path lets go of all.
     */
    public static void hold(String path, boolean on) {
        synchronized (held) {
            if (path == null) held.clear();
            else if (on) held.add(path);
            else held.remove(path);
            held.notifyAll();
        }
    }

    private static void awaitLetGo(String path, String route) {
        synchronized (held) {
            while (held.contains(path) || held.contains(route)) {
                try {
                    held.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    static boolean purchasesPaid() {
        return purchasesPaid;
    }

    /** The running stand-in's state, or null before start (the billing stand-in reads its plans). */
    static State state() {
        return state;
    }

    /** Signs a user in as POST user/login would and returns the token the app sends as X-ANDROID-TOKEN. */
    public static String signIn(String firstName, String lastName) {
        synchronized (state) {
            return state.login(firstName, lastName, "google", "UTC", null).token;
        }
    }

    /** All requests received, oldest first. */
    public static List<Recorded> requests() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /**
     * The requests received on one API path, oldest first. The path is given without the /api/v26/
     * prefix, either as sent ("prompt/5f1c...") or as the route ("prompt/{prompt_id}"); media paths
     * start with "/media/".
     */
    public static List<Recorded> requests(String path) {
        return requests().stream().filter(r -> path.equals(r.path) || path.equals(r.route)).collect(Collectors.toList());
    }

    /** The last request received on a path (see {@link #requests(String)}), or null. */
    public static Recorded lastRequest(String path) {
        List<Recorded> list = requests(path);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /**
     * One request as the stand-in received it: path is below /api/v26/ (e.g. "creation/12/likes"; media: the
     * full path), route the pattern it matched (e.g. "creation/{share_id_str}/likes") or null, header names in
     * lower case.
     */
    public record Recorded(String method, String path, String route, Map<String, String> query,
                           Map<String, List<String>> headers, byte[] body) {

        public String header(String name) {
            List<String> v = headers.get(name.toLowerCase());
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body parsed as JSON, or null when it is not JSON. */
        public JsonElement json() {
            try {
                return GSON.fromJson(bodyText(), JsonElement.class);
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    /** An answer other than 200: becomes the HTTP status and the envelope's code and message. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String rawPath = ex.getRequestURI().getRawPath(), method = ex.getRequestMethod();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            Map<String, List<String>> headers = new TreeMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), new ArrayList<>(v)));
            String path = rawPath.startsWith(PREFIX) ? rawPath.substring(PREFIX.length()) : null;
            Router.Match m = path == null ? null : router.match(method, path);
            received.add(new Recorded(method, path == null ? rawPath : decode(path), m == null ? null : m.route().pattern(), query, headers, body));
            if (path != null) awaitLetGo(decode(path), m == null ? null : m.route().pattern());
            if (rawPath.startsWith("/media/")) {
                State.MediaFile f;
                byte[] bytes;
                synchronized (state) {
                    f = state.media(rawPath.substring("/media/".length()));
                    bytes = f == null ? null : state.bytes(f);
                }
                if (bytes != null) ex.getResponseHeaders().set("Content-Type", f.contentType());
                send(ex, bytes == null ? 404 : 200, bytes);
                return;
            }
            JsonObject out = envelope(404, "no such endpoint: " + method + " " + rawPath, null);
            if (m != null) {
                Req req = new Req(method, m.params(), query, headers, body, state);
                try {
                    synchronized (state) {
                        out = envelope(200, "ok", m.route().handler().handle(req));
                    }
                    if (req.issuedToken != null) out.addProperty("access_token", req.issuedToken);
                } catch (ApiError e) {
                    out = envelope(e.code, e.getMessage(), null);
                }
            }
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            send(ex, out.get("code").getAsInt(), GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, GSON.toJson(envelope(500, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The app's BaseApiResponse: code and status_code (200 = success), status, message, data. */
    private static JsonObject envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("status_code", code);
        o.addProperty("status", code == 200 ? "success" : "error");
        o.addProperty("message", message);
        if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head || bytes == null ? -1 : bytes.length);
        if (!head && bytes != null) ex.getResponseBody().write(bytes);
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = decode(i < 0 ? pair : pair.substring(0, i));
            q.putIfAbsent(k, i < 0 ? "" : decode(pair.substring(i + 1)));
        }
        return q;
    }

    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** Runs the stand-in on its own: {@code java ... com.quanevan.standin.BackendStandIn [port]}. */
    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in at " + baseUrl());
        Thread.currentThread().join();
    }
}
