package vallelixserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in of the Vallelix server for runs and tests on this machine (not part of the app). One address answers
 * the auth endpoints, the REST API (any base path) and the socket.io emitter (see Emitter), as the app's
 * Environment expects from its setting VALLELIX_SERVER_URL. Everything is held in memory (see Store), starting
 * from stubs/server/data.json.
 */
public final class VallelixServer {
    private final Emitter emitter;
    private final Api api;
    final Store store;
    private final int port;

    private VallelixServer(int port, Path data) throws IOException {
        store = new Store(Files.readString(data), this);
        api = new Api(store);
        Emitter started = null;
        int bound = port;
        for (int attempt = 0; started == null; attempt++) {
            bound = port == 0 ? freePort() : port;
            try {
                started = new Emitter(store, this, bound);
            } catch (Exception e) { // netty throws BindException undeclared
                if (port != 0 || attempt > 5) throw new IOException("cannot listen on port " + bound, e);
            }
        }
        this.port = bound;
        emitter = started;
        store.emitter = emitter;
    }

    /** Starts the server on the given port of localhost (0 = a free port). */
    public static VallelixServer start(int port) throws IOException {
        return new VallelixServer(port, dataFile());
    }

    public int port() {
        return port;
    }

    /** The one address of the auth service, the API and the emitter, e.g. http://localhost:8080/ */
    public String baseUrl() {
        return "http://localhost:" + port + "/";
    }

    public void stop() {
        emitter.stop();
    }

    public static void main(String[] args) throws IOException {
        VallelixServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Vallelix server: " + server.baseUrl());
    }

    /** stubs/server/data.json: -Dvallelix.server.data, else searched upwards from the working dir and from these classes. */
    static Path dataFile() throws IOException {
        String property = System.getProperty("vallelix.server.data");
        if (property != null) return Paths.get(property);
        List<Path> starts = new ArrayList<>();
        starts.add(Paths.get("").toAbsolutePath());
        try {
            starts.add(Paths.get(VallelixServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (Exception ignored) {
            // only the working directory is searched
        }
        for (Path dir : starts) {
            for (Path d = dir; d != null; d = d.getParent()) {
                Path p = d.resolve("stubs/server/data.json");
                if (Files.isRegularFile(p)) return p;
            }
        }
        throw new IOException("stubs/server/data.json not found; set -Dvallelix.server.data");
    }

    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    // ---- HTTP plumbing ----

    /** An error answer: HTTP status, the app's numeric error code and a message. */
    static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final int code;

        HttpError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** One request as the handlers see it. */
    static final class Req {
        String method;
        String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        final Map<String, String> vars = new LinkedHashMap<>();
        final Map<String, Part> parts = new LinkedHashMap<>();
        Map<String, List<String>> headers;
        JsonElement json;
        String user;

        String var(String name) {
            return vars.get(name);
        }

        /** A query, form or multipart text field. */
        String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            if (form.containsKey(name)) return form.get(name);
            Part p = parts.get(name);
            return p != null && p.fileName == null ? new String(p.data, StandardCharsets.UTF_8) : null;
        }

        int intParam(String name, int otherwise) {
            String v = param(name);
            try {
                return v == null || v.isEmpty() ? otherwise : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            }
            return null;
        }

        JsonObject body() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }
    }

    static final class Part {
        String fileName;
        String contentType;
        byte[] data;
    }

    /** A reply: JSON (a JsonElement), raw bytes or a redirect (Raw), or nothing (null, 204). */
    static final class Raw {
        final String contentType;
        final byte[] data;
        String location;

        Raw(String contentType, byte[] data) {
            this.contentType = contentType;
            this.data = data;
        }

        static Raw redirect(String location) {
            Raw r = new Raw("text/plain", new byte[0]);
            r.location = location;
            return r;
        }
    }

    interface Handler {
        Object handle(Req req);
    }

    /** Routes: method + path pattern ("networks/{n}/messages/{m}/like") to a handler. */
    static final class Router {
        private record Route(String method, Pattern pattern, List<String> names, boolean open, Handler handler) {}

        private final List<Route> routes = new ArrayList<>();

        void add(String method, String path, Handler handler) {
            add(method, path, false, handler);
        }

        /** open = answered without an access token */
        void add(String method, String path, boolean open, Handler handler) {
            List<String> names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            routes.add(new Route(method, Pattern.compile(regex.toString()), names, open, handler));
        }

        /**
         * Finds the route for a path. Paths are matched without their slashes at both ends, and with any leading
         * segments dropped (so the API answers under whatever base path the app's environment gives it).
         */
        Object dispatch(Req req, Store store) {
            String path = req.path.replaceAll("^/+|/+$", "");
            boolean pathKnown = false;
            while (true) {
                for (Route r : routes) {
                    Matcher m = r.pattern.matcher(path);
                    if (!m.matches()) continue;
                    pathKnown = true;
                    if (!r.method.equals(req.method)) continue;
                    for (int i = 0; i < r.names.size(); i++) {
                        req.vars.put(r.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                    }
                    if (!r.open) req.user = store.authenticate(req.header("Authorization"));
                    return r.handler.handle(req);
                }
                if (pathKnown) throw new HttpError(405, 1, "method not allowed");
                int slash = path.indexOf('/');
                if (slash < 0) throw new HttpError(404, 5, "no such endpoint: " + req.path);
                path = path.substring(slash + 1);
            }
        }
    }

    /** An HTTP answer. */
    record Response(int status, String contentType, byte[] body, String location) {}

    /** Answers one HTTP request (called by Emitter's HTTP handler for every path outside /socket.io/). */
    Response serve(String method, String rawUri, Map<String, List<String>> headers, byte[] body) {
        try {
            Req req = read(method, rawUri, headers, body);
            Object result;
            synchronized (store) {
                result = api.router.dispatch(req, store);
            }
            if (result == null) return new Response(204, "application/json", new byte[0], null);
            if (result instanceof Raw raw) return new Response(raw.location != null ? 302 : 200, raw.contentType, raw.data, raw.location);
            return json(200, (JsonElement) result);
        } catch (HttpError e) {
            return json(e.status, errorBody(e.status, e.code, e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            return json(500, errorBody(500, 1, String.valueOf(e)));
        }
    }

    private static Response json(int status, JsonElement body) {
        return new Response(status, "application/json; charset=utf-8", Store.GSON.toJson(body).getBytes(StandardCharsets.UTF_8), null);
    }

    /**
     * The error body: the API's {code, message, details} (ApiError.Code numbers: 1 generic, 2 invalid token,
     * 4 insufficient scope, 5 not found, 6 already a member, 7 not a member, 34 terms not accepted) and,
     * for refused tokens, OAuth's error and error_description.
     */
    static JsonObject errorBody(int status, int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("details", message);
        if (status == 400 || status == 401) {
            o.addProperty("error", status == 401 ? "invalid_token" : "invalid_grant");
            o.addProperty("error_description", message);
        }
        return o;
    }

    private static Req read(String method, String rawUri, Map<String, List<String>> headers, byte[] body) {
        Req req = new Req();
        req.method = method.equals("HEAD") ? "GET" : method;
        int question = rawUri.indexOf('?');
        req.path = question < 0 ? rawUri : rawUri.substring(0, question);
        req.headers = headers;
        if (question >= 0) parseUrlEncoded(rawUri.substring(question + 1), req.query);
        String type = String.valueOf(req.header("Content-Type")).toLowerCase();
        if (body.length == 0) return req;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), req.form);
        } else if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(req.header("Content-Type"));
            if (m.find()) parseMultipart(body, m.group(1), req.parts);
        } else {
            try {
                req.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new HttpError(400, 1, "body is not JSON");
            }
        }
        return req;
    }

    static void parseUrlEncoded(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, Part> into) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, headerEnd);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            data.write(body, headerEnd + 4, Math.max(0, next - 2 - (headerEnd + 4)));
            part.data = data.toByteArray();
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            Matcher ct = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
            if (file.find()) part.fileName = file.group(1);
            if (ct.find()) part.contentType = ct.group(1).trim();
            if (name.find()) into.put(name.group(1), part);
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
