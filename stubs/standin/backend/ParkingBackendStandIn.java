/* Stand-in for the parking back end: a small HTTP server on loopback that answers the city's parking server and sign-in paths. */
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the city's parking server and its sign-in service, for runs here (tests, the
 * README's start command). It listens on 127.0.0.1 only and keeps its data in memory
 * ({@link StandInData}); {@link StandInRoutes} answers the paths.
 *
 * <p><b>How the app reaches it.</b> The app takes every server address from the city
 * configuration: {@code BaseRemoteServiceConfig.getBaseUrl()} is the authorized city's
 * {@code parking_server.url} + "/", the Unleash proxy is that URL + "/unleash/api/frontend", and the
 * sign-in and remote-config paths are relative to the same server. The shipped configuration
 * (src/main/assets/configs/cities.json) already names the loopback server
 * {@code http://127.0.0.1:18080} for every city, and its page links point there too. So the
 * decision is: the stand-in listens on {@link #DEFAULT_PORT} 18080, the port the configuration
 * names, and no code holds an address. Start it with {@code new ParkingBackendStandIn(18080).start()}
 * (or {@code java -cp target/classes:<android-all jar> standin.backend.ParkingBackendStandIn [port]}).
 * A test that needs a free port starts it with port 0 and points the configuration at it with
 * {@link #pointConfigAt(String)}, which rewrites the loopback base URL in a cities.json text (for
 * example before the test saves the city config or serves the asset).
 *
 * <p><b>Sign-in.</b> {@code auth/api/1.0/tokens} (POST) gives tokens for the seed account's phone
 * {@value StandInData#SEED_PHONE} with the code {@value StandInData#SEED_CODE}, or for its email
 * {@value StandInData#SEED_EMAIL} with the password {@value StandInData#SEED_PASSWORD}, and for a
 * refresh token issued before ({@code refresh_token} / {@code refreshToken}); anything else gets 401
 * (wrong credentials) or 400 (nothing to sign in with). The answer carries the tokens both as the
 * OAuth2 keys ({@code access_token}, {@code refresh_token}, {@code expires_in}) and as the app's
 * OAuth2Data bean ({@code accessToken}/{@code refreshToken}: {@code value}, {@code expirationDate}
 * in epoch ms). Paths under {@code accounts/} and {@code user/} need the header
 * {@code Authorization: Bearer <access token>}; without a valid one they answer 401, which makes
 * the app's authenticator refresh and retry.
 */
public final class ParkingBackendStandIn {

    /** The port that the shipped city configuration names (http://127.0.0.1:18080). */
    public static final int DEFAULT_PORT = 18080;
    /** The base URL that the shipped city configuration names. */
    public static final String CONFIGURED_BASE_URL = "http://127.0.0.1:" + DEFAULT_PORT;

    private final int requestedPort;
    private final StandInRoutes routes = new StandInRoutes(this);
    private HttpServer server;
    private ExecutorService executor;

    /** A server for the given port; 0 takes any free port (see {@link #getPort()} after start). */
    public ParkingBackendStandIn(int port) {
        this.requestedPort = port;
    }

    public ParkingBackendStandIn() {
        this(DEFAULT_PORT);
    }

    /** Binds 127.0.0.1 and starts answering; returns this. */
    public synchronized ParkingBackendStandIn start() throws IOException {
        if (server != null) return this;
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        s.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "parking-backend-standin");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(executor);
        s.start();
        server = s;
        return this;
    }

    /** Stops answering and frees the port. */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /** The bound port (the requested one before start). */
    public synchronized int getPort() {
        return server != null ? server.getAddress().getPort() : requestedPort;
    }

    /** The base URL as the city configuration holds it, without the trailing slash. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** The data the server keeps; tests may read it (lock on it while doing so). */
    public StandInData data() {
        return routes.data;
    }

    /**
     * The city configuration text with the shipped loopback base URL replaced by this server's,
     * for a server started on another port.
     */
    public String pointConfigAt(String citiesJson) {
        return citiesJson.replace(CONFIGURED_BASE_URL, getBaseUrl());
    }

    /** Starts a server (port from the first argument, else 18080) and runs until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        ParkingBackendStandIn standIn = new ParkingBackendStandIn(port).start();
        Runtime.getRuntime().addShutdownHook(new Thread(standIn::stop));
        System.out.println("Parking back-end stand-in at " + standIn.getBaseUrl() + "/");
        Thread.currentThread().join();
    }

    // region HTTP plumbing

    /** One request as the routes see it. */
    static final class Call {
        final String method;
        /** The path without leading "/" and without the "api/", "api/N/" or "auth/api/N/" prefix. */
        final String path;
        /** The path as sent, without leading "/". */
        final String rawPath;
        final Map<String, String> query;
        final JSONObject body;
        final String authorization;

        Call(String method, String path, String rawPath, Map<String, String> query, JSONObject body,
             String authorization) {
            this.method = method;
            this.path = path;
            this.rawPath = rawPath;
            this.query = query;
            this.body = body;
            this.authorization = authorization;
        }

        /** A parameter from the body, else from the query; null when absent. */
        String param(String name) {
            if (body.has(name) && !body.isNull(name)) return body.opt(name).toString();
            return query.get(name);
        }
    }

    /** An answer: status and JSON text (or other text with its content type). */
    static final class Answer {
        final int status;
        final String text;
        final String contentType;
        final String location;

        Answer(int status, String text, String contentType, String location) {
            this.status = status;
            this.text = text;
            this.contentType = contentType;
            this.location = location;
        }

        static Answer json(int status, JSONObject json) {
            return new Answer(status, json.toString(), "application/json; charset=utf-8", null);
        }

        static Answer ok(JSONObject json) {
            return json(200, json);
        }

        /** An error body in the shape the app's error parser reads (userMessage, code, name). */
        static Answer error(int status, String code, String message) {
            JSONObject json = new JSONObject();
            try {
                json.put("userMessage", message).put("code", code).put("name", code).put("message", message);
            } catch (JSONException ignored) {
                // put with string values does not fail
            }
            return json(status, json);
        }

        static Answer html(int status, String html, String location) {
            return new Answer(status, html, "text/html; charset=utf-8", location);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            String rawPath = exchange.getRequestURI().getRawPath();
            while (rawPath.startsWith("/")) rawPath = rawPath.substring(1);
            rawPath = URLDecoder.decode(rawPath, "UTF-8");
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String bodyText = readAll(exchange.getRequestBody());
            JSONObject body = new JSONObject();
            String trimmed = bodyText.trim();
            if (trimmed.startsWith("{")) {
                body = new JSONObject(trimmed);
            } else if (!trimmed.isEmpty() && trimmed.contains("=")) {
                for (Map.Entry<String, String> e : parseQuery(trimmed).entrySet()) body.put(e.getKey(), e.getValue());
            }
            Call call = new Call(exchange.getRequestMethod().toUpperCase(), normalize(rawPath), rawPath, query,
                    body, exchange.getRequestHeaders().getFirst("Authorization"));
            answer = routes.answer(call);
        } catch (JSONException e) {
            answer = Answer.error(400, "badRequest", "Malformed JSON: " + e.getMessage());
        } catch (RuntimeException e) {
            answer = Answer.error(500, "internalError", String.valueOf(e));
        }
        byte[] bytes = answer.text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        if (answer.location != null) exchange.getResponseHeaders().set("Location", answer.location);
        exchange.sendResponseHeaders(answer.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (bytes.length > 0) out.write(bytes);
        }
    }

    /** Drops the "auth/api/N/", "api/N/" or "api/" prefix: the app sends the same path under each base. */
    static String normalize(String path) {
        String p = path;
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        if (p.startsWith("auth/")) p = p.substring("auth/".length());
        if (p.startsWith("api/")) {
            p = p.substring("api/".length());
            int slash = p.indexOf('/');
            if (slash > 0 && p.substring(0, slash).matches("\\d+(\\.\\d+)*")) p = p.substring(slash + 1);
        }
        return p;
    }

    static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return map;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toString("UTF-8");
    }

    // endregion
}
