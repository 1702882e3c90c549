/*
 * Answers the app's API from JSON tables held in memory. The constructor binds a loopback port,
 * loads the seed with "{base}" replaced by its own URL and registers the routes; handle then tries
 * those routes in registration order, and the first whose method and pattern match takes the
 * request. Every handler runs under one lock on the server, so the tables, the tokens and the
 * shared nextId counter (ids of most new rows and of uploads, from 5000) change one request at a
 * time. An ApiError keeps its code, and any other RuntimeException becomes CODE_BAD_PARAMS; both
 * go out as HTTP 200. Routes often return the stored rows themselves rather than copies.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stands in for the app's JSON API server (the host of ApiClient's base URL), which can't be had.
 * A small working server on 127.0.0.1 for every route of app/network/NewsApi: its state is seeded
 * from stubs/stubserver/seed.json and kept in memory, lists are paged by last_id / last_time / rn
 * (refresh_type 1 = load more), what the app posts, likes, follows, collects or deletes is kept
 * and shown back, SMS codes are issued (written to stdout) and checked, login issues a token that
 * the routes acting for a user require, multipart uploads are stored and served, and every image
 * it lists is drawn and served by it. Answers are {"code":0,"message":"","data":...}; errors carry
 * a non-zero code and a message. The request signature (header "extension") is not checked.
 *
 * Tests: {@code StandInServer s = StandInServer.start(); System.setProperty(
 * ApiClient.BASE_URL_PROPERTY, s.url()); ... s.stop();}. Standalone: {@code main([port])}.
 */
public final class StandInServer {
    public static final int CODE_NOT_LOGGED_IN = 401;
    public static final int CODE_NOT_FOUND = 404;
    public static final int CODE_BAD_PARAMS = 10001;
    public static final int CODE_BAD_SMS = 20001;
    public static final int CODE_NO_GOLD = 20003;
    /** The gold it costs a user to see a contact's phone, once. */
    public static final int REVEAL_GOLD = 10;
    /** The password login's refusal; the app shows its message in a dialog (its error 10630). */
    public static final int CODE_BAD_PASSWORD = 10630;
    /** A new post is under review (audit_status 0, 审核中) this long; then it has passed (1, 已通过). */
    public static final long REVIEW_SECONDS = 60;

    private final HttpServer server;
    private final String base;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final List<Route> routes = new ArrayList<>();

    // state
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, JsonObject> singles = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<long[]> follows = new ArrayList<>();
    private final List<long[]> praises = new ArrayList<>();
    /** {uid, type, aid} of what each user has collected. */
    public final List<String[]> collections = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    /** The devices bound for push, as the app sent them. */
    public final List<JsonObject> pushBinds = new ArrayList<>();
    /** The push switches each user saved on each device ("uid:device"); the seed's are the default. */
    private final Map<String, JsonObject> pushConfigs = new HashMap<>();
    /** "uid:interview id" of the contacts whose phone a user has paid to see. */
    private final Set<String> revealed = new HashSet<>();
    /** What account deletion erases, as the confirm screen tells it (seed "cancel_message"). */
    private String cancelMessage;
    private long nextId = 5000;
    /** When each user last opened the circle feed's first page: posts after it are the red dot's "tweet". */
    private final Map<Long, Long> feedSeen = new HashMap<>();

    private StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        loadSeed();
        declareRoutes();
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static StandInServer start() {
        return start(0);
    }

    public static StandInServer start(int port) {
        try {
            StandInServer s = new StandInServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: " + e, e);
        }
    }

    /** The base URL to give the app, ending in "/". */
    public String url() {
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    /** A single answer of the seed (such as "version"), to change before the app asks for it. */
    public JsonObject single(String name) {
        return singles.get(name);
    }

    /** The last SMS code issued for a mobile number (also written to stdout). */
    public String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Runs the server on its own, on port args[0] (default 8866), until the process is ended. */
    public static void main(String[] args) throws InterruptedException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8866);
        System.out.println("stand-in server listening on " + s.url());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- seed

    private void loadSeed() throws IOException {
        String text;
        try (InputStream in = StandInServer.class.getResourceAsStream("seed.json")) {
            if (in != null) {
                text = new String(readAll(in), StandardCharsets.UTF_8);
            } else {
                File f = new File(System.getProperty("stubserver.seed", "stubs/stubserver/seed.json"));
                text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            }
        }
        JsonObject seed = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray() && !e.getKey().equals("follows") && !e.getKey().equals("praises")
                    && !e.getKey().equals("collections")) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement el : e.getValue().getAsJsonArray()) {
                    rows.add(el.getAsJsonObject());
                }
                tables.put(e.getKey(), rows);
            } else if (e.getValue().isJsonObject()) {
                singles.put(e.getKey(), e.getValue().getAsJsonObject());
            }
        }
        cancelMessage = seed.get("cancel_message").getAsString();
        for (JsonElement el : seed.getAsJsonArray("follows")) {
            follows.add(new long[]{el.getAsJsonArray().get(0).getAsLong(), el.getAsJsonArray().get(1).getAsLong()});
        }
        for (JsonElement el : seed.getAsJsonArray("praises")) {
            praises.add(new long[]{el.getAsJsonArray().get(0).getAsLong(), el.getAsJsonArray().get(1).getAsLong()});
        }
        for (JsonElement el : seed.getAsJsonArray("collections")) {
            JsonArray a = el.getAsJsonArray();
            collections.add(new String[]{a.get(0).getAsString(), a.get(1).getAsString(), a.get(2).getAsString()});
        }
        // A flash item carries the card its share button draws: its title, text and time.
        for (JsonObject n : table("newsflash")) {
            n.add("share", obj("title", n.get("title"), "introduce", n.get("describe"), "share_content", n.get("describe"),
                    "publish_time", n.get("publish_time"), "imgs_url_thumb", new JsonArray()));
        }
        // An article's row shows its time from create_time, the time it was published.
        for (JsonObject n : table("news")) {
            if (!n.has("create_time")) {
                n.add("create_time", n.get("publish_time"));
            }
        }
    }

    /** The rows of one table as the server holds them now (e.g. "news_comments", "subscriptions"). */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonObject o : table(table)) {
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    private JsonObject user(long uid) {
        return find("users", "id", String.valueOf(uid));
    }

    private long now() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * A stored time (seconds) as the app shows create_time_show, by the clock: 刚刚, N分钟前, N小时前
     * today, N天前 within a week before today, then MM-dd this year or yy-MM-dd.
     */
    private String timeShow(long seconds) {
        long now = now();
        long t = Math.min(seconds, now);
        if (now - t < 60) {
            return "刚刚";
        }
        if (now - t < 3600) {
            return (now - t) / 60 + "分钟前";
        }
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        long todayStart = today.atStartOfDay(zone).toEpochSecond();
        if (t >= todayStart) {
            return (now - t) / 3600 + "小时前";
        }
        if (t >= todayStart - 7 * 86400) {
            return (todayStart - t) / 86400 + 1 + "天前";
        }
        LocalDate day = Instant.ofEpochSecond(t).atZone(zone).toLocalDate();
        return DateTimeFormatter.ofPattern(day.getYear() == today.getYear() ? "MM-dd" : "yy-MM-dd").format(day);
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private interface Handler {
        Object handle(Req req) throws ApiError;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean login;
        final Handler handler;

        Route(String method, String path, boolean login, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile("/" + path.replaceAll("\\{\\w+}", "([^/]+)"));
            this.login = login;
            this.handler = handler;
        }
    }

    private static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: path parameters, query, JSON or multipart body, and the user of its token. */
    private final class Req {
        final List<String> path = new ArrayList<>();
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        final Map<String, byte[]> parts = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        Long uid;
        /** The device the request comes from: the cuid of the app's "extension" header. */
        String device = "";

        String p(int i) {
            return path.get(i);
        }

        String q(String key) {
            String v = query.get(key);
            return v == null ? "" : v;
        }

        int qi(String key, int def) {
            try {
                return Integer.parseInt(q(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String b(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        long me() throws ApiError {
            if (uid == null) {
                throw new ApiError(CODE_NOT_LOGGED_IN, "请先登录");
            }
            return uid;
        }
    }

    private void declareRoutes() {
        newsRoutes();
        findRoutes();
        subscriptionRoutes();
        tweetRoutes();
        messageRoutes();
        userRoutes();
        centerRoutes();
        workRoutes();
    }

    private void on(String method, String path, Handler h) {
        routes.add(new Route(method, path, false, h));
    }

    /** A route acting for the user: it needs the token issued at login. */
    private void onUser(String method, String path, Handler h) {
        routes.add(new Route(method, path, true, h));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/images/") || path.startsWith("/uploads/")) {
                serveImage(ex, path);
                return;
            }
            if (!path.startsWith("/api/")) {
                // Web pages the data links to (articles as app/news/N) are served as plain pages;
                // anything else is a 404.
                send(ex, path.startsWith("/pages/") || path.startsWith("/app/news/") ? 200 : 404, "text/html; charset=utf-8",
                        ("<html><body><h1>" + path + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(path);
                if (!r.method.equals(ex.getRequestMethod()) || !m.matches()) {
                    continue;
                }
                Req req = new Req();
                for (int i = 1; i <= m.groupCount(); i++) {
                    req.path.add(URLDecoder.decode(m.group(i), "UTF-8"));
                }
                parseQuery(ex.getRequestURI().getRawQuery(), req.query);
                parseBody(ex, req);
                String token = ex.getRequestHeaders().getFirst("token");
                String extension = ex.getRequestHeaders().getFirst("extension");
                JsonElement cuid = extension == null ? null : JsonParser.parseString(extension).getAsJsonObject().get("cuid");
                req.device = cuid == null || cuid.isJsonNull() ? "" : cuid.getAsString();
                synchronized (this) {
                    req.uid = token == null ? null : tokens.get(token);
                    if (r.login && req.uid == null) {
                        // A route acting for the user needs a token issued at login; an unknown one
                        // (logged out, or from an earlier run) counts as none elsewhere.
                        throw new ApiError(CODE_NOT_LOGGED_IN, token == null ? "请先登录" : "登录已失效，请重新登录");
                    }
                    Object data = r.handler.handle(req);
                    answer(ex, 0, "", data);
                }
                return;
            }
            answer(ex, CODE_NOT_FOUND, "no such route: " + ex.getRequestMethod() + " " + path, null);
        } catch (ApiError e) {
            answer(ex, e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer(ex, CODE_BAD_PARAMS, "bad request: " + e, null);
        } finally {
            ex.close();
        }
    }

    private void answer(HttpExchange ex, int code, String message, Object data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        o.addProperty("time", String.valueOf(now()));
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseQuery(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.putIfAbsent(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private void parseBody(HttpExchange ex, Req req) throws IOException {
        byte[] bytes = readAll(ex.getRequestBody());
        if (bytes.length == 0) {
            return;
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            parseMultipart(bytes, boundary, req);
        } else if (type.contains("json")) {
            JsonElement e = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                req.body = e.getAsJsonObject();
            }
        }
    }

    /** Parts by their name; file parts also by the filename of their Content-Disposition. */
    private static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headerEnd);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String key = name.find() ? name.group(1) : "part" + req.parts.size();
            if (file.find()) {
                key = key + "#" + req.parts.size();
                req.fileNames.put(key, file.group(1));
            }
            req.parts.put(key, content);
            pos = next;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- images

    private void serveImage(HttpExchange ex, String path) throws IOException {
        byte[] stored;
        synchronized (this) {
            stored = uploads.get(path);
        }
        if (stored != null) {
            send(ex, 200, "image/jpeg", stored);
        } else if (path.startsWith("/images/")) {
            send(ex, 200, "image/png", png(path.hashCode() & 0xffffff, 64, 64));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
        ex.close();
    }

    /** A solid-colour PNG, so every image URL the server lists can be loaded. */
    static byte[] png(int rgb, int w, int h) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write((rgb >> 16) & 0xff);
                raw.write((rgb >> 8) & 0xff);
                raw.write(rgb & 0xff);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        java.nio.ByteBuffer ihdr = java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h);
        ihdr.put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(out, "IHDR", ihdr.array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** Stores every file part of an upload; returns the URLs they are served under. */
    private List<JsonObject> storeUploads(Req req) throws ApiError {
        List<JsonObject> urls = new ArrayList<>();
        for (Map.Entry<String, byte[]> part : req.parts.entrySet()) {
            if (!req.fileNames.containsKey(part.getKey())) {
                continue;
            }
            String path = "/uploads/" + (nextId++) + "-" + req.fileNames.get(part.getKey()).replaceAll("[^\\w.]", "_");
            uploads.put(path, part.getValue());
            JsonObject o = new JsonObject();
            o.addProperty("image_url", base + path.substring(1));
            urls.add(o);
        }
        if (urls.isEmpty()) {
            throw new ApiError(CODE_BAD_PARAMS, "没有上传图片");
        }
        return urls;
    }

    // ---------------------------------------------------------------- paging

    private static long num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        try {
            return e.getAsLong();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    /**
     * One page of rows (newest first): a refresh (refresh_type 0, or no cursor) starts at the top,
     * a load more starts after the row of last_id, or after last_time when no last_id is sent.
     * Returns {list, last_id, last_time}. A page size of 0 (the channel feed's refresh sends
     * news_count 0) means the default of 20.
     */
    private JsonObject page(List<JsonObject> rows, String idKey, String timeKey, Req req) {
        int rn = req.qi("rn", req.qi("news_count", req.qi("page_size", 20)));
        if (rn <= 0) {
            rn = 20;
        }
        String lastId = req.q("last_id");
        String lastTime = req.q("last_time");
        boolean more = req.query.containsKey("refresh_type") ? req.qi("refresh_type", 0) == 1
                : !lastId.isEmpty() && !lastId.equals("0");
        int from = 0;
        if (req.query.containsKey("page_no")) {
            from = Math.max(0, req.qi("page_no", 1) - 1) * rn;
        } else if (more && !lastId.isEmpty() && !lastId.equals("0")) {
            from = rows.size();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).get(idKey).getAsString().equals(lastId)) {
                    from = i + 1;
                    break;
                }
            }
        } else if (more && !lastTime.isEmpty() && !lastTime.equals("0")) {
            long t = Long.parseLong(lastTime);
            from = rows.size();
            for (int i = 0; i < rows.size(); i++) {
                if (num(rows.get(i), timeKey) < t) {
                    from = i;
                    break;
                }
            }
        }
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + rn); i++) {
            list.add(rows.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        JsonObject last = list.size() > 0 ? list.get(list.size() - 1).getAsJsonObject() : null;
        o.addProperty("last_id", last == null ? lastId : last.get(idKey).getAsString());
        o.addProperty("last_time", last == null ? lastTime : String.valueOf(num(last, timeKey)));
        return o;
    }

    private static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    private static boolean matches(JsonObject o, String keywords, String... keys) {
        if (keywords.isEmpty()) {
            return true;
        }
        for (String k : keys) {
            if (o.has(k) && o.get(k).isJsonPrimitive()
                    && o.get(k).getAsString().toLowerCase(Locale.ROOT).contains(keywords.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    private JsonObject byId(String table, String key, String id) throws ApiError {
        JsonObject o = find(table, key, id);
        if (o == null) {
            throw new ApiError(CODE_NOT_FOUND, "内容不存在或已删除");
        }
        return o;
    }

    private List<JsonObject> byIds(String table, JsonArray ids) {
        List<JsonObject> out = new ArrayList<>();
        if (ids != null) {
            for (JsonElement id : ids) {
                JsonObject o = find(table, "id", id.getAsString());
                if (o != null) {
                    out.add(o);
                }
            }
        }
        return out;
    }

    /**
     * The share answer of one item: its title, summary, link, picture, time and author; a poster
     * is offered when the item has a picture to head it (top_image, else its own picture).
     */
    private JsonObject share(JsonObject item, String path) {
        JsonElement picture = item.has("img_url") ? item.get("img_url") : item.has("cover_url") ? item.get("cover_url")
                : item.has("img_url_arr") ? item.getAsJsonArray("img_url_arr").get(0) : null;
        JsonElement top = item.has("top_image") ? item.get("top_image") : picture;
        JsonObject u = find("users", "id", String.valueOf(num(item, "rid")));
        return obj("title", item.get("title"), "content", item.has("describe") ? item.get("describe") : item.get("title"),
                "share_url", base + path, "share_img", picture, "create_time", num(item, "publish_time"),
                "user_info", u == null ? null : obj("nick_name", u.get("nick_name"), "avatar_url", u.get("avatar_url")),
                "news_type", num(item, "type"), "is_share_poster", top == null ? "0" : "1",
                "share_poster", singles.get("share_poster"), "top_image", top);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : v == null ? JsonNull.INSTANCE : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    private static JsonArray arr(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    // ---------------------------------------------------------------- news, flash, videos, topics

    private void newsRoutes() {
        on("GET", "api/v3/news/categorys", r -> table("news_categorys"));
        on("GET", "api/v1/video_category/get", r -> table("video_categorys"));
        on("GET", "api/v3/news", r -> {
            String channel = r.q("channel");
            // Channel 1 is everything, 20 (浑水号) the column authors' articles, 31 (鲸视频) the
            // whale videos; any other id is a news channel by type, or a video category.
            List<JsonObject> rows = channel.isEmpty() || channel.equals("1") ? table("news")
                    : channel.equals("20") ? filter(table("news"), n -> n.has("rid"))
                    : channel.equals("31") ? table("videos")
                    : filter(table("news"), n -> n.get("type").getAsString().equals(channel));
            if (rows.isEmpty()) {
                rows = filter(table("videos"), v -> v.has("category") && v.get("category").getAsString().equals(channel));
            }
            JsonObject page = page(rows, "id", "publish_time", r);
            page.addProperty("news_count", page.getAsJsonArray("list").size());
            if (r.qi("refresh_type", 0) == 0) {
                page.add("banner_list", arr(table("banners")));
            }
            page.add("newsflash", obj("is_switch", 1, "list", arr(table("newsflash").subList(0, Math.min(3, table("newsflash").size())))));
            page.add("search_word_list", searchWords());
            page.add("system_config", obj("is_gray", 0));
            return page;
        });
        // The feed shares its whale videos (channel 31) through this route too.
        on("GET", "api/v1/news/wechat/share/{id}", r -> find("news", "id", r.p(0)) != null
                ? share(byId("news", "id", r.p(0)), "app/news/" + r.p(0)) : share(byId("videos", "id", r.p(0)), "pages/video/" + r.p(0)));
        on("GET", "api/v1/newsflash", r -> {
            // Channel 1 (全部) is every flash; any other (3 财经) only the flashes of that channel.
            int channel = r.qi("channel", 1);
            JsonObject page = page(channel <= 1 ? table("newsflash")
                    : filter(table("newsflash"), n -> num(n, "channel") == channel), "id", "publish_time", r);
            page.add("search_word_list", searchWords());
            return page;
        });
        on("GET", "api/v1/jing_video", r -> {
            String category = r.q("category");
            return page(category.isEmpty() ? table("videos")
                    : filter(table("videos"), v -> v.get("category").getAsString().equals(category)), "id", "publish_time", r);
        });
        on("GET", "api/v1/jing_video/relevant/{id}", r -> {
            JsonObject v = byId("videos", "id", r.p(0));
            return filter(table("videos"), o -> o != v && o.get("category").equals(v.get("category")));
        });
        on("GET", "api/v1/jing_video/detail/{id}", r -> byId("videos", "id", r.p(0)));
        on("GET", "api/v1/jing_video/read/{id}", r -> {
            JsonObject v = byId("videos", "id", r.p(0));
            v.addProperty("read_num", num(v, "read_num") + 1);
            return obj();
        });
        on("GET", "api/v1/jing_video/albums", r -> page(table("albums"), "id", "update_time", r));
        on("GET", "api/v1/jing_video/albums/{id}", r -> {
            JsonObject album = byId("albums", "id", r.p(0));
            JsonObject page = page(byIds("videos", album.getAsJsonArray("video_ids")), "id", "publish_time", r);
            page.add("info", album);
            return page;
        });
        on("GET", "api/v1/jing_video/wechat/share/{id}", r -> share(byId("videos", "id", r.p(0)), "pages/video/" + r.p(0)));
        on("GET", "/api/v1/advert/video/inner".substring(1), r -> singles.get("ads").get("video_inner"));
        on("GET", "api/v1/advert/open_screen", r -> singles.get("ads").get("open_screen"));
        on("GET", "api/v1/advert/popup", r -> singles.get("ads").get("popup"));
        on("GET", "api/v1/topic/detail/{id}", r -> {
            JsonObject t = byId("topics", "id", r.p(0)).deepCopy();
            t.addProperty("describe", t.get("desc").getAsString());
            t.addProperty("is_focus", isSubscribed(r, 1, r.p(0)) ? 1 : 0);
            // The header reads the follower count and, as a topic (view type 1002), renew_time.
            t.add("focus_num_show", t.get("sub_num"));
            t.add("renew_time", t.get("update_time"));
            return t;
        });
        on("GET", "api/v2/topic/content/{id}", r -> {
            JsonObject t = byId("topics", "id", r.p(0));
            JsonObject o = new JsonObject();
            int type = r.qi("object_type", 0);
            boolean refresh = r.qi("refresh_type", 0) == 0;
            if (refresh || type == 1) {
                o.add("news", page(byIds("news", t.getAsJsonArray("news_ids")), "id", "publish_time", r));
            }
            if (refresh || type == 2) {
                o.add("newsflash", page(byIds("newsflash", t.getAsJsonArray("flash_ids")), "id", "publish_time", r));
            }
            if (refresh || (type != 1 && type != 2)) {
                o.add("video", page(byIds("videos", t.getAsJsonArray("video_ids")), "id", "publish_time", r));
            }
            return o;
        });
        on("GET", "api/v1/system/config", r -> singles.get("system_config"));
        on("GET", "api/v1/system/version_num", r -> singles.get("version"));
        on("GET", "api/v1/system/navigation/custom", r -> singles.get("navigation"));
        on("GET", "api/v1/system/industrys", r -> obj("list", arr(table("industries"))));
        on("GET", "api/v1/system/cancel/msg", r -> cancelMessage);
    }

    private JsonArray searchWords() {
        JsonArray a = new JsonArray();
        for (JsonObject w : table("search_words")) {
            a.add(w.get("word"));
        }
        return a;
    }

    // ---------------------------------------------------------------- find and search

    private void findRoutes() {
        on("GET", "api/v1/find/data", r -> {
            JsonObject o = page(table("news"), "id", "publish_time", r);
            o.add("water_news", o.remove("list"));
            // The column list pages by column_news's own last_id / last_time: articles that have a
            // column author (rid), each in the fields ColumnNewsList.Info reads.
            JsonObject column = page(filter(table("news"), n -> n.has("rid")), "id", "publish_time", r);
            JsonArray infos = new JsonArray();
            for (JsonElement e : column.remove("list").getAsJsonArray()) {
                JsonObject n = e.getAsJsonObject();
                JsonObject u = find("users", "id", String.valueOf(num(n, "rid")));
                infos.add(obj("nid", n.get("id"), "uid", num(n, "rid"), "title", n.get("title"),
                        "describe", n.get("describe"), "author", n.get("author"),
                        "avatar_url", u == null ? null : u.get("avatar_url"), "img_url", n.get("img_url"),
                        "app_read_num", String.valueOf(num(n, "read_num")),
                        "create_time", String.valueOf(num(n, "publish_time")), "jump", n.get("go_url"),
                        "template_type", String.valueOf(num(n, "template_type"))));
            }
            column.add("info_list", infos);
            column.addProperty("refresh_type", r.qi("refresh_type", 0));
            o.add("column_news", column);
            if (r.qi("refresh_type", 0) == 0) {
                o.add("hot_news", arr(table("news").subList(0, Math.min(3, table("news").size()))));
                o.add("video_selection", arr(table("videos")));
                o.add("hot_word_list", arr(table("search_words")));
                o.add("search_words", searchWords());
                JsonArray men = new JsonArray();
                for (JsonObject u : table("users")) {
                    if (num(u, "ukind_code") > 0) {
                        // The author's article count and latest two articles, as the find page shows them.
                        List<JsonObject> own = articlesBy(num(u, "id"));
                        JsonArray latest = new JsonArray();
                        own.stream().limit(2).forEach(n -> latest.add(obj("id", n.get("id"), "title", n.get("title"), "img", n.get("img_url"), "jump", n.get("go_url"))));
                        men.add(obj("id", num(u, "id"), "nickname", u.get("nick_name"), "avatar_url", u.get("avatar_url"),
                                "is_focus", isSubscribed(r, 2, String.valueOf(num(u, "id"))) ? 1 : 0,
                                "count", own.size(), "latest_news", latest));
                    }
                }
                o.add("hot_men", men);
            }
            return o;
        });
        on("GET", "api/v1/find/hot_news_recommend", r -> table("news").subList(0, Math.min(5, table("news").size())));
        on("GET", "api/v1/find/search_word", r -> table("search_words"));
        on("GET", "api/v1/find/search", r -> {
            String k = r.q("keywords");
            JsonObject o = new JsonObject();
            o.add("news", arr(filter(table("news"), n -> matches(n, k, "title", "describe"))));
            o.add("videos", arr(filter(table("videos"), n -> matches(n, k, "title"))));
            o.add("newsflash", arr(filter(table("newsflash"), n -> matches(n, k, "title", "describe"))));
            // A topic row is a topic card (template 11) holding its one topic, as the feed's.
            JsonArray topics = new JsonArray();
            for (JsonObject t : filter(table("topics"), n -> matches(n, k, "title", "desc"))) {
                JsonObject c = t.deepCopy();
                c.addProperty("template_type", 11);
                c.add("describe", t.get("desc"));
                JsonArray one = new JsonArray();
                one.add(obj("id", t.get("id"), "title", t.get("title"), "img_url", t.get("img_url"), "describe", t.get("desc"),
                        "focus_num_show", t.get("sub_num"), "create_time", t.get("update_time"), "renew_time", t.get("update_time")));
                c.add("topic_list", one);
                topics.add(c);
            }
            o.add("topics", topics);
            o.add("authors", arr(filter(table("users"), n -> matches(n, k, "nick_name"))));
            return o;
        });
        on("GET", "api/v1/find/news/search", r -> page(filter(table("news"), n -> matches(n, r.q("keywords"), "title", "describe")), "id", "publish_time", r));
        on("GET", "api/v1/find/newsflash/search", r -> page(filter(table("newsflash"), n -> matches(n, r.q("keywords"), "title", "describe")), "id", "publish_time", r));
        on("GET", "api/v1/find/video/search", r -> page(filter(table("videos"), n -> matches(n, r.q("keywords"), "title")), "id", "publish_time", r));
        on("GET", "api/v1/find/topic/search", r -> page(filter(table("topics"), n -> matches(n, r.q("keywords"), "title", "desc")), "id", "update_time", r));
        on("GET", "api/v1/find/author/search", r -> page(filter(table("users"), n -> matches(n, r.q("keywords"), "nick_name")), "id", "id", r));
        on("GET", "api/v1/find/column_user/{id}", r -> {
            JsonObject u = byId("users", "id", r.p(0));
            return obj("id", num(u, "id"), "nick_name", u.get("nick_name"), "avatar", u.get("avatar_url"),
                    "special_introduction", u.get("intro"), "ukind_code", num(u, "ukind_code"),
                    "background_image", u.has("background_image") ? u.get("background_image") : null,
                    "is_focus", isSubscribed(r, 2, String.valueOf(num(u, "id"))) ? 1 : 0);
        });
        on("GET", "api/v1/find/column_list/{id}", r -> {
            // type 1: the column's 全部 tab, 2: its 推荐 tab (news tagged 2); count: the articles the tab holds
            List<JsonObject> rows = filter(table("news"), n -> String.valueOf(num(n, "rid")).equals(r.p(0))
                    && (r.qi("type", 1) != 2 || n.has("tag_ids") && n.get("tag_ids").getAsString().equals("2")));
            JsonObject page = page(rows, "id", "publish_time", r);
            page.addProperty("count", rows.size());
            return page;
        });
        onUser("POST", "api/v1/find/column_user/background_image", r -> {
            JsonObject url = storeUploads(r).get(0);
            user(r.me()).add("background_image", url.get("image_url"));
            return url;
        });
        onUser("POST", "api/v1/images/single", r -> storeUploads(r).get(0));
        onUser("POST", "api/v1/images/multiple", r -> obj("list", arr(storeUploads(r)), "last_id", "", "last_time", ""));
    }

    // ---------------------------------------------------------------- subscriptions

    /** sub_type 1 = topic, 2 = author; kept as rows {uid, sub_type, sub_id, time}. */
    private boolean isSubscribed(Req r, int type, String id) {
        if (r.uid == null) {
            return false;
        }
        for (JsonObject s : table("subscriptions")) {
            if (num(s, "uid") == r.uid && num(s, "sub_type") == type && s.get("sub_id").getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** The articles a user authors (their rid): an author's count and latest, a column's articles. */
    private List<JsonObject> articlesBy(long uid) {
        return filter(table("news"), n -> num(n, "rid") == uid);
    }

    private List<JsonObject> mySubscriptions(long uid, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : table("subscriptions")) {
            if (num(s, "uid") != uid || (type != 0 && num(s, "sub_type") != type)) {
                continue;
            }
            String id = s.get("sub_id").getAsString();
            JsonObject src = num(s, "sub_type") == 1 ? find("topics", "id", id) : find("users", "id", id);
            if (src != null) {
                out.add(obj("id", id, "name", num(s, "sub_type") == 1 ? src.get("title") : src.get("nick_name"),
                        "image", num(s, "sub_type") == 1 ? src.get("img_url") : src.get("avatar_url"),
                        "sub_type", num(s, "sub_type"), "is_focus", 1, "time", num(s, "time")));
            }
        }
        return out;
    }

    private void subscriptionRoutes() {
        onUser("PUT", "api/v1/subscription/content", r -> {
            int type = Integer.parseInt(r.b("sub_type"));
            String id = r.b("sub_id");
            long me = r.me();
            boolean was = table("subscriptions").removeIf(s -> num(s, "uid") == me && num(s, "sub_type") == type && s.get("sub_id").getAsString().equals(id));
            // is_focus is the state before the tap (the app's isCancel): 1 unfollows, 0 follows
            boolean follows = !(r.b("is_focus").equals("1") || r.b("is_focus").equals("true"));
            if (follows) {
                table("subscriptions").add(0, obj("uid", me, "sub_type", type, "sub_id", id, "time", now()));
            }
            JsonObject t = type == 1 ? find("topics", "id", id) : null;
            if (t != null && was != follows) {
                // A topic's follower count, kept on the topic and on the topic cards that carry it.
                long n = num(t, "focus_num") + (follows ? 1 : -1);
                t.addProperty("focus_num", n);
                t.addProperty("sub_num", String.valueOf(n));
                for (JsonObject card : filter(table("news"), c -> c.has("topic_list"))) {
                    for (JsonElement e : card.getAsJsonArray("topic_list")) {
                        if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                            e.getAsJsonObject().addProperty("focus_num_show", String.valueOf(n));
                        }
                    }
                }
            }
            return obj();
        });
        onUser("GET", "api/v1/subscription/mysub", r -> page(mySubscriptions(r.me(), r.qi("type", 0)), "id", "time", r));
        onUser("GET", "api/v1/subscription/mysub/mix", r -> mySubscriptions(r.me(), 0).subList(0, Math.min(r.qi("rn", 20), mySubscriptions(r.me(), 0).size())));
        // All topics (the all-topics screen), each with the asking user's follow state.
        on("GET", "api/v1/subscription/topic", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : table("topics")) {
                String id = t.get("id").getAsString();
                rows.add(obj("id", id, "name", t.get("title"), "image", t.get("img_url"), "desc", t.get("desc"),
                        "sub_type", 1, "focus_num", t.get("focus_num"), "is_focus", isSubscribed(r, 1, id) ? 1 : 0,
                        "time", num(t, "update_time")));
            }
            return page(rows, "id", "time", r);
        });
        onUser("GET", "api/v1/subscription/mysub/content", r -> {
            List<JsonObject> feeds = new ArrayList<>();
            for (JsonObject sub : mySubscriptions(r.me(), 0)) {
                String id = sub.get("id").getAsString();
                for (JsonObject n : table("news")) {
                    boolean inTopic = num(sub, "sub_type") == 1 && byId("topics", "id", id).getAsJsonArray("news_ids").contains(n.get("id"));
                    if (inTopic || (num(sub, "sub_type") == 2 && String.valueOf(num(n, "rid")).equals(id))) {
                        feeds.add(obj("id", n.get("id"), "content_type", 1, "news_data", n, "info", sub, "time", num(n, "publish_time")));
                    }
                }
            }
            return page(feeds, "id", "time", r);
        });
        on("GET", "api/v1/subscription/advice/topic", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : table("topics")) {
                JsonObject c = t.deepCopy();
                c.addProperty("is_focus", isSubscribed(r, 1, t.get("id").getAsString()) ? 1 : 0);
                rows.add(c);
            }
            return page(rows, "id", "update_time", r);
        });
        on("GET", "api/v1/subscription/advice/author", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : filter(table("users"), u -> num(u, "ukind_code") > 0)) {
                JsonObject c = u.deepCopy();
                c.remove("pass_word");
                c.addProperty("news_count", articlesBy(num(u, "id")).size());
                rows.add(c);
            }
            return page(rows, "id", "id", r);
        });
    }

    // ---------------------------------------------------------------- tweets (posts) and comments

    private boolean isFollowing(Long who, long whom) {
        if (who == null) {
            return false;
        }
        for (long[] f : follows) {
            if (f[0] == who && f[1] == whom) {
                return true;
            }
        }
        return false;
    }

    private JsonObject userInfo(long uid) {
        JsonObject u = user(uid);
        if (u == null) {
            return obj("id", uid);
        }
        JsonObject c = u.deepCopy();
        c.remove("pass_word");
        return c;
    }

    /** A stored tweet row as the app's Post. */
    private JsonObject post(JsonObject t, Long viewer) {
        long tid = num(t, "tid");
        JsonArray images = new JsonArray();
        for (JsonElement img : t.getAsJsonArray("images")) {
            images.add(obj("origin", img, "thumb", img));
        }
        JsonObject content = obj("tid", tid, "create_time", num(t, "create_time"), "create_time_show", timeShow(num(t, "create_time")),
                "user_info", userInfo(num(t, "uid")), "title", t.get("title"), "content", t.get("content"),
                "image_list", images, "extends", t.has("extends") ? t.get("extends") : null);
        // config_value: whether the post takes comments, as the tweet comment switch says.
        boolean reviewed = now() - num(t, "create_time") >= REVIEW_SECONDS;
        JsonObject p = obj("content", content, "audit_status", reviewed ? 1 : 0, "audit_status_show", reviewed ? "已通过" : "审核中", "config_value",
                singles.get("system_config").getAsJsonObject("tweet_comment_release").get("config_value"));
        if (t.has("origin_tid")) {
            content.addProperty("origin_tid", num(t, "origin_tid"));
            content.addProperty("is_new_forward", 1);
            JsonObject origin = find("tweets", "tid", t.get("origin_tid").getAsString());
            if (origin != null) {
                p.add("origin_content", post(origin, viewer).get("content"));
            }
        }
        JsonArray likers = new JsonArray();
        boolean liked = false;
        for (long[] pr : praises) {
            if (pr[1] == tid) {
                likers.add(userInfo(pr[0]));
                liked |= viewer != null && pr[0] == viewer;
            }
        }
        p.add("praises", obj("num", likers.size(), "is_praises", liked ? 1 : 0, "users_info", likers));
        List<JsonObject> comments = filter(table("tweet_comments"), c -> num(c, "info_id") == tid);
        // the card lists the latest five replies; has_self_comment: the viewer has commented on it
        List<JsonObject> latest = new ArrayList<>();
        comments.stream().sorted((a, b) -> Long.compare(num(b, "time_create"), num(a, "time_create"))).limit(5)
                .forEach(c -> latest.add(reply(c, "tweet_comments", false)));
        boolean commented = viewer != null && comments.stream().anyMatch(c -> num(c, "uid") == viewer);
        p.add("comments", obj("total", comments.size(), "list", arr(latest), "has_self_comment", commented ? 1 : 0));
        long forwards = filter(table("tweets"), o -> num(o, "origin_tid") == tid).size();
        p.add("forward", obj("num", forwards));
        p.addProperty("tid", tid);
        return p;
    }

    private List<JsonObject> posts(List<JsonObject> rows, Long viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : rows) {
            out.add(post(t, viewer));
        }
        return out;
    }

    /** A stored comment row as the app's PostReply. */
    private JsonObject reply(JsonObject c, String table) {
        return reply(c, table, true);
    }

    /** withTweet false: a reply listed under its post, which carries no copy of the post. */
    private JsonObject reply(JsonObject c, String table, boolean withTweet) {
        JsonObject comment = c.deepCopy();
        comment.remove("uid");
        JsonObject o = obj("comment", comment, "user_info", userInfo(num(c, "uid")), "id", num(c, "id"), "time", num(c, "time_create"));
        if (num(c, "reply_cid") != 0) {
            JsonObject src = find(table, "id", String.valueOf(num(c, "reply_cid")));
            if (src != null) {
                comment.addProperty("reply_uid", num(src, "uid"));
                comment.addProperty("reply_content", src.get("content").getAsString());
                o.add("reply_user_info", userInfo(num(src, "uid")));
            }
        }
        if (table.equals("tweet_comments")) {
            JsonObject t = withTweet ? find("tweets", "tid", String.valueOf(num(c, "info_id"))) : null;
            if (t != null) {
                o.add("tweet", post(t, null));
            }
        } else {
            // a news comment carries the commented news' title and picture, which its row shows
            JsonObject n = find("news", "id", String.valueOf(num(c, "info_id")));
            if (n != null) {
                comment.add("news_title", n.get("title"));
                comment.add("news_img_url", n.get("img_url"));
            }
        }
        return o;
    }

    private List<JsonObject> replies(List<JsonObject> rows, String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows) {
            out.add(reply(c, table));
        }
        return out;
    }

    private JsonObject addComment(Req r, String table) throws ApiError {
        String text = r.b("context");
        if (text.isEmpty() || r.b("info_id").isEmpty()) {
            throw new ApiError(CODE_BAD_PARAMS, "评论内容不能为空");
        }
        JsonObject c = obj("id", nextId++, "info_id", Long.parseLong(r.b("info_id")), "uid", r.me(), "content", text,
                "time_create", now());
        if (!r.b("reply_cid").isEmpty() && !r.b("reply_cid").equals("0")) {
            c.addProperty("reply_cid", Long.parseLong(r.b("reply_cid")));
        }
        table(table).add(0, c);
        return c;
    }

    private void deleteComment(Req r, String table) throws ApiError {
        JsonObject c = byId(table, "id", r.p(0));
        if (num(c, "uid") != r.me()) {
            throw new ApiError(CODE_BAD_PARAMS, "只能删除自己的评论");
        }
        table(table).remove(c);
    }

    private JsonObject gold(int affect, String tips) {
        return obj("gold_modify", obj("affect", affect, "tips", tips));
    }

    private void tweetRoutes() {
        on("GET", "api/v1/tweets", r -> {
            List<JsonObject> rows = table("tweets");
            if (r.uid != null && (r.q("last_id").isEmpty() || r.q("last_id").equals("0"))) {
                feedSeen.put(r.uid, now());
            }
            if (r.qi("tweet_type", 1) == 2) {
                long me = r.me();
                rows = filter(rows, t -> num(t, "uid") == me || isFollowing(me, num(t, "uid")));
            }
            JsonObject page = page(rows, "tid", "create_time", r);
            page.add("list", arr(posts(jsonList(page.getAsJsonArray("list")), r.uid)));
            return page;
        });
        onUser("POST", "api/v1/tweets", r -> {
            if (r.b("content").isEmpty() && r.b("title").isEmpty() && !r.body.has("image_list")) {
                throw new ApiError(CODE_BAD_PARAMS, "内容不能为空");
            }
            JsonObject t = obj("tid", nextId++, "uid", r.me(), "title", r.b("title"), "content", r.b("content"),
                    "images", r.body.has("image_list") ? r.body.getAsJsonArray("image_list") : new JsonArray(),
                    "create_time", now(), "tweet_type", r.b("tweet_type"));
            if (r.body.has("extends")) {
                t.add("extends", r.body.get("extends"));
            }
            table("tweets").add(0, t);
            return gold(2, "发布成功");
        });
        onUser("POST", "api/v1/tweets/forward", r -> {
            JsonObject origin = byId("tweets", "tid", r.b("parent_tid"));
            table("tweets").add(0, obj("tid", nextId++, "uid", r.me(), "title", r.b("title"), "content", r.b("content"),
                    "images", new JsonArray(), "create_time", now(), "origin_tid", num(origin, "tid")));
            return gold(1, "转发成功");
        });
        on("GET", "api/v1/tweets/{id}", r -> post(byId("tweets", "tid", r.p(0)), r.uid));
        onUser("DELETE", "api/v1/tweets/{id}", r -> {
            JsonObject t = byId("tweets", "tid", r.p(0));
            if (num(t, "uid") != r.me()) {
                throw new ApiError(CODE_BAD_PARAMS, "只能删除自己的动态");
            }
            table("tweets").remove(t);
            return obj();
        });
        onUser("PUT", "api/v1/tweets/{id}/praise", r -> {
            long tid = num(byId("tweets", "tid", r.p(0)), "tid");
            long me = r.me();
            praises.removeIf(p -> p[0] == me && p[1] == tid);
            if (!r.b("is_cancel").equals("1")) {
                praises.add(0, new long[]{me, tid});
            }
            return true;
        });
        on("GET", "api/v1/users/tweets/{uid}", r -> {
            JsonObject page = page(filter(table("tweets"), t -> String.valueOf(num(t, "uid")).equals(r.p(0))), "tid", "create_time", r);
            page.add("list", arr(posts(jsonList(page.getAsJsonArray("list")), r.uid)));
            return page;
        });
        onUser("GET", "api/v1/praises/tweet", r -> {
            long owner = r.q("uid").isEmpty() || r.q("uid").equals("0") ? r.me() : Long.parseLong(r.q("uid"));
            List<JsonObject> rows = new ArrayList<>();
            for (long[] p : praises) {
                JsonObject t = find("tweets", "tid", String.valueOf(p[1]));
                if (t != null && num(t, "uid") == owner) {
                    rows.add(obj("like_id", p[0] + "-" + p[1], "action_content", "赞了你的动态", "create_time", num(t, "create_time"),
                            "user_info", userInfo(p[0]), "tweet", post(t, r.uid), "view_type", t.has("origin_tid") ? 0 : 1));
                }
            }
            return page(rows, "like_id", "create_time", r);
        });
        on("GET", "api/v1/comments/tweets/list/{id}", r -> {
            JsonObject page = page(filter(table("tweet_comments"), c -> String.valueOf(num(c, "info_id")).equals(r.p(0))), "id", "time_create", r);
            page.add("list", arr(replies(jsonList(page.getAsJsonArray("list")), "tweet_comments")));
            return page;
        });
        onUser("GET", "api/v1/comments/tweets/users", r -> commentsOnMine(r, "tweet_comments", false));
        onUser("GET", "api/v1/comments/tweets/reply_users", r -> commentsOnMine(r, "tweet_comments", true));
        onUser("GET", "api/v1/comments/news/users", r -> commentsOnMine(r, "news_comments", false));
        onUser("GET", "api/v1/comments/news/reply_users", r -> commentsOnMine(r, "news_comments", true));
        onUser("POST", "api/v1/comments/tweets", r -> reply(addComment(r, "tweet_comments"), "tweet_comments"));
        onUser("POST", "api/v1/comments/news", r -> {
            JsonObject n = byId("news", "id", r.b("info_id"));
            addComment(r, "news_comments");
            n.addProperty("comment_num", num(n, "comment_num") + 1);
            return obj();
        });
        onUser("DELETE", "api/v1/comments/tweets/{id}", r -> {
            deleteComment(r, "tweet_comments");
            return obj();
        });
        onUser("DELETE", "api/v1/comments/news/{id}", r -> {
            deleteComment(r, "news_comments");
            return obj();
        });
    }

    /**
     * The comments I received (users): others' replies to my comments and their comments on my
     * posts; or the comments I sent (reply_users), as the list words them (回复了您的评论 / 回复了@…).
     */
    private JsonObject commentsOnMine(Req r, String table, boolean sent) throws ApiError {
        long me = r.me();
        List<JsonObject> rows = filter(table(table), c -> {
            if (sent || num(c, "uid") == me) {
                return sent && num(c, "uid") == me;
            }
            JsonObject src = find(table, "id", String.valueOf(num(c, "reply_cid")));
            if (src != null) {
                return num(src, "uid") == me;
            }
            JsonObject t = table.equals("tweet_comments") ? find("tweets", "tid", String.valueOf(num(c, "info_id"))) : null;
            return t != null && num(t, "uid") == me;
        });
        JsonObject page = page(rows, "id", "time_create", r);
        page.add("list", arr(replies(jsonList(page.getAsJsonArray("list")), table)));
        return page;
    }

    private static List<JsonObject> jsonList(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        a.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    // ---------------------------------------------------------------- private messages, red dot

    private void messageRoutes() {
        onUser("GET", "api/v1/messages", r -> {
            long me = r.me();
            Map<Long, JsonObject> last = new LinkedHashMap<>();
            for (JsonObject m : table("messages")) {
                long other = num(m, "from_uid") == me ? num(m, "to_uid") : num(m, "to_uid") == me ? num(m, "from_uid") : -1;
                if (other >= 0 && !last.containsKey(other)) {
                    boolean unread = num(m, "to_uid") == me && num(m, "read") == 0;
                    last.put(other, obj("id", String.valueOf(num(m, "mid")), "content", m.get("content"), "create_time_show", timeShow(num(m, "create_time")),
                            "from_uid", other, "unread", unread ? 1 : 0, "user_info", userInfo(other)));
                }
            }
            return obj("list", arr(new ArrayList<>(last.values())), "last_id", "", "last_time", "");
        });
        onUser("POST", "api/v1/messages", r -> {
            long to = Long.parseLong(r.b("to_uid"));
            if (user(to) == null || r.b("content").isEmpty()) {
                throw new ApiError(CODE_BAD_PARAMS, "消息发送失败");
            }
            table("messages").add(0, obj("mid", nextId++, "from_uid", r.me(), "to_uid", to, "content", r.b("content"),
                    "create_time", now(), "read", 0));
            return obj();
        });
        onUser("GET", "api/v1/messages/{uid}", r -> {
            long me = r.me();
            long other = Long.parseLong(r.p(0));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : table("messages")) {
                if ((num(m, "from_uid") == me && num(m, "to_uid") == other) || (num(m, "from_uid") == other && num(m, "to_uid") == me)) {
                    if (num(m, "to_uid") == me) {
                        m.addProperty("read", 1);
                    }
                    JsonObject c = m.deepCopy();
                    c.addProperty("create_time_show", timeShow(num(m, "create_time")));
                    c.add("user_info", userInfo(num(m, "from_uid")));
                    rows.add(c);
                }
            }
            // A chat reads oldest first: refresh_type 1 gives the records after last_id (newer),
            // 0 the page before it (older; the latest page when last_id is 0).
            Collections.reverse(rows);
            long lastId = r.q("last_id").isEmpty() ? 0 : Long.parseLong(r.q("last_id"));
            boolean newer = r.qi("refresh_type", 0) == 1;
            List<JsonObject> picked = filter(rows, m -> lastId == 0 || (newer ? num(m, "mid") > lastId : num(m, "mid") < lastId));
            int rn = r.qi("rn", 20);
            picked = newer ? picked.subList(0, Math.min(rn, picked.size())) : picked.subList(Math.max(0, picked.size() - rn), picked.size());
            JsonObject page = obj("list", arr(new ArrayList<>(picked)),
                    "last_id", picked.isEmpty() ? String.valueOf(lastId) : picked.get(picked.size() - 1).get("mid").getAsString());
            JsonObject u = user(other);
            page.addProperty("chatting", u == null ? "" : u.get("nick_name").getAsString());
            return page;
        });
        onUser("DELETE", "api/v1/messages/{uid}", r -> {
            long me = r.me();
            long other = Long.parseLong(r.p(0));
            table("messages").removeIf(m -> (num(m, "from_uid") == me && num(m, "to_uid") == other)
                    || (num(m, "from_uid") == other && num(m, "to_uid") == me));
            return obj();
        });
        onUser("GET", "api/v1/reddot/sync", r -> {
            long me = r.me();
            JsonArray from = new JsonArray();
            for (JsonObject m : table("messages")) {
                if (num(m, "to_uid") == me && num(m, "read") == 0 && !from.contains(m.get("from_uid"))) {
                    from.add(m.get("from_uid"));
                }
            }
            long likes = praises.stream().filter(p -> {
                JsonObject t = find("tweets", "tid", String.valueOf(p[1]));
                return t != null && num(t, "uid") == me && p[0] != me;
            }).count();
            long comments = commentsOnMine(r, "tweet_comments", false).getAsJsonArray("list").size();
            long fans = follows.stream().filter(f -> f[1] == me).count();
            long seen = feedSeen.getOrDefault(me, 0L);
            long tweets = table("tweets").stream().filter(t -> num(t, "uid") != me && num(t, "create_time") > seen).count();
            return obj("comment", comments, "like", likes, "friend_notice", fans, "tweet", tweets, "message", obj("from_uid_list", from));
        });
    }

    // ---------------------------------------------------------------- account

    private JsonObject login(long uid) {
        String token = "tk" + uid + "-" + Long.toHexString(random.nextLong());
        tokens.put(token, uid);
        JsonObject u = user(uid);
        // verified: the user's role is verified; pwd_alert: the password predates the current rules
        return obj("uid", String.valueOf(uid), "token", token, "verified", num(u, "ukind_code_verify") > 0 ? "1" : "0",
                "ukind_code", num(u, "ukind_code"), "pwd_alert", num(u, "pwd_alert"));
    }

    private void checkSms(String mobile, String code) throws ApiError {
        checkSms(mobile, code, false);
    }

    /** A code is used up by the step it completes; one only checked (keep) stays good for the step that follows. */
    private void checkSms(String mobile, String code, boolean keep) throws ApiError {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) {
            throw new ApiError(CODE_BAD_SMS, "验证码错误");
        }
        if (!keep) {
            smsCodes.remove(mobile);
        }
    }

    private JsonObject userByMobile(String mobile) {
        return find("users", "mobile", mobile);
    }

    private List<JsonObject> usersOf(List<long[]> pairs, long uid, boolean followed, String keywords) {
        List<JsonObject> out = new ArrayList<>();
        for (long[] f : pairs) {
            if ((followed ? f[0] : f[1]) == uid) {
                JsonObject u = userInfo(followed ? f[1] : f[0]);
                if (matches(u, keywords, "nick_name")) {
                    u.addProperty("is_focus", isFollowing(uid, num(u, "id")) ? 1 : 0);
                    out.add(u);
                }
            }
        }
        return out;
    }

    private void userRoutes() {
        on("POST", "api/v1/users/sms/send", r -> {
            String mobile = r.b("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new ApiError(CODE_BAD_PARAMS, "手机号格式不正确");
            }
            // four digits, the length the app's code inputs take
            String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
            smsCodes.put(mobile, code);
            System.out.println("[stand-in server] SMS code for " + mobile + ": " + code);
            return true;
        });
        on("POST", "api/v1/users/login/sms", r -> {
            checkSms(r.b("mobile"), r.b("sms_code"));
            JsonObject u = userByMobile(r.b("mobile"));
            if (u == null) {
                u = obj("id", nextId++, "nick_name", "用户" + r.b("mobile").substring(7), "mobile", r.b("mobile"),
                        "avatar_url", base + "images/avatar_new.png", "ukind_code", 0, "gold", 0);
                table("users").add(u);
            }
            return login(num(u, "id"));
        });
        on("POST", "api/v1/users/login/passwd", r -> {
            JsonObject u = userByMobile(r.b("mobile"));
            if (u == null || !r.b("pass_word").equals(u.has("pass_word") ? u.get("pass_word").getAsString() : null)) {
                throw new ApiError(CODE_BAD_PASSWORD, "手机号或密码错误");
            }
            return login(num(u, "id"));
        });
        on("POST", "api/v1/users/register", r -> {
            checkSms(r.b("mobile"), r.b("sms_code"));
            if (userByMobile(r.b("mobile")) != null) {
                throw new ApiError(CODE_BAD_PARAMS, "该手机号已注册");
            }
            JsonObject u = obj("id", nextId++, "nick_name", "用户" + r.b("mobile").substring(7), "mobile", r.b("mobile"),
                    "pass_word", r.b("pass_word"), "avatar_url", base + "images/avatar_new.png", "ukind_code", 0, "gold", 0);
            table("users").add(u);
            return login(num(u, "id"));
        });
        onUser("POST", "api/v1/users/verify_sms", r -> {
            checkSms(user(r.me()).get("mobile").getAsString(), r.b("sms_code"), true);
            return obj();
        });
        onUser("PUT", "api/v1/users/verify_mobile", r -> {
            checkSms(r.b("mobile"), r.b("sms_code"));
            return null;
        });
        onUser("PUT", "api/v1/users/mobile/reset", r -> {
            checkSms(r.b("mobile"), r.b("sms_code"));
            user(r.me()).addProperty("mobile", r.b("mobile"));
            return null;
        });
        Handler setPassword = r -> {
            checkSms(r.b("mobile"), r.b("sms_code"));
            JsonObject u = userByMobile(r.b("mobile"));
            if (u == null) {
                throw new ApiError(CODE_NOT_FOUND, "该手机号未注册");
            }
            u.addProperty("pass_word", r.b("pass_word"));
            u.remove("pwd_alert");
            return userInfo(num(u, "id"));
        };
        on("PUT", "api/v1/users/password/forget", setPassword);
        on("PUT", "api/v1/users/password/reset", setPassword);
        onUser("POST", "api/v1/users/cancel", r -> {
            checkSms(r.b("mobile"), r.b("sms_code"));
            long me = r.me();
            table("users").remove(user(me));
            tokens.values().removeIf(v -> v == me);
            return obj();
        });
        onUser("PUT", "api/v1/users/logout", r -> {
            long me = r.me();
            tokens.values().removeIf(v -> v == me);
            return true;
        });
        onUser("GET", "api/v1/users/detail", r -> {
            // The user's own detail carries the phone they log in with, which the app's session reads.
            JsonObject u = userInfo(r.me());
            u.add("login_mobile", u.get("mobile"));
            return u;
        });
        onUser("PUT", "api/v1/users/detail", r -> {
            JsonObject u = user(r.me());
            String[][] keys = {{"nickname", "nick_name"}, {"avatar_url", "avatar_url"}, {"name", "name"}, {"sex", "sex"},
                    {"email", "email"}, {"province", "province"}, {"city", "city"}, {"company", "company"}, {"job", "job"},
                    {"company_join_time", "company_join_time"}, {"user_type", "user_type"}, {"complete", "is_complete"}};
            for (String[] k : keys) {
                if (r.body.has(k[0])) {
                    u.add(k[1], r.body.get(k[0]));
                }
            }
            if (r.body.has("industry")) {
                JsonArray industries = new JsonArray();
                for (JsonElement id : r.body.getAsJsonArray("industry")) {
                    JsonObject i = find("industries", "id", id.getAsString());
                    if (i != null) {
                        industries.add(i);
                    }
                }
                u.add("industry", industries);
            }
            return obj();
        });
        on("GET", "api/v1/users/card/{id}", r -> {
            long id = Long.parseLong(r.p(0));
            if (user(id) == null) {
                throw new ApiError(CODE_NOT_FOUND, "用户不存在");
            }
            int focus = isFollowing(r.uid, id) ? 1 : 0;
            // follow_type, the friend status the card reads: 0 none, 1 asked by me, 2 friends, 3 asked by them
            boolean theirs = r.uid != null && isFollowing(id, r.uid);
            int friendStatus = focus == 1 ? (theirs ? 2 : 1) : (theirs ? 3 : 0);
            long fans = follows.stream().filter(f -> f[1] == id).count();
            long following = follows.stream().filter(f -> f[0] == id).count();
            long posts = filter(table("tweets"), t -> num(t, "uid") == id).size();
            // friends: the users who follow this one back; columns: the articles this one authors (rid)
            long friends = follows.stream().filter(f -> f[0] == id && isFollowing(f[1], id)).count();
            long columns = articlesBy(id).size();
            return obj("user_info", userInfo(id), "user_relation", obj("is_focus", focus, "follow_type", friendStatus),
                    "user_extend", obj("fans_num", fans, "focus_num", following, "tweet_num", posts,
                            "friends_num", friends, "gold", num(user(id), "gold"), "column_num", columns));
        });
        on("GET", "api/v1/users", r -> page(filter(table("users"), u -> matches(u, r.q("keywords"), "nick_name", "name")), "id", "id", r));
        onUser("GET", "api/v1/users/friends", r -> page(usersOf(follows, r.me(), true, r.q("keywords")), "id", "id", r));
        onUser("GET", "api/v1/users/friends/notice", r -> page(usersOf(follows, r.me(), false, r.q("keywords")), "id", "id", r));
        onUser("PUT", "api/v1/users/relation", r -> {
            long me = r.me();
            boolean cancel = r.b("is_cancel").equals("1");
            for (JsonElement id : r.body.getAsJsonArray("uid_list")) {
                long whom = id.getAsLong();
                follows.removeIf(f -> f[0] == me && f[1] == whom);
                if (!cancel && whom != me) {
                    follows.add(new long[]{me, whom});
                }
            }
            return true;
        });
    }

    // ---------------------------------------------------------------- collections, feedback, invite code, push

    private void centerRoutes() {
        onUser("GET", "api/v1/center/collection/list", r -> {
            String me = String.valueOf(r.me());
            List<JsonObject> rows = new ArrayList<>();
            for (String[] c : collections) {
                JsonObject n = c[0].equals(me) ? find("news", "id", c[2]) : null;
                if (n == null && c[0].equals(me)) {
                    n = find("videos", "id", c[2]);
                }
                if (n != null) {
                    rows.add(n);
                }
            }
            return page(rows, "id", "publish_time", r);
        });
        onUser("POST", "api/v1/center/collection", r -> {
            String me = String.valueOf(r.me());
            collections.removeIf(c -> c[0].equals(me) && c[2].equals(r.b("aid")));
            collections.add(0, new String[]{me, r.b("type"), r.b("aid")});
            return obj();
        });
        onUser("DELETE", "api/v1/center/collection", r -> {
            String me = String.valueOf(r.me());
            collections.removeIf(c -> c[0].equals(me) && c[2].equals(r.b("aid")));
            return obj();
        });
        on("POST", "api/v1/center/feedback", r -> {
            if (r.b("content").isEmpty()) {
                throw new ApiError(CODE_BAD_PARAMS, "反馈内容不能为空");
            }
            feedbacks.add(r.body);
            return obj();
        });
        onUser("GET", "api/v1/center/verify_invite_code_filled", r -> user(r.me()).has("invite_code") ? 1 : 0);
        onUser("PUT", "api/v1/center/verify_invite_code", r -> {
            if (!r.b("hash_key").matches("\\w{4,}")) {
                throw new ApiError(CODE_BAD_PARAMS, "邀请码无效");
            }
            user(r.me()).addProperty("invite_code", r.b("hash_key"));
            return gold(10, "填写邀请码成功");
        });
        on("POST", "api/v1/push/bind", r -> {
            pushBinds.add(r.body);
            return obj();
        });
        on("GET", "api/v1/push/config", r -> pushConfigs.getOrDefault(r.uid + ":" + r.device, singles.get("push_config")));
        onUser("PUT", "api/v1/push/config", r -> {
            JsonElement config = r.body.get("config");
            if (config != null && config.isJsonPrimitive()) {
                config = JsonParser.parseString(config.getAsString());
            }
            if (config != null && config.isJsonObject()) {
                pushConfigs.put(r.me() + ":" + r.b("third_device_token"), config.getAsJsonObject());
            }
            return obj();
        });
    }

    // ---------------------------------------------------------------- workstation: interviews, gold

    private void workRoutes() {
        onUser("GET", "api/v1/workstation", r -> obj("list", arr(table("workstation"))));
        onUser("GET", "api/v1/wealth/history", r -> {
            long me = r.me();
            JsonObject page = page(filter(table("wealth"), w -> num(w, "uid") == me), "id", "time_create", r);
            page.addProperty("gold", num(user(me), "gold"));
            return page;
        });
        onUser("GET", "api/v1/interviews", r -> {
            // query_type 2 我的: the user's own contacts; 1 热门: those seen most (reveal_num), most
            // first; none 全部: every user's contacts
            long me = r.me();
            String type = r.q("query_type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : filter(table("interviews"), p -> (!type.equals("2") || num(p, "owner") == me)
                    && (!type.equals("1") || num(p, "reveal_num") > 0) && matches(p, r.q("keywords"), "name", "company", "job"))) {
                rows.add(shown(p, me));
            }
            if (type.equals("1")) {
                rows.sort((a, b) -> Long.compare(num(b, "reveal_num"), num(a, "reveal_num")));
            }
            return page(rows, "id", "update_time", r);
        });
        onUser("POST", "api/v1/interviews", r -> {
            if (r.b("name").isEmpty()) {
                throw new ApiError(CODE_BAD_PARAMS, "姓名不能为空");
            }
            JsonObject p = r.body.deepCopy();
            p.addProperty("id", String.valueOf(nextId++));
            p.addProperty("owner", r.me());
            p.addProperty("update_time", now());
            table("interviews").add(0, p);
            return addGold(r.me(), 5, "添加采访人脉");
        });
        onUser("GET", "api/v1/interviews/{id}", r -> shown(byId("interviews", "id", r.p(0)), r.me()));
        onUser("PUT", "api/v1/interviews/{id}/consume", r -> {
            // Seeing the phone costs REVEAL_GOLD, once for each user; a balance too low is refused.
            JsonObject p = byId("interviews", "id", r.p(0));
            long me = r.me();
            if (!revealed.contains(me + ":" + r.p(0))) {
                if (num(user(me), "gold") < REVEAL_GOLD) {
                    throw new ApiError(CODE_NO_GOLD, "蓝鲸币不足");
                }
                addGold(me, -REVEAL_GOLD, "查看采访人脉联系方式");
                revealed.add(me + ":" + r.p(0));
                p.addProperty("reveal_num", num(p, "reveal_num") + 1);
            }
            return p;
        });
        onUser("GET", "api/v1/interviews/{id}/feedback", r -> obj("list", arr(filter(table("interview_feedback"),
                f -> f.get("person_id").getAsString().equals(r.p(0))))));
        onUser("POST", "api/v1/interviews/{id}/feedback", r -> {
            byId("interviews", "id", r.p(0));
            table("interview_feedback").add(0, obj("id", String.valueOf(nextId++), "person_id", r.p(0),
                    "feedback_type", r.b("feedback_type"), "comment", r.b("comment"), "contact", r.b("contact"),
                    "time_create", String.valueOf(now()), "time_ago", "刚刚", "user_info", userInfo(r.me())));
            return addGold(r.me(), 1, "反馈采访人脉");
        });
        onUser("PUT", "api/v1/interviews/{id}/feedback", r -> {
            JsonObject p = byId("interviews", "id", r.p(0));
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                p.add(e.getKey(), e.getValue());
            }
            p.addProperty("update_time", now());
            return addGold(r.me(), 0, "已更新");
        });
    }

    /** A contact as a user sees it: the phone only once they have paid to see it (consume). */
    private JsonObject shown(JsonObject contact, long uid) {
        JsonObject p = contact.deepCopy();
        if (!revealed.contains(uid + ":" + p.get("id").getAsString())) {
            p.remove("mobile");
        }
        return p;
    }

    private JsonObject addGold(long uid, int affect, String intro) {
        JsonObject u = user(uid);
        u.addProperty("gold", num(u, "gold") + affect);
        if (affect != 0) {
            table("wealth").add(0, obj("id", nextId++, "uid", uid, "affect", affect, "intro", intro, "time_create", now()));
        }
        return gold(affect, intro);
    }
}
