/*
 * Stand-in for the app's backend server, which cannot be had (compiled with the tests only, never into
 * the app). It serves every ApiService path the app's jobs call, in memory, over JDK
 * com.sun.net.httpserver with Gson: POST form-urlencoded (multipart for /common/upload), answers in the
 * HttpResult envelope {code, msg, message, data}: 200 success, 401 token missing/expired, 500 failure
 * with a readable msg. Every path is served at /<path>, whatever its spelling in ApiService.
 */
package com.jalnotor.assist.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start registers the four API groups' routes, then binds a daemon-thread HttpServer on 127.0.0.1.
 * Each request's query and then its body (form or multipart) are parsed into one Req, so a body
 * key overwrites the same query key. Paths under files/ are answered with raw bytes from the store
 * before any route or token check. Otherwise the token is taken from the token parameter, then the
 * token header, then a Bearer Authorization header, and both the admin lookup and the handler run
 * under the store's lock, one call at a time. Every JSON reply, including failures such as 401 or
 * an unknown path's 404, goes out with HTTP status 200 and its real code only inside the envelope.
 */
public class StubServer {

    interface Api {
        Object call(Req r) throws Exception;
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(500, msg);
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Paths callable without a token. */
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("ums/admin/login", "operate/checkVersion",
            "common/getProvinceList", "common/getCityList", "common/getAreaList", "trip/coupon/claim"));

    final Store db = new Store();
    final Map<String, Api> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;
    int port;

    void route(String path, Api api) {
        routes.put(normalize(path), api);
    }

    static String normalize(String path) {
        String p = path.trim();
        while (p.startsWith("/")) {
            p = p.substring(1).trim();
        }
        return p;
    }

    public static StubServer start(int port) {
        StubServer s = new StubServer();
        s.port = port;
        AccountApi.register(s);
        GoodsApi.register(s);
        StockApi.register(s);
        OrderApi.register(s);
        s.listen();
        return s;
    }

    /** Serves on the port; after stop() again with the same data, as when the network comes back. */
    public void listen() {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("port " + port, e);
        }
        http.createContext("/", this::handle);
        pool = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
            pool.shutdownNow();
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port);
        System.out.println("StubServer listening on http://127.0.0.1:" + port + "/");
    }

    String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            String path = normalize(URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8));
            Req r = new Req();
            r.db = db;
            byte[] body = ex.getRequestBody().readAllBytes();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                parseForm(query, r);
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                Multipart.parse(body, type, r);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), r);
            }
            if (path.startsWith("files/")) {
                serveFile(ex, path.substring(6));
                return;
            }
            if (path.startsWith("trip/coupon/qrcodeExist")) {
                path = "trip/coupon/qrcodeExist";
            }
            Api api = routes.get(path);
            if (api == null) {
                throw new Fail(404, "接口不存在: /" + path);
            }
            String token = r.s("token");
            if (token == null) {
                token = ex.getRequestHeaders().getFirst("token");
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (token == null && auth != null) {
                token = auth.replaceFirst("^Bearer\\s+", "").trim();
            }
            synchronized (db) {
                r.admin = db.adminByToken(token);
                if (r.admin == null && !PUBLIC.contains(path)) {
                    throw new Fail(401, "登录已过期，请重新登录");
                }
                out.put("code", 200);
                out.put("msg", "success");
                out.put("message", "success");
                out.put("data", api.call(r));
            }
        } catch (Fail f) {
            out.clear();
            out.put("code", f.code);
            out.put("msg", f.getMessage());
            out.put("message", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            out.clear();
            out.put("code", 500);
            out.put("msg", "服务器错误: " + e);
            out.put("message", "服务器错误: " + e);
        }
        send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private static void parseForm(String text, Req r) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            r.params.put(k, v);
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] data;
        synchronized (db) {
            data = db.files.get(name);
        }
        if (data == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String lower = name.toLowerCase();
        String type = lower.endsWith(".png") ? "image/png" : lower.endsWith(".jpg") || lower.endsWith(".jpeg")
                ? "image/jpeg" : "application/octet-stream";
        send(ex, 200, type, data);
    }

    static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }
}
