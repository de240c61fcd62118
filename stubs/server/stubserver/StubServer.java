// Part of the stand-in API server (for tests and the start command), since the real API server can't be had.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * In-process stand-in for the app's API server, on 127.0.0.1 and a free port. It answers every path the app
 * builds from Constants.BASE_URL ("/api-user/..." and "/api-mall/...") in the envelope RequestDataUtils unwraps,
 * computed from its own store (seeded from stubserver/seed.json), the Qiniu SDK's form upload at "/", and the
 * pictures the seed names ("http://127.0.0.1/img/..." in the answers, sent with this server's address): each a plain
 * square of one colour, told apart by its name.
 * Usage: {@code StubServer s = new StubServer().start(); Constants.BASE_URL = s.baseUrl(); ... s.stop();}
 */
public class StubServer {

    static final Gson GSON = new Gson();
    /** What an area answers for a path it doesn't serve. */
    static final Object NO_ROUTE = new Object();
    /** Paths RequestDataUtils unwraps as a PhoneResult (code, message, result, data). */
    private static final List<String> PHONE_PATHS = Arrays.asList("/api-user/sendSmsCode", "/api-user/phoneExist",
            "/api-user/updatePw", "/api-user/register", "/api-user/login");
    /** The address of the seed's pictures, which this server serves under "/img/". */
    private static final String IMAGES = "http://127.0.0.1/img/";
    /** Paths whose body is also read raw as a ResultBean {code, message, data} (PhoneLoginActivity): code is a number there. */
    private static final List<String> RAW_PATHS = Collections.singletonList("/api-user/login");

    private final Store store = new Store();
    private final List<Area> areas = Arrays.asList(
            new AccountApi(store), new MoneyApi(store), new ShopApi(store), new CommunityApi(store));
    private HttpServer http;

    /** Starts serving on 127.0.0.1 and a free port. */
    public synchronized StubServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** "http://127.0.0.1:&lt;port&gt;", the value for Constants.BASE_URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The last SMS code the server "sent" to this phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** How many files the upload endpoint has kept. */
    public int uploadCount() {
        synchronized (store) {
            return store.uploads.size();
        }
    }

    /** The pictures ("url,url,") of the last feedback sent, or null. */
    public String lastFeedbackPictures() {
        synchronized (store) {
            return store.feedback.isEmpty() ? null : (String) store.feedback.get(store.feedback.size() - 1).get("pic");
        }
    }

    /** Registers an account (or resets the password of an existing one) and returns a fresh token for it. */
    public String addUser(String phone, String password) {
        synchronized (store) {
            Store.User user = store.userByPhone(phone);
            if (user == null) {
                user = store.register(phone, null);
            }
            user.password = password;
            return store.issueToken(user);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        try {
            byte[] body = readAll(exchange.getRequestBody());
            String path = exchange.getRequestURI().getPath();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> params = new LinkedHashMap<>();
            Map<String, byte[]> files = new LinkedHashMap<>();
            parseBody(type, body, params, files);
            if (path.equals("/")) {
                upload(exchange, params, files);
                return;
            }
            if (path.startsWith("/img/")) {
                picture(exchange, path);
                return;
            }
            int status = 200;
            Object answer;
            synchronized (store) {
                Req req = new Req(path, params, store.userByToken(bearer(exchange)));
                answer = dispatch(req);
                if (answer == NO_ROUTE) {
                    status = 404;
                    answer = error(path, new ApiError("404", "no such path: " + path));
                }
            }
            send(exchange, status, GSON.toJson(answer).replace(IMAGES, baseUrl() + "/img/"), null);
        } catch (RuntimeException e) {
            send(exchange, 500, GSON.toJson(Store.obj("code", "500", "message", String.valueOf(e))), null);
        } finally {
            exchange.close();
        }
    }

    private Object dispatch(Req req) {
        Object data = NO_ROUTE;
        try {
            for (Area area : areas) {
                data = area.handle(req.path, req);
                if (data != NO_ROUTE) {
                    break;
                }
            }
        } catch (ApiError e) {
            return error(req.path, e);
        }
        if (data == NO_ROUTE) {
            return data;
        }
        JsonObject envelope = new JsonObject();
        if (RAW_PATHS.contains(req.path)) {
            envelope.addProperty("code", 200);
        } else {
            envelope.addProperty("code", "200");
        }
        envelope.addProperty("message", "ok");
        if (PHONE_PATHS.contains(req.path)) {
            envelope.addProperty("result", data instanceof Boolean ? (Boolean) data : true);
        }
        envelope.add("data", GSON.toJsonTree(data));
        return envelope;
    }

    private static JsonObject error(String path, ApiError e) {
        JsonObject envelope = new JsonObject();
        if (RAW_PATHS.contains(path)) {
            envelope.addProperty("code", Integer.parseInt(e.code));
        } else {
            envelope.addProperty("code", e.code);
        }
        envelope.addProperty("message", e.getMessage());
        if (PHONE_PATHS.contains(path)) {
            envelope.addProperty("result", false);
        }
        return envelope;
    }

    /** The Qiniu SDK's form upload: multipart fields token, key (optional) and file; kept in memory. */
    private void upload(HttpExchange exchange, Map<String, String> params, Map<String, byte[]> files) throws IOException {
        byte[] file = files.get("file");
        String key;
        synchronized (store) {
            if (!store.uploadTokens.contains(params.get("token")) || file == null) {
                send(exchange, 401, "{\"error\":\"bad token or no file\"}", "stub-upload-401");
                return;
            }
            String hash = Store.hash(file);
            key = params.containsKey("key") ? params.get("key") : hash;
            store.uploads.put(key, file);
            Map<String, Object> answer = Store.obj("key", key, "hash", hash);
            send(exchange, 200, GSON.toJson(answer), "stub-upload-" + store.uploads.size());
        }
    }

    /** A PNG picture: a 100 px square in a colour taken from its path. */
    private static void picture(HttpExchange exchange, String path) throws IOException {
        BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[100 * 100];
        Arrays.fill(pixels, path.hashCode() & 0xFFFFFF);
        image.setRGB(0, 0, 100, 100, pixels, 0, 100);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, out.size());
        exchange.getResponseBody().write(out.toByteArray());
        exchange.getResponseBody().close();
    }

    private static void send(HttpExchange exchange, int status, String text, String reqId) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (reqId != null) {
            exchange.getResponseHeaders().set("X-Reqid", reqId);
        }
        exchange.sendResponseHeaders(status, out.length);
        OutputStream stream = exchange.getResponseBody();
        stream.write(out);
        stream.close();
    }

    private static String bearer(HttpExchange exchange) {
        String value = exchange.getRequestHeaders().getFirst("Authorization");
        return value != null && value.startsWith("Bearer ") ? value.substring(7).trim() : "";
    }

    /** Fills params (form fields, or the top-level values of a JSON object) and files. */
    private static void parseBody(String type, byte[] body, Map<String, String> params, Map<String, byte[]> files)
            throws UnsupportedEncodingException {
        if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            return;
        }
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), body, params, files);
            return;
        }
        JsonElement json;
        try {
            json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            return;
        }
        if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                if (entry.getValue().isJsonPrimitive()) {
                    params.put(entry.getKey(), entry.getValue().getAsString());
                }
            }
        }
    }

    private static void parseMultipart(String boundary, byte[] body, Map<String, String> params, Map<String, byte[]> files) {
        // ISO-8859-1 maps bytes to chars one to one, so file bytes survive the split.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (split < 0 || nameAt < 0 || nameAt > split) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, split).contains("filename=")) {
                files.put(name, bytes);
            } else {
                params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- handler helpers

    /** One area of the API (accounts, money, shop, community): a switch from path to handler. */
    abstract static class Area {
        final Store st;

        Area(Store store) {
            this.st = store;
        }

        /** The data for the envelope, or NO_ROUTE; throws ApiError for an error answer. */
        abstract Object handle(String path, Req r);
    }

    /** An error answer: code (other than "200") and message. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static ApiError fail(String message) {
        return new ApiError("400", message);
    }

    /** A request: path, parameters (form fields or top-level JSON values) and the token's user. */
    static final class Req {
        final String path;
        final Map<String, String> params;
        private final Store.User user;

        Req(String path, Map<String, String> params, Store.User user) {
            this.path = path;
            this.params = params;
            this.user = user;
        }

        /** The user of the request's token; refused with code 401 when there is none. */
        Store.User user() {
            if (user == null) {
                throw new ApiError("401", "请先登录");
            }
            return user;
        }

        /** The first non-empty of the named parameters, or "". */
        String s(String... names) {
            for (String name : names) {
                String value = params.get(name);
                if (value != null && !value.trim().isEmpty() && !value.equals("null")) {
                    return value.trim();
                }
            }
            return "";
        }

        int i(String name, int fallback) {
            try {
                return (int) Double.parseDouble(s(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        int page() {
            return Math.max(1, i("pageNum", 1));
        }

        int pageSize() {
            return Math.max(1, i("pageSize", 10));
        }
    }

    /** One page (1-based) of a list. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static boolean hasMore(List<?> all, int page, int size) {
        return all.size() > page * size;
    }
}
