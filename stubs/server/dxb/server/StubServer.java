/*
 * Handles one request at a time under the instance lock. It merges query and form-body pairs into
 * one map, where the body wins on a repeated key, then dispatches on the path after /api/.
 * captcha, register, password, login and version need no token; other calls look up the token
 * header in the in-memory login map, else they get error 401. A RuntimeException in a handler,
 * such as a missing page or size, becomes error 1, and every reply is HTTP 200 with a JSON body.
 * getData exposes the live tree, so tests can edit it between calls.
 */
package dxb.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend, which can't be had here: a small working server on 127.0.0.1
 * that serves the calls of the app's APIService from the state in data.json, kept in memory while
 * it runs. Every answer is {error, message, data}: error 0 on success. Captcha codes are "sent" by
 * printing the phone and the code on the console.
 */
public class StubServer {
    public static final String DATA_FILE = "stubs/server/dxb/server/data.json";
    private final JsonObject data;
    /** The last code sent, by state and phone ("register:138..."). */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;

    public StubServer(String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    /** Starts on 127.0.0.1 at this port (0 for a free one) and answers the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public JsonObject getData() {
        return data;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        try (Reader body = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            StringBuilder text = new StringBuilder();
            char[] buffer = new char[1024];
            for (int n; (n = body.read(buffer)) > 0; ) {
                text.append(buffer, 0, n);
            }
            parse(text.toString(), params);
        }
        JsonObject answer;
        try {
            answer = answer(exchange.getRequestURI().getPath().substring("/api/".length()), params,
                    exchange.getRequestHeaders().getFirst("token"));
        } catch (RuntimeException e) {
            answer = result(1, "请求参数错误", null);
        }
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String call, Map<String, String> p, String token) {
        String mobile = p.get("mobile");
        switch (call) {
            case "captcha": {
                String state = p.get("state");
                boolean known = account(mobile) != null;
                if ("register".equals(state) && known) {
                    return result(1, "该手机号已注册", null);
                }
                if ("forget_pwd".equals(state) && !known) {
                    return result(1, "该手机号未注册", null);
                }
                if (!"register".equals(state) && !"forget_pwd".equals(state)) {
                    return result(1, "未知的验证码类型", null);
                }
                // Six zero-padded digits, so 42 becomes 000042; a new code replaces the last one
                // for that state and phone.
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(state + ":" + mobile, code);
                System.out.println("captcha for " + mobile + " (" + state + "): " + code);
                return result(0, "验证码已发送", null);
            }
            case "register": {
                if (account(mobile) != null) {
                    return result(1, "该手机号已注册", null);
                }
                if (!useCode("register", mobile, p.get("code"))) {
                    return result(1, "验证码错误", null);
                }
                JsonObject account = new JsonObject();
                account.addProperty("mobile", mobile);
                account.addProperty("password", p.get("password"));
                account.add("cards", new JsonArray());
                account.add("messages", new JsonArray());
                data.getAsJsonArray("accounts").add(account);
                return result(0, "注册成功", null);
            }
            case "password": {
                JsonObject account = account(mobile);
                if (account == null) {
                    return result(1, "该手机号未注册", null);
                }
                if (!useCode("forget_pwd", mobile, p.get("code"))) {
                    return result(1, "验证码错误", null);
                }
                account.addProperty("password", p.get("password"));
                return result(0, "密码已重置", null);
            }
            case "login": {
                JsonObject account = account(mobile);
                if (account == null || !account.get("password").getAsString().equals(p.get("password"))) {
                    return result(1, "手机号或密码错误", null);
                }
                String newToken = UUID.randomUUID().toString();
                tokens.put(newToken, account);
                return result(0, "登录成功", new Gson().toJsonTree(newToken));
            }
            case "version": {
                JsonObject latest = data.getAsJsonObject("versions").getAsJsonObject(p.get("type"));
                if (latest == null) {
                    return result(1, "未知的应用类型", null);
                }
                String origin = p.getOrDefault("origin_version", "");
                JsonObject update = new JsonObject();
                boolean newer = versionNumber(latest.get("version").getAsString()) > versionNumber(origin);
                update.addProperty("update_status", newer ? 1 : 0);
                update.add("download_url", latest.get("download_url"));
                update.add("is_hard_update", latest.get("is_hard_update"));
                return result(0, "", update);
            }
            default:
                break;
        }
        JsonObject account = token == null ? null : tokens.get(token);
        if (account == null) {
            return result(401, "请先登录", null);
        }
        switch (call) {
            case "cards":
                return result(0, "", account.get("cards"));
            case "messages": {
                List<JsonElement> list = new ArrayList<>();
                account.getAsJsonArray("messages").forEach(list::add);
                list.sort((a, b) -> Long.compare(createdAt(b), createdAt(a)));
                int size = Integer.parseInt(p.get("size"));
                int from = (Integer.parseInt(p.get("page")) - 1) * size;
                JsonArray page = new JsonArray();
                // Messages are sorted newest first; page 2 with size 10 takes indexes 10 to 19,
                // and a page past the end is empty.
                for (int i = Math.max(from, 0); i < Math.min(from + size, list.size()); i++) {
                    page.add(list.get(i));
                }
                JsonObject notice = new JsonObject();
                notice.add("list", page);
                return result(0, "", notice);
            }
            case "bind": {
                JsonObject pupil = null;
                for (JsonElement element : data.getAsJsonArray("pupils")) {
                    if (element.getAsJsonObject().get("student_id").getAsString().equals(p.get("id"))) {
                        pupil = element.getAsJsonObject();
                    }
                }
                if (pupil == null) {
                    return result(1, "该学生不存在", null);
                }
                JsonElement card = pupil.get("card");
                for (JsonElement element : data.getAsJsonArray("accounts")) {
                    if (element.getAsJsonObject().getAsJsonArray("cards").contains(card)) {
                        return result(1, "该学生已被绑定", null);
                    }
                }
                account.getAsJsonArray("cards").add(card);
                return result(0, "绑定成功", null);
            }
            default:
                return result(404, "接口不存在", null);
        }
    }

    private JsonObject account(String mobile) {
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            if (element.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A code is good once: the one last sent for this state and phone. */
    private boolean useCode(String state, String mobile, String code) {
        String key = state + ":" + mobile;
        if (code == null || !code.equals(codes.get(key))) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    private static long createdAt(JsonElement message) {
        return message.getAsJsonObject().get("created_at").getAsLong();
    }

    /** "1.1.0" and "110" alike: the digits as one number, 0 when there are none. */
    private static long versionNumber(String version) {
        String digits = version.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    private static JsonObject result(int error, String message, JsonElement value) {
        JsonObject result = new JsonObject();
        result.addProperty("error", error);
        result.addProperty("message", message);
        result.add("data", value);
        return result;
    }

    private static void parse(String query, Map<String, String> params) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = new StubServer(args.length > 1 ? args[1] : DATA_FILE);
        System.out.println("stub server on http://127.0.0.1:" + server.start(port) + "/");
    }
}
