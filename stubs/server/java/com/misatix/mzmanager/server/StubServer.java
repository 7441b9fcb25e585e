// Stand-in for the app's backend (the real one can't be had): serves every RetrofitApiService endpoint from data.json.
package com.misatix.mzmanager.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * 模拟后台：数据从 data.json 读入内存，运行期间的修改（密码、待办、签到、问题、头像）保留到停止为止。
 * 除登录与 /files/、/app_release_apk 外，每个接口都要求请求头 "Authorization: Token &lt;token&gt;"。
 * 数据中以 "/files/" 开头的路径在应答里改写为本服务的绝对地址。
 */
public class StubServer {
    /** 人脸匹配：平均颜色的最大欧氏距离（RGB）。 */
    static final double FACE_THRESHOLD = 45;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final JsonObject db;
    private HttpServer http;
    private String base;
    private int uploadSeq;

    private StubServer(JsonObject db) {
        this.db = db;
    }

    public static StubServer start(int port) throws IOException {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        String path = System.getProperty("mzmanager.server.data", "stubs/server/data.json");
        JsonObject db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
        StubServer s = new StubServer(db);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        s.base = "http://127.0.0.1:" + s.port();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(Integer.parseInt(args[0]));
        System.out.println("StubServer listening on http://127.0.0.1:" + s.port() + "/");
        Thread.currentThread().join();
    }

    /** 出错应答：JSON {"message": ...}。 */
    static class Err extends RuntimeException {
        final int code;

        Err(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String m = ex.getRequestMethod(), p = ex.getRequestURI().getPath();
            if (m.equals("GET") && p.startsWith("/files/")) {
                file(ex, p);
            } else if (m.equals("GET") && p.equals("/app_release_apk")) {
                apk(ex);
            } else if (m.equals("POST") && p.equals("/auth/v1/token/")) {
                json(ex, 200, login(body(ex)));
            } else {
                String h = ex.getRequestHeaders().getFirst("Authorization");
                String user = h != null && h.startsWith("Token ") ? tokens.get(h.substring(6).trim()) : null;
                if (user == null) throw new Err(401, "登录已过期，请重新登录");
                json(ex, 200, route(ex, m, p, query(ex.getRequestURI().getRawQuery()), user(user)));
            }
        } catch (Err e) {
            JsonObject o = new JsonObject();
            o.addProperty("message", e.getMessage());
            json(ex, e.code, o);
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject o = new JsonObject();
            o.addProperty("message", "服务器异常，请稍后重试");
            json(ex, 500, o);
        } finally {
            ex.close();
        }
    }

    private JsonElement route(HttpExchange ex, String m, String p, Map<String, String> q, JsonObject user) throws IOException {
        Matcher g;
        if (m.equals("GET")) {
            switch (p) {
                case "/system/v1/banners/":
                    JsonObject b = page(rows("banners", o -> true), q, p);
                    b.add("rows", b.get("results"));
                    return b;
                case "/system/v1/todoList/":
                    return page(rows("todos", todoFilter(q)), q, p);
                case "/system/v1/todoList/undoCount/":
                    JsonObject c = new JsonObject();
                    c.addProperty("count", String.valueOf(rows("todos", todoFilter(q)).size()));
                    return c;
                case "/building/v1/corps/":
                    return page(rows("corps", o -> has(o, "corpName", q.get("search"))), q, p);
                case "/building/v1/projects/":
                    List<JsonElement> ps = rows("projects", o -> has(o, "projectName", q.get("search"))
                            && (q.get("projectStatus") == null || num(q, "projectStatus", 0) == Integer.parseInt(str(o, "projectStatus"))));
                    ps.replaceAll(o -> project(o.getAsJsonObject()));
                    return page(ps, q, p);
                case "/building/v1/neightbour_projects/":
                    return neighbours(q);
                case "/project/v1/workers/":
                    String id = q.get("idCardNumber");
                    return page(rows("workers", o -> (has(o, "name", q.get("search")) || has(o, "idCardNumber", q.get("search")))
                            && (id == null || id.equals(str(o, "idCardNumber")))), q, p);
                case "/project/v1/inspectTasks/myTasks/":
                    List<JsonElement> ts = rows("inspectTasks", o -> ("," + str(o, "staff_ids") + ",").contains("," + user.get("id").getAsInt() + ","));
                    ts.replaceAll(o -> task(o.getAsJsonObject()));
                    return page(ts, q, p);
                case "/debt/v1/law_infos/":
                    return page(rows("laws", o -> true), q, p);
                case "/emergency/v1/emergency_files/":
                    return page(rows("emergencies", o -> true), q, p);
            }
            if ((g = match("/building/v1/corps/(\\d+)/?", p)) != null) return find("corps", "id", g.group(1), "企业不存在");
            if ((g = match("/building/v1/projects/(\\d+)/?", p)) != null) return project(find("projects", "id", g.group(1), "工程不存在"));
            if ((g = match("/project/v1/inspectTasks/(\\d+)/", p)) != null) return task(find("inspectTasks", "id", g.group(1), "巡查任务不存在"));
            if ((g = match("/project/v1/inspectTaskProjects/(\\d+)/", p)) != null)
                return find("inspectProjects", "inspect_project_id", g.group(1), "巡查记录不存在");
        } else if (m.equals("POST")) {
            if ((g = match("/system/v1/todoList/(\\d+)/setDone/", p)) != null) {
                JsonObject t = find("todos", "id", g.group(1), "待办不存在");
                t.addProperty("status", 1);
                JsonObject r = new JsonObject();
                r.addProperty("id", g.group(1));
                r.addProperty("status", "1");
                return r;
            }
            if (p.equals("/auth/v1/token_bind") || p.equals("/auth/v1/token_bind/")) return tokenBind(body(ex));
            if ((g = match("/auth/v1/realinfos/(\\w+)/photo/", p)) != null) return headPhoto(g.group(1), multipart(ex));
            if (p.equals("/face/user/match/v1") || p.equals("/face/user/match/v1/")) return faceMatch(multipart(ex));
            if (p.endsWith("/upload/pic") || p.endsWith("/upload/picss")) return upload(multipart(ex));
        } else if (m.equals("PATCH")) {
            if ((g = match("/project/v1/inspectTasks/(\\d+)/", p)) != null) return checkIn(find("inspectTasks", "id", g.group(1), "巡查任务不存在"), body(ex));
            if ((g = match("/project/v1/inspectTaskProjects/(\\d+)/", p)) != null)
                return questions(find("inspectProjects", "inspect_project_id", g.group(1), "巡查记录不存在"), body(ex));
        } else if (m.equals("PUT") && p.equals("/auth/v1/user_password/")) {
            return changePassword(user, body(ex));
        }
        throw new Err(404, "接口不存在");
    }

    // ---- 账号 ----

    private JsonElement login(JsonObject b) {
        JsonObject u = null;
        for (JsonElement e : db.getAsJsonArray("users"))
            if (str(e.getAsJsonObject(), "username").equals(str(b, "username"))) u = e.getAsJsonObject();
        if (u == null || !str(u, "password").equals(str(b, "password"))) throw new Err(400, "用户名或密码错误");
        byte[] t = new byte[20];
        random.nextBytes(t);
        StringBuilder token = new StringBuilder();
        for (byte x : t) token.append(String.format("%02x", x));
        tokens.put(token.toString(), str(u, "username"));
        JsonObject r = new JsonObject();
        r.addProperty("token", token.toString());
        JsonObject pub = u.deepCopy();
        pub.remove("password");
        r.add("user", pub);
        return r;
    }

    private JsonObject user(String username) {
        for (JsonElement e : db.getAsJsonArray("users"))
            if (str(e.getAsJsonObject(), "username").equals(username)) return e.getAsJsonObject();
        throw new Err(401, "登录已过期，请重新登录");
    }

    private JsonElement changePassword(JsonObject user, JsonObject b) {
        if (!str(user, "password").equals(str(b, "old_password"))) throw new Err(400, "原密码错误");
        if (str(b, "new_password").length() < 6) throw new Err(400, "新密码不能少于6位");
        user.addProperty("password", str(b, "new_password"));
        JsonObject r = new JsonObject();
        r.addProperty("message", "密码修改成功");
        return r;
    }

    private JsonElement tokenBind(JsonObject b) {
        JsonArray codes = db.getAsJsonArray("qrCodes");
        if (!codes.remove(new JsonPrimitive(str(b, "qr_code")))) throw new Err(400, "二维码已失效，请刷新后重试");
        JsonObject r = new JsonObject();
        r.addProperty("message", "登录成功");
        return r;
    }

    // ---- 工程、待办、巡查 ----

    private Predicate<JsonObject> todoFilter(Map<String, String> q) {
        return o -> (q.get("status") == null || num(q, "status", 0) == o.get("status").getAsInt())
                && (q.get("type") == null || num(q, "type", 0) == o.get("type").getAsInt());
    }

    /** 工程的 employerCorp / corp 存的是企业 id，应答时换成完整的企业对象。 */
    private JsonObject project(JsonObject p) {
        JsonObject r = p.deepCopy();
        for (String k : new String[]{"employerCorp", "corp"})
            if (r.has(k)) r.add(k, find("corps", "id", r.get(k).getAsString(), "企业不存在"));
        return r;
    }

    private JsonElement neighbours(Map<String, String> q) {
        double lon, lat, max;
        try {
            lon = Double.parseDouble(q.get("lon"));
            lat = Double.parseDouble(q.get("lat"));
            max = Double.parseDouble(q.getOrDefault("distinct", "1000"));
        } catch (RuntimeException e) {
            throw new Err(400, "定位参数错误");
        }
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("projects")) {
            JsonObject p = project(e.getAsJsonObject());
            double d = distance(lon, lat, p.get("lon").getAsDouble(), p.get("lat").getAsDouble());
            if (d <= max) {
                p.addProperty("distance", Math.round(d));
                near.add(p);
            }
        }
        near.sort((a, b) -> Long.compare(a.get("distance").getAsLong(), b.get("distance").getAsLong()));
        JsonArray data = new JsonArray();
        near.forEach(data::add);
        JsonObject r = new JsonObject();
        r.add("data", data);
        return r;
    }

    /** 两点间的球面距离（米，haversine）。 */
    static double distance(double lon1, double lat1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** 巡查任务：人数与问题数由数据算出。 */
    private JsonObject task(JsonObject t) {
        JsonObject r = t.deepCopy();
        int questions = 0, changed = 0;
        for (JsonElement e : db.getAsJsonArray("inspectProjects")) {
            JsonObject ip = e.getAsJsonObject();
            if (ip.get("task_id").getAsInt() != t.get("id").getAsInt()) continue;
            for (JsonElement qe : ip.getAsJsonArray("questions")) {
                questions++;
                if ("1".equals(str(qe.getAsJsonObject(), "status"))) changed++;
            }
        }
        r.addProperty("staff_count", str(t, "staff_ids").isEmpty() ? 0 : str(t, "staff_ids").split(",").length);
        r.addProperty("question_count", questions);
        r.addProperty("changed_count", changed);
        return r;
    }

    /** 签到：把任务里还没有的工程加进去，各给一个新的 inspect_project_id。 */
    private JsonElement checkIn(JsonObject t, JsonObject b) {
        JsonArray have = t.getAsJsonArray("projects");
        if (b.has("projects") && b.get("projects").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("projects")) {
                int pid = e.getAsJsonObject().has("project_id") ? e.getAsJsonObject().get("project_id").getAsInt() : 0;
                boolean known = false;
                for (JsonElement h : have) known |= h.getAsJsonObject().get("project_id").getAsInt() == pid;
                if (known) continue;
                JsonObject p = find("projects", "id", String.valueOf(pid), "工程不存在");
                int next = 1;
                for (JsonElement ip : db.getAsJsonArray("inspectProjects"))
                    next = Math.max(next, ip.getAsJsonObject().get("inspect_project_id").getAsInt() + 1);
                JsonObject np = new JsonObject();
                np.addProperty("project_id", pid);
                np.addProperty("project_name", str(p, "projectName"));
                np.addProperty("inspect_project_id", next);
                have.add(np);
                JsonObject ip = np.deepCopy();
                ip.addProperty("task_id", t.get("id").getAsInt());
                ip.add("questions", new JsonArray());
                db.getAsJsonArray("inspectProjects").add(ip);
            }
        }
        return task(t);
    }

    private JsonElement questions(JsonObject ip, JsonObject b) {
        if (!b.has("questions") || !b.get("questions").isJsonArray()) throw new Err(400, "请提交问题列表");
        JsonArray list = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            if (str(q, "question").trim().isEmpty()) throw new Err(400, "问题描述不能为空");
            String st = str(q, "status");
            if (!st.isEmpty() && !st.equals("0") && !st.equals("1")) throw new Err(400, "整改状态错误");
            JsonObject n = new JsonObject();
            n.addProperty("question", str(q, "question"));
            n.add("status", st.isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(st));
            list.add(n);
        }
        ip.add("questions", list);
        return ip;
    }

    // ---- 图片与文件 ----

    private JsonElement headPhoto(String realinfo, Map<String, byte[]> parts) {
        JsonObject w = find("workers", "realinfo", realinfo, "人员不存在");
        byte[] img = parts.get("photo");
        if (img == null || averageColor(img) == null) throw new Err(400, "请上传正确的头像图片");
        String path = store("photo", img);
        w.addProperty("photo", path);
        JsonObject r = new JsonObject();
        r.addProperty("photo", path);
        return r;
    }

    /** 人脸匹配：上传照片的平均颜色与人脸库（gid 对应工程的工人头像）逐一比较，取最近且在阈值内者。 */
    private JsonElement faceMatch(Map<String, byte[]> parts) {
        byte[] img = parts.get("faceFile");
        double[] c = img == null ? null : averageColor(img);
        if (c == null) throw new Err(400, "请上传正确的人脸照片");
        String path = store("face", img);
        JsonObject r = new JsonObject();
        if ("true".equals(text(parts.get("onlyUpFile")))) {
            r.addProperty("filePath", path);
            return r;
        }
        String gid = text(parts.get("gid"));
        JsonObject best = null;
        double bestD = FACE_THRESHOLD;
        for (JsonElement e : db.getAsJsonArray("workers")) {
            JsonObject w = e.getAsJsonObject();
            JsonObject p = find("projects", "id", str(w, "projectId"), "工程不存在");
            double[] f = w.has("photo") ? colorOf(str(w, "photo")) : null;
            if (f == null || !str(p, "faceGroup").equals(gid)) continue;
            double d = Math.sqrt(Math.pow(c[0] - f[0], 2) + Math.pow(c[1] - f[1], 2) + Math.pow(c[2] - f[2], 2));
            if (d <= bestD) {
                bestD = d;
                best = w;
            }
        }
        if (best != null) {
            r.addProperty("key", str(best, "idCardNumber"));
            r.addProperty("filePath", path);
        }
        return r;
    }

    private JsonElement upload(Map<String, byte[]> parts) {
        byte[] f = parts.containsKey("file") ? parts.get("file") : parts.get("files");
        if (f == null) throw new Err(400, "请选择要上传的文件");
        JsonObject r = new JsonObject();
        r.addProperty("code", 200);
        r.addProperty("message", "上传成功");
        r.addProperty("data", store("upload", f));
        return r;
    }

    private String store(String dir, byte[] bytes) {
        boolean png = bytes.length > 4 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
        String path = "/files/" + dir + "/u" + (++uploadSeq) + (png ? ".png" : ".jpg");
        uploads.put(path, bytes);
        return path;
    }

    /** 头像的平均颜色：上传的图片按内容算，data.json 的图片就是其纯色。 */
    private double[] colorOf(String path) {
        if (uploads.containsKey(path)) return averageColor(uploads.get(path));
        JsonObject images = db.getAsJsonObject("images");
        if (!images.has(path)) return null;
        int rgb = Integer.parseInt(images.get(path).getAsString().substring(1), 16);
        return new double[]{rgb >> 16 & 255, rgb >> 8 & 255, rgb & 255};
    }

    static double[] averageColor(byte[] bytes) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
            if (img == null) return null;
            double[] sum = new double[3];
            int step = Math.max(1, Math.max(img.getWidth(), img.getHeight()) / 200), n = 0;
            for (int y = 0; y < img.getHeight(); y += step)
                for (int x = 0; x < img.getWidth(); x += step, n++) {
                    int rgb = img.getRGB(x, y);
                    sum[0] += rgb >> 16 & 255;
                    sum[1] += rgb >> 8 & 255;
                    sum[2] += rgb & 255;
                }
            return new double[]{sum[0] / n, sum[1] / n, sum[2] / n};
        } catch (IOException e) {
            return null;
        }
    }

    private void file(HttpExchange ex, String p) throws IOException {
        JsonObject images = db.getAsJsonObject("images"), docs = db.getAsJsonObject("docs");
        if (uploads.containsKey(p)) {
            send(ex, 200, p.endsWith(".png") ? "image/png" : "image/jpeg", uploads.get(p));
        } else if (images.has(p)) {
            boolean banner = p.startsWith("/files/banner/");
            BufferedImage img = new BufferedImage(banner ? 750 : 200, banner ? 300 : 250, BufferedImage.TYPE_INT_RGB);
            int rgb = Integer.parseInt(images.get(p).getAsString().substring(1), 16);
            for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } else if (docs.has(p)) {
            send(ex, 200, (p.endsWith(".html") ? "text/html" : "text/plain") + "; charset=utf-8", docs.get(p).getAsString().getBytes(StandardCharsets.UTF_8));
        } else {
            throw new Err(404, "文件不存在");
        }
    }

    /** 安装包下载，支持 "Range: bytes=N-" 断点续传（206）。 */
    private void apk(HttpExchange ex) throws IOException {
        byte[] all = db.get("apk").getAsString().getBytes(StandardCharsets.UTF_8);
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher g = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range.trim());
        if (g == null || !g.matches()) {
            send(ex, 200, "application/vnd.android.package-archive", all);
            return;
        }
        long from = Long.parseLong(g.group(1)), to = g.group(2).isEmpty() ? all.length - 1 : Math.min(all.length - 1, Long.parseLong(g.group(2)));
        if (from >= all.length || from > to) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + all.length);
            throw new Err(416, "请求的范围无效");
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + all.length);
        byte[] part = new byte[(int) (to - from + 1)];
        System.arraycopy(all, (int) from, part, 0, part.length);
        send(ex, 206, "application/vnd.android.package-archive", part);
    }

    // ---- 通用 ----

    /** DRF 风格分页：page 从 1 开始，page_size 默认 20；超出末页时 results 为空。 */
    private JsonObject page(List<JsonElement> all, Map<String, String> q, String path) {
        int page = Math.max(1, num(q, "page", 1)), size = num(q, "page_size", 20);
        if (size < 1) size = 20;
        JsonArray results = new JsonArray();
        long from = (long) (page - 1) * size;
        for (long i = from; i < Math.min(all.size(), from + size); i++) results.add(all.get((int) i));
        JsonObject r = new JsonObject();
        r.addProperty("count", all.size());
        r.addProperty("next", from + size < all.size() ? pageUrl(path, q, page + 1, size) : null);
        r.addProperty("previous", page > 1 ? pageUrl(path, q, page - 1, size) : null);
        r.add("results", results);
        return r;
    }

    private String pageUrl(String path, Map<String, String> q, int page, int size) {
        StringBuilder u = new StringBuilder(base + path + "?page=" + page + "&page_size=" + size);
        for (Map.Entry<String, String> e : q.entrySet())
            if (!e.getKey().equals("page") && !e.getKey().equals("page_size"))
                u.append('&').append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
        return u.toString();
    }

    private List<JsonElement> rows(String table, Predicate<JsonObject> keep) {
        List<JsonElement> r = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) if (keep.test(e.getAsJsonObject())) r.add(e);
        return r;
    }

    private JsonObject find(String table, String key, String value, String missing) {
        for (JsonElement e : db.getAsJsonArray(table))
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        throw new Err(404, missing);
    }

    private static boolean has(JsonObject o, String key, String search) {
        return search == null || search.trim().isEmpty() || str(o, key).contains(search.trim());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static int num(Map<String, String> q, String key, int def) {
        String v = q.get(key);
        try {
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new Err(400, "参数 " + key + " 格式错误");
        }
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null)
            for (String kv : raw.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                q.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                        i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        return q;
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        try {
            JsonElement e = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
        }
        throw new Err(400, "请求数据格式错误");
    }

    private static String text(byte[] b) {
        return b == null ? "" : new String(b, StandardCharsets.UTF_8).trim();
    }

    /** multipart/form-data 的各部分，按 name 取内容。 */
    private static Map<String, byte[]> multipart(HttpExchange ex) throws IOException {
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher bm = ct == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (bm == null || !bm.find()) throw new Err(400, "请求数据格式错误");
        byte[] body = ex.getRequestBody().readAllBytes(), delim = ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] all = new byte[body.length + 2];
        all[0] = '\r';
        all[1] = '\n';
        System.arraycopy(body, 0, all, 2, body.length);
        Map<String, byte[]> parts = new HashMap<>();
        Pattern name = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
        int at = indexOf(all, delim, 0);
        while (at >= 0) {
            int start = at + delim.length + 2, end = indexOf(all, delim, start);
            if (end < 0) break;
            int split = indexOf(all, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (split > 0 && split < end) {
                Matcher n = name.matcher(new String(all, start, split - start, StandardCharsets.UTF_8));
                if (n.find()) parts.put(n.group(1), java.util.Arrays.copyOfRange(all, split + 4, end));
            }
            at = end;
        }
        return parts;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private void json(HttpExchange ex, int code, JsonElement body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", gson.toJson(absolute(body)).getBytes(StandardCharsets.UTF_8));
    }

    /** 把数据里的 "/files/..." 改成本服务的绝对地址（拷贝，不改数据）。 */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/"))
            return new JsonPrimitive(base + e.getAsString());
        if (e.isJsonArray()) {
            JsonArray r = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) r.add(absolute(x));
            return r;
        }
        if (e.isJsonObject()) {
            JsonObject r = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) r.add(x.getKey(), absolute(x.getValue()));
            return r;
        }
        return e;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
