// Stand-in for the app's backend (stubs/server): the HTTP server the app's Retrofit services call
// under BASE_URL "http://127.0.0.1:PORT/app/". It binds the loopback, parses each request (query,
// form, JSON or multipart), checks the token in the "authorization" header, hands the fields to
// the endpoint registered for the path and answers the app's envelope {success, errMsg, errCode,
// data} with HTTP 200. It also serves the files uploaded to it, the APK of the upgrade check,
// placeholder images ("img/...") and small web pages ("page/<table>/<id>") for the urls in its data.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class StubServer {
    /** One endpoint: the request in, the bean (or null) for "data" out; refusals throw Req.ApiError. */
    interface Route {
        JsonElement handle(Req r);
    }

    /** Paths that are answered whatever token is sent: login, register, the code and the reset. */
    private static final Set<String> OPEN = Set.of("loginV2", "getVerifyCode", "resetpwdV2");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new HashMap<>();
    private final Store store;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, job -> {
        Thread t = new Thread(job, "stub-server");
        t.setDaemon(true);
        return t;
    });

    private StubServer(int port, Path seed) throws IOException {
        store = new Store(seed);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/app/";
        AccountApi.register(routes, store);
        MeetingApi.register(routes, store);
        ConditionApi.register(routes, store);
        OrgApi.register(routes, store);
        ServiceApi.register(routes, store);
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on 127.0.0.1 (port 0 = a free one) with the seed found by {@link #seedFile()}. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, seedFile());
    }

    /** "http://127.0.0.1:PORT/app/", the form of the app's BASE_URL. */
    public String baseUrl() {
        return store.baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The verification code last issued by getVerifyCode for the phone (null if none is open). */
    public String lastCode(String phone) {
        synchronized (store) {
            return store.codes.get(phone);
        }
    }

    /** Forgets every issued token, so the next call with one gets errCode 401 (the app then logs in again). */
    public void expireTokens() {
        synchronized (store) {
            store.tokens.clear();
        }
    }

    /** System property stub.seed, else stubs/server/seed.json in the working folder or one above it. */
    static Path seedFile() {
        String prop = System.getProperty("stub.seed");
        if (prop != null) return Path.of(prop);
        Path dir = Path.of("").toAbsolutePath();
        for (Path d = dir; d != null; d = d.getParent()) {
            Path p = d.resolve("stubs/server/seed.json");
            if (Files.isRegularFile(p)) return p;
        }
        throw new IllegalStateException("stubs/server/seed.json not found from " + dir + " (set -Dstub.seed)");
    }

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String full = ex.getRequestURI().getRawPath();
            if (!full.startsWith("/app/")) {
                send(ex, 404, "text/plain; charset=utf-8", "not under /app/".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String path = full.substring(5).replaceAll("/+$", "");
            if (ex.getRequestMethod().equals("GET") && serveStatic(ex, path)) return;
            byte[] body = ex.getRequestBody().readAllBytes();
            JsonObject env = new JsonObject();
            try {
                Req r = new Req(path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), body);
                JsonElement data;
                synchronized (store) {
                    checkToken(r);
                    Route route = routes.get(path);
                    if (route == null) throw new Req.ApiError("接口不存在：" + path, 404);
                    data = store.out(route.handle(r));
                }
                env.addProperty("success", true);
                env.add("errMsg", null);
                env.addProperty("errCode", 0);
                env.add("data", data);
            } catch (Req.ApiError e) {
                fail(env, e.getMessage(), e.code);
            } catch (RuntimeException e) {
                fail(env, "服务器错误：" + e, 500);
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void fail(JsonObject env, String msg, int code) {
        env.addProperty("success", false);
        env.addProperty("errMsg", msg);
        env.addProperty("errCode", code);
        env.add("data", null);
    }

    /** A token is checked only when sent: the app sends "authorization" only while logged in. */
    private void checkToken(Req r) {
        String token = r.header("authorization");
        if (token == null || OPEN.contains(r.path)) return;
        if (!store.tokens.containsKey(token)) throw new Req.ApiError("登录已过期，请重新登录", 401);
    }

    private boolean serveStatic(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("files/")) {
            String name = path.substring(6);
            Req.Upload f;
            synchronized (store) {
                f = store.files.get(name);
            }
            if (f == null && name.equals(Store.s(store.version, "apk"))) f = apk();
            if (f == null) send(ex, 404, "text/plain; charset=utf-8", "no such file".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, f.contentType(), f.bytes());
            return true;
        }
        if (path.startsWith("img/")) {
            send(ex, 200, "image/png", image(path));
            return true;
        }
        if (path.startsWith("page/")) {
            String[] p = path.split("/");
            String html;
            synchronized (store) {
                html = p.length == 3 ? page(p[1], p[2]) : null;
            }
            if (html == null) send(ex, 404, "text/plain; charset=utf-8", "no such page".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return true;
        }
        return false;
    }

    /** A plain page of a row's title and content, for the urls the app opens in its WebView. */
    private String page(String table, String id) {
        for (JsonObject row : store.rows(table)) {
            for (String key : new String[]{"id", "newsId", "noticeId", "orgId", "listId", "meetingId"}) {
                if (!id.equals(Store.s(row, key))) continue;
                String title = Store.s(row, "title", Store.s(row, "name", ""));
                String text = Store.s(row, "content", Store.s(row, "desc", ""));
                return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>"
                        + esc(title) + "</h3><p>" + esc(text).replace("\n", "<br>") + "</p></body></html>";
            }
        }
        return null;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A small PNG whose colour follows its name, so the app's image loader has a real picture. */
    private static byte[] image(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = new Color(0x9c0000 | (name.hashCode() & 0x3f3f));
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, (x / 16 + y / 16) % 2 == 0 ? c.getRGB() : 0xf5e6c8);
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bo);
        return bo.toByteArray();
    }

    /** The package the upgrade check offers: a zip holding the version it stands for. */
    private Req.Upload apk() throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(bo)) {
            z.putNextEntry(new ZipEntry("assets/version.txt"));
            z.write(("versionName=" + Store.s(store.version, "code") + "\n").getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
        }
        return new Req.Upload(Store.s(store.version, "apk"), "application/vnd.android.package-archive", bo.toByteArray());
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** java stubserver.StubServer [port]: runs the stand-in by hand and prints its base URL. */
    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        s.store.verbose = true;
        System.out.println(s.baseUrl());
    }
}
