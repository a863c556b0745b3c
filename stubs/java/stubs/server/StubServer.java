/*
 * Stand-in for the backend server the programs talk to (not served): a small in-memory HTTP
 * server on loopback, seeded from /stubs/server/seed.json. It reads the JSON envelope from the
 * "request" parameter (multipart part, urlencoded field or query string), dispatches on its "c"
 * and "a" (first under its packet name, for the older program's own shapes), and answers
 * {"<packet>":{"meta":{..},"response":{"total_results":..,"list_item":..}}} from what it is sent
 * and what it holds. It also serves its placeholder and uploaded images at /images/<name> and the
 * update check at /update/. Every request and answer is logged on
 * System.out in one line each (answers cut at 4000 characters), and so is every SMS code and
 * e-mail it makes.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    /** One action of one controller: answers list_item, or throws Fail when a check fails. */
    public interface Action {
        JsonElement run(Req r) throws Fail;
    }

    /** A failed check, answered as meta status and message. */
    public static class Fail extends Exception {
        final int status;
        /** list_item answered with the failure (the older program reads one on 204), or null. */
        final JsonElement item;

        public Fail(int status, String message) {
            this(status, message, null);
        }

        public Fail(int status, String message, JsonElement item) {
            super(message);
            this.status = status;
            this.item = item;
        }
    }

    /** One file part of a multipart request. */
    public static class Upload {
        public final String name, fileName, type;
        public final byte[] data;

        Upload(String name, String fileName, String type, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.type = type;
            this.data = data;
        }
    }

    /** One request packet as it was sent. */
    public static class Req {
        public final String packet;
        public final JsonObject body;
        public final JsonObject params;
        public final List<Upload> files;
        /** Where this server was reached, e.g. "http://127.0.0.1:18765/", for the URLs it answers. */
        public final String base;
        /** total_results of the answer; -1 means the size of list_item (or 1 for a single item). */
        public int total = -1;
        /** Whether the answer carries total_results (the older program reads a property reply that has it as a paged list). */
        public boolean counted = true;
        /** meta.message of a successful answer (the older program shows it for some requests). */
        public String message = "success";

        Req(String packet, JsonObject body, List<Upload> files, String base) {
            this.packet = packet;
            this.body = body;
            this.params = body.has("parameters") && body.get("parameters").isJsonObject() ? body.getAsJsonObject("parameters") : new JsonObject();
            this.files = files;
            this.base = base;
        }

        String top(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public String c() {
            return top("c");
        }

        public String a() {
            return top("a");
        }

        public String jobId() {
            return top("job_id");
        }

        public String lang() {
            return "en".equals(top("lang")) ? "en" : "fa";
        }

        /** A parameter's text; absent, empty and "null" all read as null. */
        public String p(String name) {
            JsonElement e = params.get(name);
            if (e == null || e.isJsonNull()) return null;
            String v = (e.isJsonPrimitive() ? e.getAsString() : e.toString()).trim();
            return v.isEmpty() || v.equals("null") ? null : v;
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");

    private final Map<String, Action> actions = new HashMap<>();
    /** Uploaded images by file name, served at /images/<name>. */
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** Every request envelope this server was sent, as sent, oldest first. */
    private final List<String> received = new CopyOnWriteArrayList<>();
    private final Api6Actions api6;
    private final HttpServer http;
    private final ExecutorService pool;

    private StubServer(int port) throws IOException {
        api6 = new Api6Actions(this, loadSeed());
        new OlderActions(this, loadSeed());
        new OlderSearchActions(this, api6);
        new OlderListingActions(this);
        new OlderAccountsActions(this, api6);
        new OlderStaticActions(this);
        new OlderProjectActions(this, loadSeed());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        log("listening on " + baseUrl());
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code this server sent to a cell number, or null. */
    public String lastCode(String cell) {
        synchronized (this) {
            return api6.lastCode(cell);
        }
    }

    /** Makes the update check report this version as the latest one. */
    public void setAppUpdate(String versionName, int versionCode) {
        synchronized (this) {
            api6.setAppUpdate(versionName, versionCode);
        }
    }

    /** The request envelopes this server was sent, as sent, oldest first. */
    public List<String> received() {
        return received;
    }

    /** Adds an action under controller c and action a. */
    public void on(String c, String a, Action action) {
        actions.put(c + "/" + a, action);
    }

    /** Adds an action under controller c and action a for one packet name only ("req": the older program), ahead of on(c, a). */
    public void on(String packet, String c, String a, Action action) {
        actions.put(packet + ":" + c + "/" + a, action);
    }

    /** The action under controller c and action a for any packet, or null. */
    Action action(String c, String a) {
        return actions.get(c + "/" + a);
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    private static JsonObject loadSeed() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubs/server/seed.json")) {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host == null ? baseUrl() : "http://" + host + "/";
            if (path.startsWith("/images/")) {
                log("--> " + ex.getRequestMethod() + " " + path);
                String name = path.substring("/images/".length());
                byte[] data = uploads.get(name);
                if (data == null) data = readResource("/stubs/server/images/" + name);
                String type = name.endsWith(".png") ? "image/png" : "image/jpeg";
                send(ex, data == null ? 404 : 200, data == null ? "text/plain" : type, data == null ? "not found".getBytes() : data);
                log("<-- " + (data == null ? "404" : "200 " + type + " " + data.length + " bytes"));
            } else if (path.endsWith("/update") || path.endsWith("/update/")) {
                log("--> " + ex.getRequestMethod() + " " + path);
                String json;
                synchronized (this) {
                    json = api6.appUpdate(base).toString();
                }
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
                log("<-- " + json);
            } else if (path.endsWith("index.php")) {
                envelope(ex, base);
            } else {
                log("--> " + ex.getRequestMethod() + " " + path);
                send(ex, 404, "text/plain", "not found".getBytes());
                log("<-- 404");
            }
        } catch (RuntimeException e) {
            log("!!! " + e);
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void envelope(HttpExchange ex, String base) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        Map<String, String> fields = new LinkedHashMap<>();
        List<Upload> files = new ArrayList<>();
        parseForm(ex.getRequestURI().getRawQuery(), fields);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            Matcher m = BOUNDARY.matcher(type);
            if (m.find()) parseMultipart(body, m.group(1), fields, files);
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), fields);
        }
        String json = fields.get("request");
        received.add(String.valueOf(json));
        StringBuilder line = new StringBuilder("--> " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " " + json);
        for (Upload f : files) line.append(" [").append(f.name).append(": ").append(f.fileName).append(", ").append(f.data.length).append(" bytes]");
        log(line.toString());

        String packet = "request";
        int status = 200;
        String message = "success";
        JsonElement item = null;
        int total = 0;
        boolean counted = true;
        try {
            JsonObject root;
            try {
                root = json == null ? null : new JsonParser().parse(json).getAsJsonObject();
            } catch (RuntimeException e) {
                root = null;
            }
            if (root == null || root.entrySet().size() != 1 || !root.entrySet().iterator().next().getValue().isJsonObject())
                throw new Fail(400, "Missing or malformed request envelope");
            packet = root.entrySet().iterator().next().getKey();
            Req r = new Req(packet, root.getAsJsonObject(packet), files, base);
            Action action = actions.getOrDefault(packet + ":" + r.c() + "/" + r.a(), actions.get(r.c() + "/" + r.a()));
            if (action == null) throw new Fail(404, "Unknown action " + r.c() + "/" + r.a());
            synchronized (this) {
                item = action.run(r);
            }
            total = r.total >= 0 ? r.total : item != null && item.isJsonArray() ? item.getAsJsonArray().size() : 1;
            counted = r.counted;
            message = r.message;
        } catch (Fail f) {
            status = f.status;
            message = f.getMessage();
            item = f.item;
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("status", status);
        meta.addProperty("message", message);
        JsonObject out = new JsonObject();
        out.add("meta", meta);
        if (status == 200 || item != null) {
            JsonObject response = new JsonObject();
            if (counted) response.addProperty("total_results", total);
            response.add("list_item", item);
            out.add("response", response);
        }
        JsonObject reply = new JsonObject();
        reply.add(packet, out);
        String text = reply.toString();
        send(ex, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        log("<-- " + (text.length() > 4000 ? text.substring(0, 4000) + "... (" + text.length() + " chars)" : text));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static byte[] readResource(String name) throws IOException {
        if (name.contains("..")) return null;
        try (InputStream in = StubServer.class.getResourceAsStream(name)) {
            return in == null ? null : readAll(in);
        }
    }

    static void parseForm(String text, Map<String, String> fields) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    static void parseMultipart(byte[] body, String boundary, Map<String, String> fields, List<Upload> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delimiter, start);
            int headersEnd = indexOf(body, blank, start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
            String name = headerValue(headers, "name"), fileName = headerValue(headers, "filename");
            Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
            if (fileName != null) files.add(new Upload(name, fileName, type.find() ? type.group(1) : null, data));
            else if (name != null) fields.put(name, new String(data, StandardCharsets.UTF_8));
            at = next;
        }
    }

    private static String headerValue(String headers, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Runs the server on the port of system property stub.server.port (18765) until killed. */
    public static void main(String[] args) {
        start(Integer.getInteger("stub.server.port", 18765));
    }
}
