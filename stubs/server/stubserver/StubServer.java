/*
 * A stand-in for the app server and the data APIs (host types 1, 5, 6, 7, 8), which can't be had
 * here. One small HTTP server on 127.0.0.1 (port from the "jimu.api" URL) computes each answer
 * from the request and the small data files in stubs/data (folder: system property "stub.data").
 * Paths: app/ (1), xz1/ (5), xz2/ (6), sx/ (7), juhe/ (8), as in the shared contract.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Serves all paths from one loopback HttpServer: answer merges the query and, for POST, the form
 * body into one map (body values win on a repeated name), takes the trimmed token header and lets
 * route choose by exact path; a Bad becomes a JSON error with its status and any other
 * RuntimeException a 500 text page. Answers come from the data files read once at construction and
 * from seeds of sign, period and start date, so a fortune repeats for the same request on the same
 * day; only the order counter and the static app/check values set by setCheck persist between
 * requests.
 */
public final class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final List<String> TYPES = Arrays.asList("today", "tomorrow", "week", "month", "year");
    private static StubServer running;
    private static volatile boolean showOnline = Boolean.parseBoolean(System.getProperty("stub.is_show_online", "true"));
    private static volatile boolean front = true;
    private static volatile int checkCode = 200;

    private final HttpServer server;
    private final String base;
    private final JsonObject xz, sx, dreams, xieyi;
    private final JsonArray jokes;
    private final String payPage;
    private final AtomicLong orders = new AtomicLong(1000);
    private final ExecutorService pool = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }
    });

    /** A refused request: the error answer with this HTTP status. */
    private static final class Bad extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Bad(int status, String why) {
            super(why);
            this.status = status;
        }
    }

    private StubServer() throws IOException {
        File dir = new File(System.getProperty("stub.data", "stubs/data"));
        xz = GSON.fromJson(read(dir, "xz.json"), JsonObject.class);
        sx = GSON.fromJson(read(dir, "sx.json"), JsonObject.class);
        dreams = GSON.fromJson(read(dir, "dreams.json"), JsonObject.class);
        xieyi = GSON.fromJson(read(dir, "xieyi.json"), JsonObject.class);
        jokes = GSON.fromJson(read(dir, "jokes.json"), JsonArray.class);
        payPage = read(dir, "pay.html");
        int port = URI.create(System.getProperty("jimu.api", "http://127.0.0.1:18080/")).getPort();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port < 0 ? 80 : port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                answer(ex);
            }
        });
        // daemon workers: the JVM may end once the server stops (the dispatcher thread keeps main alive)
        server.setExecutor(pool);
        server.start();
    }

    /** Starts the server once per JVM and returns the running one. */
    public static synchronized StubServer start() {
        if (running == null) {
            try {
                running = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException("stub server: " + e, e);
            }
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.pool.shutdown();
            running = null;
        }
    }

    /** The answer of app/check. */
    public static void setCheck(boolean isShowOnline, boolean isFront) {
        setCheck(isShowOnline, isFront, 200);
    }

    /** The answer of app/check with this code; any other than 200 comes without data. */
    public static void setCheck(boolean isShowOnline, boolean isFront, int code) {
        showOnline = isShowOnline;
        front = isFront;
        checkCode = code;
    }

    public String url() {
        return base;
    }

    public static void main(String[] args) {
        System.out.println("stub server at " + start().url());
    }

    private void answer(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        try {
            Map<String, String> p = parse(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) p.putAll(parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
            String token = ex.getRequestHeaders().getFirst("token");
            body = route(ex.getRequestURI().getPath(), p, token == null ? "" : token.trim());
        } catch (Bad e) {
            status = e.status;
            body = obj("code", e.status, "error_code", 10001, "reason", e.getMessage(), "message", e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            body = "stub server error: " + e;
        }
        boolean html = body instanceof String;
        byte[] bytes = (html ? (String) body : GSON.toJson((JsonElement) body)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", (html ? "text/html" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A String is an html page, anything else a JSON answer. */
    private Object route(String path, Map<String, String> p, String token) {
        switch (path) {
            case "/app/check":
                return checkCode == 200 ? app(obj("is_show_online", showOnline, "is_front", front))
                        : obj("code", checkCode, "message", "服务维护中");
            case "/app/h5url":
                return app(obj("pay", base + "app/pay.html"));
            case "/app/pay.html":
                return payPage;
            case "/app/xieyi": {
                String type = need(p, "type");
                if (!"user".equals(type) && !"privacy".equals(type)) throw new Bad(400, "未知的协议类型: " + type);
                return app(obj("url", base + "app/xieyi_" + type + ".html"));
            }
            case "/app/xieyi_user.html":
            case "/app/xieyi_privacy.html":
                return xieyiPage(path.substring("/app/xieyi_".length(), path.length() - ".html".length()));
            case "/app/openvip":
                needToken(token);
                need(p, "package_id");
                return obj("code", 200, "message", "开通成功");
            case "/app/zfbbill": {
                String money = money(p, token);
                long no = orders.incrementAndGet();
                return app(obj("orderInfo", "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=ZFB"
                        + no + "&total_amount=" + money + "&subject=VIP&sign=" + md5(token + no + money)));
            }
            case "/app/wxbill": {
                String money = money(p, token);
                long no = orders.incrementAndGet();
                return app(obj("appid", "wx0000000000000000", "partnerid", "1900000000", "prepayid", "wx" + no,
                        "package", "Sign=WXPay", "noncestr", md5("nonce" + no).substring(0, 16),
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", md5(token + no + money)));
            }
            case "/xz1/constellation":
                return xz1(p);
            case "/xz2/pair":
                return xz2(p);
            case "/sx/pair":
                return sx(p);
            case "/juhe/dream/category":
                return juhe(dreams.get("categories"));
            case "/juhe/dream/query": {
                String q = need(p, "q"), cid = p.get("cid");
                JsonArray found = new JsonArray();
                for (JsonElement e : dreams.getAsJsonArray("dreams")) {
                    JsonObject d = e.getAsJsonObject();
                    if (cid != null && !cid.equals(d.get("cid").getAsString())) continue;
                    if (d.get("title").getAsString().contains(q) || d.getAsJsonArray("keywords").contains(GSON.toJsonTree(q))) {
                        found.add(obj("id", d.get("id"), "title", d.get("title"), "des", d.get("des")));
                    }
                }
                return juhe(found);
            }
            case "/juhe/dream/queryid": {
                String id = need(p, "id");
                for (JsonElement e : dreams.getAsJsonArray("dreams")) {
                    JsonObject d = e.getAsJsonObject();
                    if (d.get("id").getAsString().equals(id)) {
                        return juhe(obj("id", d.get("id"), "title", d.get("title"), "des", d.get("des"), "list", d.get("list")));
                    }
                }
                throw new Bad(400, "没有这个梦: " + id);
            }
            case "/juhe/joke/list": {
                long page = positive(p, "page"), size = positive(p, "pagesize");
                JsonArray data = new JsonArray();
                DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                for (long i = (page - 1) * size; i < Math.min(page * size, jokes.size()); i++) {
                    String content = jokes.get((int) i).getAsString();
                    String time = LocalDate.now().atTime(9, 0).minusMinutes(97 * i).format(f);
                    data.add(obj("hashId", md5(content), "content", content, "updatetime", time));
                }
                return juhe(obj("data", data));
            }
            default:
                throw new Bad(404, "没有这个接口: " + path);
        }
    }

    /** A sign's fortune for a period starting today. */
    private JsonObject xz1(Map<String, String> p) {
        String consName = need(p, "consName"), type = need(p, "type");
        int sign = signIndex(consName), t = TYPES.indexOf(type);
        if (sign < 0 || t < 0) throw new Bad(400, "未知的星座或时间: " + consName + " " + type);
        JsonObject s = xz.getAsJsonArray("signs").get(sign).getAsJsonObject();
        JsonObject period = xz.getAsJsonObject("periods").getAsJsonObject(type);
        LocalDate d = LocalDate.now();
        LocalDate from = t == 1 ? d.plusDays(1) : t == 2 ? d.with(DayOfWeek.MONDAY) : t == 3 ? d.withDayOfMonth(1) : t == 4 ? d.withDayOfYear(1) : d;
        DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy年MM月dd日");
        String datetime = t <= 1 ? from.format(day) : t == 2 ? from.format(day) + "-" + from.plusDays(6).format(day)
                : from.format(DateTimeFormatter.ofPattern(t == 3 ? "yyyy年MM月" : "yyyy年"));
        long seed = sign * 131L + t * 17L + from.toEpochDay();
        int all = score(seed, 0);
        JsonArray phrases = s.getAsJsonArray("phrases");
        Map<String, String> v = vars("name", consName, "label", period.get("label").getAsString(),
                "level", xz.getAsJsonArray("levels").get(all >= 85 ? 2 : all >= 70 ? 1 : 0).getAsString(),
                "phrase", phrases.get((int) (seed % phrases.size())).getAsString(),
                "phrase2", phrases.get((int) ((seed + 1) % phrases.size())).getAsString(),
                "color", s.get("color").getAsString(), "number", s.get("number").getAsString(), "friend", s.get("friend").getAsString());
        JsonObject mima = period.getAsJsonObject("mima");
        boolean daily = t <= 1; // lucky colour, number and friend sign are given for a day only
        return obj("name", consName, "datetime", datetime, "all", all + "%", "color", daily ? v.get("color") : null,
                "health", score(seed, 1) + "%", "love", score(seed, 2) + "%", "money", score(seed, 3) + "%",
                "number", daily ? v.get("number") : null, "QFriend", daily ? v.get("friend") : null, "summary", fill(period.get("summary"), v),
                "work", score(seed, 4) + "%", "job", fill(period.get("job"), v),
                "career", fill(period.get("career"), v), "finance", fill(period.get("finance"), v),
                "mima", obj("info", fill(mima.get("info"), v), "text", fill(mima.get("text"), v)),
                "resultcode", "200", "error_code", 0);
    }

    /** Two signs paired by the relation of their elements. */
    private JsonObject xz2(Map<String, String> p) {
        String men = need(p, "men"), women = need(p, "women");
        int a = signIndex(men), b = signIndex(women);
        if (a < 0 || b < 0) throw new Bad(400, "未知的星座: " + (a < 0 ? men : women));
        String ea = xz.getAsJsonArray("signs").get(a).getAsJsonObject().get("element").getAsString();
        String eb = xz.getAsJsonArray("signs").get(b).getAsJsonObject().get("element").getAsString();
        String rel = xz.getAsJsonObject("pairRelation").get(ea.compareTo(eb) < 0 ? ea + "+" + eb : eb + "+" + ea).getAsString();
        JsonObject texts = xz.getAsJsonObject("relations").getAsJsonObject(rel);
        int zhishu = texts.get("base").getAsInt() + Math.floorMod(a * 5 + b * 3, 10);
        int manShare = 40 + Math.floorMod(a * 7 + b, 21);
        Map<String, String> v = vars("men", men, "women", women,
                "me", xz.getAsJsonObject("elements").get(ea).getAsString(), "we", xz.getAsJsonObject("elements").get(eb).getAsString());
        return juhe(obj("men", men, "women", women, "zhishu", String.valueOf(zhishu), "bizhong", manShare + ":" + (100 - manShare),
                "xiangyue", stars(zhishu), "tcdj", stars(zhishu - 10), "jieguo", fill(texts.get("jieguo"), v),
                "lianai", fill(texts.get("lianai"), v), "zhuyi", fill(texts.get("zhuyi"), v)));
    }

    /** Two zodiac animals: 六合 (indices sum to 1 mod 12), 三合 (4 apart), 相冲 (6 apart), else 一般. */
    private JsonObject sx(Map<String, String> p) {
        String men = need(p, "men"), women = need(p, "women");
        List<String> animals = Arrays.asList(GSON.fromJson(sx.get("animals"), String[].class));
        int a = animals.indexOf(men), b = animals.indexOf(women);
        if (a < 0 || b < 0) throw new Bad(400, "未知的生肖: " + (a < 0 ? men : women));
        String rel = Math.floorMod(a + b, 12) == 1 ? "六合" : a != b && Math.floorMod(a - b, 4) == 0 ? "三合"
                : Math.abs(a - b) == 6 ? "相冲" : "一般";
        return juhe(obj("men", men, "women", women, "data", fill(sx.getAsJsonObject("relations").get(rel), vars("men", men, "women", women))));
    }

    private String xieyiPage(String type) {
        JsonObject doc = xieyi.getAsJsonObject(type);
        StringBuilder body = new StringBuilder();
        for (JsonElement e : doc.getAsJsonArray("body")) body.append("<p>").append(e.getAsString()).append("</p>");
        return xieyi.get("page").getAsString().replace("{title}", doc.get("title").getAsString()).replace("{body}", body);
    }

    /** Sign index from a name with or without the trailing 座; -1 when unknown. */
    private int signIndex(String name) {
        String n = name.endsWith("座") ? name.substring(0, name.length() - 1) : name;
        JsonArray signs = xz.getAsJsonArray("signs");
        for (int i = 0; i < signs.size(); i++) {
            if (signs.get(i).getAsJsonObject().get("name").getAsString().equals(n)) return i;
        }
        return -1;
    }

    private static int score(long seed, int k) {
        return 55 + (int) Math.floorMod(seed * (k * 7 + 3) + k * 13, 45L);
    }

    private static String stars(int score) {
        int n = Math.max(1, Math.min(5, score / 20));
        return "★★★★★".substring(0, n) + "☆☆☆☆☆".substring(n);
    }

    /** Fills {name} placeholders in a template string, or in each string of an array. */
    private static JsonElement fill(JsonElement template, Map<String, String> v) {
        if (template.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement t : template.getAsJsonArray()) out.add(fill(t, v));
            return out;
        }
        String s = template.getAsString();
        for (Map.Entry<String, String> e : v.entrySet()) s = s.replace("{" + e.getKey() + "}", e.getValue());
        return GSON.toJsonTree(s);
    }

    private static Map<String, String> vars(String... kv) {
        Map<String, String> v = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) v.put(kv[i], kv[i + 1]);
        return v;
    }

    private static JsonObject app(JsonObject data) {
        return obj("code", 200, "message", "ok", "data", data);
    }

    private static JsonObject juhe(JsonElement result) {
        return obj("error_code", 0, "reason", "ok", "result", result);
    }

    /** A JSON object from name, value pairs. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private static String need(Map<String, String> p, String name) {
        String v = p.get(name);
        if (v == null || v.trim().isEmpty()) throw new Bad(400, "缺少参数: " + name);
        return v.trim();
    }

    private static void needToken(String token) {
        if (token.isEmpty()) throw new Bad(400, "缺少参数: token");
    }

    /** The bill requests: a token and a positive amount of money. */
    private static String money(Map<String, String> p, String token) {
        needToken(token);
        String money = need(p, "money");
        if (!money.matches("\\d{1,7}(\\.\\d{1,2})?") || Double.parseDouble(money) <= 0) throw new Bad(400, "金额不对: " + money);
        return money;
    }

    /** A positive whole number below 100000. */
    private static long positive(Map<String, String> p, String name) {
        String v = need(p, name);
        if (!v.matches("[1-9]\\d{0,4}")) throw new Bad(400, "参数不对: " + name + "=" + v);
        return Long.parseLong(v);
    }

    /** Query string or form body, each name and value decoded once as UTF-8. */
    private static Map<String, String> parse(String raw) {
        Map<String, String> p = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                p.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                throw new Bad(400, "参数编码不对: " + pair);
            }
        }
        return p;
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String read(File dir, String name) throws IOException {
        return new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
    }
}
