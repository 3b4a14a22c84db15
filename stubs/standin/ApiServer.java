// Stand-in for the app's API server (not served anywhere): serves the domain check, every RequestApi path and the
// placeholder images on 127.0.0.1 from the files beside it.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.selrono.quatro.http.encrypt.AESUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;

public class ApiServer {

    static class User { int userId; String nick; String face; int sex; }

    static class Post { int userId; String content; String timeStr; List<String> images; }

    static final List<String> PATHS = Arrays.asList("/v1/svc/v1/loadData", "/v1/svc/user", "/v1/svc/circle",
            "/v1/svc/dy/register", "/v1/svc/dy/editinfo", "/v1/svc/dy/data", "/v1/svc/dy/upload/img",
            "/v1/svc/dy/scoring/img", "/v1/svc/dy//publish/dongtai", "/v1/svc/banner");

    /** The placeholder images served at /img/; the data files name one of them for each image. */
    static final List<String> IMAGES = Arrays.asList("face.png", "photo.png");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<User> users = load("users.json", new TypeToken<List<User>>() { });
    private final List<Post> posts = load("posts.json", new TypeToken<List<Post>>() { });
    private final JsonArray banners = load("banners.json", new TypeToken<JsonArray>() { });
    private final JsonObject config = load("config.json", new TypeToken<JsonObject>() { });
    private volatile String currentVersion = config.get("currentVersion").getAsString();

    private final AtomicInteger uniqueIds = new AtomicInteger(5001);
    private final AtomicInteger registerIds = new AtomicInteger(9001);
    private final AtomicInteger publishes = new AtomicInteger();

    /** API paths called, in order. */
    public final List<String> calls = new CopyOnWriteArrayList<>();
    private final Map<String, Map<String, String>> lastParams = new ConcurrentHashMap<>();
    private final Map<String, String> failures = new ConcurrentHashMap<>();

    private HttpServer server;
    private ExecutorService executor;

    public static ApiServer start() {
        ApiServer api = new ApiServer();
        try {
            api.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        api.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-api");
            t.setDaemon(true);
            return t;
        });
        api.server.setExecutor(api.executor);
        api.server.createContext("/", api::handle);
        api.server.start();
        for (User u : api.users) u.face = api.img(u.face);
        for (Post t : api.posts) t.images.replaceAll(api::img);
        for (JsonElement b : api.banners) b.getAsJsonObject().addProperty("image", api.img(b.getAsJsonObject().get("image").getAsString()));
        return api;
    }

    public String url(String path) { return "http://127.0.0.1:" + server.getAddress().getPort() + path; }

    private String img(String file) { return url("/img/" + file); }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The next call of {@code path} answers code 500 with {@code msg}, once. */
    public void failNext(String path, String msg) { failures.put(path, msg); }

    public void setCurrentVersion(String version) { currentVersion = version; }

    /** The last decrypted params sent to {@code path}, or null. */
    public Map<String, String> lastParams(String path) { return lastParams.get(path); }

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getRawPath();
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/icon/")) {
                String domain = "{\"pact_url\":\"http://\",\"domain_url\":\"127.0.0.1:" + server.getAddress().getPort() + "\"}";
                send(ex, 200, "text/plain; charset=utf-8", AESUtil.encrypt(domain, AESUtil.RESPONSE_KEY, AESUtil.RESPONSE_IV));
            } else if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/img/") && IMAGES.contains(path.substring(5))) {
                send(ex, 200, "image/png", readAll(ApiServer.class.getResourceAsStream(path.substring(5))));
            } else if (!PATHS.contains(path)) {
                send(ex, 404, "text/plain; charset=utf-8", "not found");
            } else {
                calls.add(path);
                Map<String, String> params = params(ex);
                if (params != null) lastParams.put(path, params);
                String failure = failures.remove(path);
                Map<String, Object> body = failure != null ? map("code", 500, "msg", failure, "data", "")
                        : params == null ? map("code", 400, "msg", "bad request", "data", "")
                        : map("code", 200, "msg", "ok", "data", AESUtil.encrypt(gson.toJson(answer(path, params)),
                                AESUtil.RESPONSE_KEY, AESUtil.RESPONSE_IV));
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(body));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            if (ex.getResponseCode() == -1) {
                try { send(ex, 500, "text/plain; charset=utf-8", String.valueOf(t)); } catch (IOException ignored) { }
            }
        } finally {
            ex.close();
        }
    }

    private Object answer(String path, Map<String, String> p) {
        switch (path) {
            case "/v1/svc/v1/loadData":
                String id = p.get("uniqueId"), sent = p.get("appVersion");
                Object uniqueId = id == null || id.isEmpty() ? uniqueIds.getAndIncrement()
                        : id.matches("\\d{1,18}") ? (Object) Long.valueOf(id) : id;
                return map("uniqueId", uniqueId,
                        "backState", sent != null && compareVersions(sent, currentVersion) < 0 ? 1 : 0,
                        "downloadUrl", config.get("downloadUrl").getAsString());
            case "/v1/svc/user": {
                List<User> matching = new ArrayList<>();
                for (User u : users) if (sexMatches(p, u)) matching.add(u);
                int size = Math.max(1, intParam(p, "size", 20));
                int from = (Math.max(1, intParam(p, "page", 1)) - 1) * size;
                return from >= matching.size() ? new ArrayList<User>()
                        : matching.subList(from, Math.min(matching.size(), from + size));
            }
            case "/v1/svc/circle": {
                List<Post> matching = new ArrayList<>();
                for (Post t : posts) if (sexMatches(p, author(t))) matching.add(t);
                List<Object> list = new ArrayList<>();
                int size = Math.max(1, intParam(p, "size", 20));
                int page = intParam(p, "page", 1);
                for (int i = 0; i < size && !matching.isEmpty(); i++) {
                    Post t = matching.get(Math.floorMod((page - 1) * size + i, matching.size()));
                    User a = author(t);
                    List<Object> resources = new ArrayList<>();
                    for (String img : t.images) resources.add(map("url", img));
                    list.add(map("userVo", map("userId", a.userId, "nick", a.nick, "face", a.face),
                            "circleVo", map("content", t.content, "timeStr", t.timeStr), "circleResourceVos", resources));
                }
                return list;
            }
            case "/v1/svc/dy/register":
                int uid = registerIds.getAndIncrement();
                return map("userId", uid, "nick", "用户" + uid, "face", img("face.png"));
            case "/v1/svc/dy/editinfo":
                return map("result", "ok");
            case "/v1/svc/dy/data":
                return map("users", users.size(), "posts", publishes.get());
            case "/v1/svc/dy/upload/img":
                return map("url", img("photo.png"));
            case "/v1/svc/dy/scoring/img":
                return map("score", 60 + Math.floorMod(p.hashCode(), 40));
            case "/v1/svc/dy//publish/dongtai":
                return map("id", publishes.incrementAndGet());
            default: // "/v1/svc/banner"
                return banners;
        }
    }

    /** Decrypted "req" of the form body or URL query; null when missing or undecryptable. */
    private Map<String, String> params(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().getRawQuery();
        if ("POST".equals(ex.getRequestMethod())) {
            raw = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        }
        if (raw == null) return null;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0 || !"req".equals(URLDecoder.decode(pair.substring(0, eq), "UTF-8"))) continue;
            // Base64 has no spaces, so a space can only be an unescaped '+'.
            String req = URLDecoder.decode(pair.substring(eq + 1), "UTF-8").replace(' ', '+');
            String json = AESUtil.decrypt(req, AESUtil.REQUEST_KEY, AESUtil.REQUEST_IV);
            if (json == null) return null;
            try {
                Map<String, String> params = gson.fromJson(json, new TypeToken<Map<String, String>>() { }.getType());
                return params != null ? params : new HashMap<String, String>();
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    private User author(Post post) {
        for (User u : users) if (u.userId == post.userId) return u;
        throw new IllegalStateException("posts.json: no user " + post.userId);
    }

    private static boolean sexMatches(Map<String, String> p, User u) {
        String sex = p.get("sex");
        return sex == null || sex.isEmpty() || "0".equals(sex) || sex.equals(String.valueOf(u.sex));
    }

    private static int intParam(Map<String, String> p, String key, int def) {
        try { return Integer.parseInt(p.get(key).trim()); } catch (RuntimeException e) { return def; }
    }

    private static int intOf(String[] parts, int i) {
        try { return Integer.parseInt(parts[i].trim()); } catch (RuntimeException e) { return 0; }
    }

    /** Compares dot-separated version numbers; missing or non-numeric parts count as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(intOf(x, i), intOf(y, i));
            if (c != 0) return c;
        }
        return 0;
    }

    /** An ordered map from alternating keys and values. */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private <T> T load(String name, TypeToken<T> type) {
        InputStream in = ApiServer.class.getResourceAsStream(name);
        if (in == null) throw new IllegalStateException("standin data file missing from class path: " + name);
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, type.getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = input.read(chunk)) != -1; ) buf.write(chunk, 0, n);
            return buf.toByteArray();
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
