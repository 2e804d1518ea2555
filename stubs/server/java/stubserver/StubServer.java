// Stand-in for the culture-cloud backend: NOT the real backend. It answers the app's API paths
// from local files so the app and its tests can run here without the outside servers.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 后台替身: 请求路径 P 的回复是 dataDir/P.json (没有文件 → 404)。
 * 参数 = 查询串 + 表单 body + JSON body 的顶层字段。回复里的列表(对象的 data 数组或裸数组)只保留
 * 字段等于每个非空参数(记录里有该字段时)的记录, 再按 pageIndex(偏移)/pageNum(条数)分页;
 * 原列表非空而结果为空时回复 status "0"。非空 keyword(记录里没有该字段时)保留某个文本字段含有它的记录。
 * 收藏/取消收藏(appUserCollect/appCollectActivity.do、appDelCollectActivity.do)记在内存里, 之后带
 * 该 userId 的请求所回复记录的 activityIsCollect 显示为 "1"/"0"。
 */
public class StubServer {

    private final HttpServer server;
    private final File dataDir;
    private final Gson gson = new Gson();
    //userId → (activityId → activityIsCollect), 服务运行期间有效
    private final Map<String, Map<String, String>> collects = new ConcurrentHashMap<>();

    private StubServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    reply(exchange);
                } finally {
                    exchange.close();
                }
            }
        });
        server.start();
    }

    /** port 0 = 任一空闲端口 */
    public static StubServer start(int port, File dataDir) throws IOException {
        return new StubServer(port, dataDir);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void reply(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        File file = new File(dataDir, path + ".json");
        if (path.isEmpty() || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        Map<String, String> params = readParams(exchange);
        rememberCollect(path, params);
        JsonElement root = gson.fromJson(new String(Files.readAllBytes(file.toPath()), "UTF-8"), JsonElement.class);
        root = filter(root, params);
        byte[] out = gson.toJson(root).getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        OutputStream os = exchange.getResponseBody();
        os.write(out);
        os.close();
    }

    //查询串 + 表单 body + JSON body 顶层字段
    private Map<String, String> readParams(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        int n;
        while ((n = in.read(b)) > 0) {
            buf.write(b, 0, n);
        }
        String body = new String(buf.toByteArray(), "UTF-8").trim();
        String query = exchange.getRequestURI().getRawQuery();
        //表单 body 与查询串一样解析
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded") && !body.isEmpty()) {
            query = query == null ? body : query + "&" + body;
        }
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String key = i < 0 ? pair : pair.substring(0, i);
                String value = i < 0 ? "" : pair.substring(i + 1);
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        if (body.startsWith("{")) {
            JsonObject obj = gson.fromJson(body, JsonObject.class);
            for (Map.Entry<String, JsonElement> e : obj.entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    params.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
        return params;
    }

    private JsonElement filter(JsonElement root, Map<String, String> params) {
        JsonArray list;
        if (root.isJsonArray()) {
            list = root.getAsJsonArray();
        } else if (root.isJsonObject() && root.getAsJsonObject().has("data")
                && root.getAsJsonObject().get("data").isJsonArray()) {
            list = root.getAsJsonObject().getAsJsonArray("data");
        } else {
            return root;
        }
        JsonArray kept = new JsonArray();
        String userId = params.get("userId");
        Map<String, String> collected = userId == null ? null : collects.get(userId);
        for (JsonElement record : list) {
            if (collected != null && record.isJsonObject() && record.getAsJsonObject().has("activityIsCollect")) {
                JsonObject obj = record.getAsJsonObject();
                String state = obj.has("activityId") ? collected.get(obj.get("activityId").getAsString()) : null;
                if (state != null) {
                    obj.addProperty("activityIsCollect", state);
                }
            }
            if (matches(record, params)) {
                kept.add(record);
            }
        }
        String pageIndex = params.get("pageIndex");
        String pageNum = params.get("pageNum");
        if (isNumber(pageIndex) && isNumber(pageNum)) {
            int from = Integer.parseInt(pageIndex);
            int to = from + Integer.parseInt(pageNum);
            JsonArray page = new JsonArray();
            for (int i = from; i < to && i < kept.size(); i++) {
                page.add(kept.get(i));
            }
            kept = page;
        }
        if (root.isJsonArray()) {
            return kept;
        }
        JsonObject obj = root.getAsJsonObject();
        obj.add("data", kept);
        if (list.size() > 0 && kept.size() == 0) {
            obj.addProperty("status", "0");
        }
        return obj;
    }

    //收藏(1)/取消收藏(0)的请求: 记下该用户对该活动的状态
    private void rememberCollect(String path, Map<String, String> params) {
        String state = path.equals("appUserCollect/appCollectActivity.do") ? "1"
                : path.equals("appUserCollect/appDelCollectActivity.do") ? "0" : null;
        String userId = params.get("userId");
        String activityId = params.get("activityId");
        if (state == null || userId == null || userId.isEmpty() || activityId == null || activityId.isEmpty()) return;
        collects.computeIfAbsent(userId, k -> new ConcurrentHashMap<>()).put(activityId, state);
    }

    //记录里有该参数名的字段时必须相等; 没有 keyword 字段时某个文本字段须含有 keyword
    private boolean matches(JsonElement record, Map<String, String> params) {
        if (!record.isJsonObject()) return true;
        JsonObject obj = record.getAsJsonObject();
        for (Map.Entry<String, String> p : params.entrySet()) {
            if (p.getValue() == null || p.getValue().isEmpty()) continue;
            if (p.getKey().equals("keyword") && !obj.has("keyword")) {
                if (!containsText(obj, p.getValue())) return false;
                continue;
            }
            if (!obj.has(p.getKey())) continue;
            JsonElement field = obj.get(p.getKey());
            if (!field.isJsonPrimitive() || !p.getValue().equals(field.getAsString())) {
                return false;
            }
        }
        return true;
    }

    private static boolean containsText(JsonObject obj, String text) {
        for (Map.Entry<String, JsonElement> e : obj.entrySet()) {
            JsonElement field = e.getValue();
            if (field.isJsonPrimitive() && field.getAsJsonPrimitive().isString() && field.getAsString().contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isNumber(String s) {
        return s != null && s.matches("\\d+");
    }

    /** args: port dataDir */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        File dir = new File(args.length > 1 ? args[1] : "stubs/server/data");
        StubServer stubServer = start(port, dir);
        System.out.println(stubServer.getUrl());
    }
}
