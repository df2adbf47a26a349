// Backend stand-in (the real backend can't be had here): the HTTP core serving what UrlConfig.BASE_URL would.
package com.tellarix.tlplapp.stubserver;

import com.solidfire.gson.Gson;
import com.solidfire.gson.JsonObject;
import com.solidfire.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Answers POST /api/... with {"code","msg","data"} (200 = success) from form fields, urlencoded or
 * multipart, and the "token" header; serves GET /img/* (generated PNGs), /upload/* (stored uploads)
 * and /ad/* (ad landing pages). The endpoints live in AccountApi, HomeApi, ArticleApi and MeApi.
 */
public class StubServer {

    interface Handler {
        Object handle(Req r);
    }

    /** Thrown by a handler: answered with this code and message. */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its form fields, file parts and token; a handler may set the answer's msg. */
    static class Req {
        final Map<String, String> f = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        String token, msg = "成功";

        String f(String name) {
            String v = f.get(name);
            return v == null ? "" : v.trim();
        }

        int i(String name, int def) {
            try {
                return Integer.parseInt(f(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    final Store store;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> failing = new HashSet<>();
    private final Gson gson = new Gson();

    private StubServer(int port, JsonObject seed) throws IOException {
        store = new Store(seed);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        store.base = "http://127.0.0.1:" + http.getAddress().getPort();
        new AccountApi(this);
        new HomeApi(this);
        new ArticleApi(this);
        new MeApi(this);
        http.start();
    }

    /** Starts on 127.0.0.1 at the port (0 = a free one), seeded from a fresh read of the seed file. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, readSeed());
    }

    public String baseUrl() {
        return store.base;
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code made for the phone, or null. */
    public String lastCode(String phone) {
        synchronized (store) {
            return store.lastCodes.get(phone);
        }
    }

    /** What version_sj answers: a version above the app's versionCode brings the update dialog. */
    public void setVersion(int version, boolean forced) {
        synchronized (store) {
            JsonObject v = store.seed.getAsJsonObject("version");
            v.addProperty("version", version);
            v.addProperty("is_update", forced ? 1 : 0);
        }
    }

    /** The next request to this path is answered with code 500, as a failing backend would. */
    public void failNext(String path) {
        synchronized (store) {
            failing.add(path);
        }
    }

    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** The seed: stubs/server/resources/stubserver/seed.json, read from the class path. */
    private static JsonObject readSeed() throws IOException {
        try (Reader in = new InputStreamReader(StubServer.class.getResourceAsStream("/stubserver/seed.json"), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                get(ex, path);
                return;
            }
            Req r = parse(ex);
            Handler h = routes.get(path);
            int code = 200;
            Object data = null;
            if (h == null) {
                code = 404;
                r.msg = "接口不存在";
            } else {
                try {
                    synchronized (store) {
                        if (failing.remove(path)) throw new ApiError(500, "服务器繁忙");
                        data = h.handle(r);
                    }
                } catch (ApiError e) {
                    code = e.code;
                    r.msg = e.getMessage();
                }
            }
            System.out.println("[stub-server] " + path + " " + r.f.keySet() + " -> " + code + " " + r.msg);
            send(ex, 200, "application/json; charset=utf-8",
                    gson.toJson(Store.map("code", code, "msg", r.msg, "data", data)).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void get(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/img/")) {
            BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            int colour = name.hashCode() | 0x404040;
            for (int y = 0; y < 16; y++) for (int x = 0; x < 16; x++) img.setRGB(x, y, colour);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            send(ex, 200, "image/png", png.toByteArray());
            return;
        }
        byte[] body = null;
        String type = "text/html; charset=utf-8";
        synchronized (store) {
            if (path.startsWith("/upload/")) {
                body = store.uploads.get(name);
                type = name.endsWith(".png") ? "image/png" : "image/jpeg";
            } else if (path.startsWith("/ad/") && store.articles.containsKey(name)) {
                Store.Article ad = store.articles.get(name);
                body = ("<html><body><h3>" + ad.name + "</h3><img src=\"" + store.abs(ad.image) + "\"/></body></html>")
                        .getBytes(StandardCharsets.UTF_8);
            }
        }
        if (body == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, type, body);
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.token = ex.getRequestHeaders().getFirst("token");
        byte[] body = readAll(ex.getRequestBody());
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) urlencoded(query, r);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher m = PART_NAME.matcher(split < 0 ? "" : part.substring(0, split));
                if (!m.find()) continue;
                String value = part.substring(split + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
                if (part.substring(0, split).contains("filename=")) r.files.put(m.group(1), bytes);
                else r.f.put(m.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        } else {
            urlencoded(new String(body, StandardCharsets.UTF_8), r);
        }
        return r;
    }

    private static void urlencoded(String text, Req r) throws IOException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            r.f.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Starts alone: port from the first argument (default 8080). */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stub-server] listening at " + server.baseUrl());
    }
}
