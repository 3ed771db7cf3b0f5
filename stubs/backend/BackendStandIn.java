// A stand-in for the app's backend API server: a small in-memory replacement (JDK HttpServer only)
// that answers every path the app's network code posts to, with state held for the process life.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every call is a POST of a JSON body to {@code /api/<path>}; every reply is HTTP 200 JSON with a
 * {@code status} (1 = done, 0 = refused, 3 = unknown token, i.e. signed out).
 */
public final class BackendStandIn {

    /** Status answered for a missing or unknown {@code Authorization} token. */
    static final int SIGNED_OUT = 3;

    /** Paths whose reply model reads {@code message} as a list, so no text message may be sent. */
    private static final List<String> LIST_MESSAGE = List.of("service", "history/myhistory", "history/ref");

    static final class Account {
        String id, email, name, password, googleKey, code, referrer, cc, did, fid;
        long created;
        int balance;
        boolean bonusClaimed;
        final List<Map<String, Object>> rows = new ArrayList<>();
        final List<Map<String, Object>> redeems = new ArrayList<>();
    }

    private final HttpServer server;
    private final Map<String, Object> seed;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1000;
    private int nextRowId = 1;

    private BackendStandIn(HttpServer server, Map<String, Object> seed) {
        this.server = server;
        this.seed = seed;
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes any free port. */
    public static BackendStandIn start(int port) throws IOException {
        Map<String, Object> seed;
        try (InputStream in = BackendStandIn.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json not found beside backend.BackendStandIn");
            seed = Json.obj(Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendStandIn backend = new BackendStandIn(server, seed);
        server.createContext("/api/", backend::handle);
        server.start();
        return backend;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] a) throws IOException {
        System.out.println(start(a.length > 0 ? Integer.parseInt(a[0]) : 0).baseUrl());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        Map<String, Object> reply;
        try {
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, Object> body = text.isBlank() ? new LinkedHashMap<>() : Json.obj(Json.parse(text));
            String token = ex.getRequestHeaders().getFirst("Authorization");
            String ip = ex.getRemoteAddress().getAddress().getHostAddress();
            reply = "POST".equals(ex.getRequestMethod()) ? route(path, body, token, ip) : fail(path, 0, "POST only");
        } catch (RuntimeException e) {
            reply = fail(path, 0, "Bad request: " + e.getMessage());
        }
        byte[] out = Json.write(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Map<String, Object> route(String path, Map<String, Object> b, String token, String ip) {
        switch (path) {
            case "register": return envelope(register(b));
            case "login": return envelope(login(b));
            case "glogin": return envelope(glogin(b));
            case "service": return service();
            default: break;
        }
        Account u = token == null ? null : accounts.get(tokens.get(token));
        if (path.equals("connect")) return connect(u, b, ip);
        if (u == null) {
            Map<String, Object> r = fail(path, SIGNED_OUT, "Session expired, please sign in again");
            if (path.equals("gift/get")) r.putAll(map("balance", 0, "cat", List.of(), "hist", List.of()));
            return r;
        }
        switch (path) {
            case "me/balance": return map("status", 1, "b", u.balance, "u", u.id, "code", u.code,
                    "email", u.email, "cc", u.cc, "current_balance", u.balance);
            case "me/info": return map("status", 1, "b", u.balance, "u", u.id,
                    "name", u.name + "@_@" + u.balance + "@_@" + u.code + "@_@" + u.email,
                    "code", u.code, "email", u.email, "cc", u.cc, "current_balance", u.balance);
            case "profile": return profile(u);
            case "me/fid":
                u.fid = str(b.get("fid"));
                return profile(u);
            case "me/addcoins": return b.containsKey("userid") ? gameCoins(u, b, ip) : welcomeBonus(u, ip);
            case "adjustkey": return map("status", 1, "adjust_key", seed.get("adjust_key"), "adjust_events", seed.get("adjust_events"));
            case "gift/get": return map("status", 1, "balance", u.balance, "cat", seed.get("gift_categories"), "hist", u.redeems);
            case "gift/post": return redeem(u, b, ip);
            case "history/myhistory": return map("status", 1, "message", u.rows);
            case "ref": return map("status", 1, "ref", referrals(u).size(), "user", seed.get("ref_percent"));
            case "history/ref": {
                List<Object> list = new ArrayList<>();
                for (Account r : referrals(u)) {
                    Map<String, Object> row = map("name", r.name, "date", r.created);
                    row.put("image", null); // a required key that may be null: no avatars here
                    list.add(row);
                }
                return map("status", 1, "message", list);
            }
            case "me/socialnetwork": return map("status", 1, "networks", seed.get("networks"));
            case "me/del":
                accounts.remove(u.id);
                tokens.values().removeIf(u.id::equals);
                return map("status", 1, "message", "Your account has been deleted");
            default: return fail(path, 0, "Unknown endpoint: " + path);
        }
    }

    // ---- accounts ----

    private Map<String, Object> register(Map<String, Object> b) {
        String email = str(b.get("email")).trim(), name = str(b.get("name")).trim(), password = str(b.get("password"));
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return authFail("Please enter a valid email");
        if (name.isEmpty()) return authFail("Please enter your name");
        if (password.length() < 6) return authFail("The password must have at least 6 characters");
        if (b.containsKey("password_confirmation") && !password.equals(b.get("password_confirmation"))) {
            return authFail("The passwords do not match");
        }
        if (byEmail(email) != null) return authFail("This email is already registered");
        Account u = create(email, name, b);
        u.password = password;
        return signedIn(u);
    }

    private Map<String, Object> login(Map<String, Object> b) {
        Account u = byEmail(str(b.get("email")).trim());
        if (u == null || u.password == null || !u.password.equals(str(b.get("password")))) {
            return authFail("Invalid email or password");
        }
        return signedIn(u);
    }

    /** No Google server exists: the ID token {@code t} itself identifies the Google user. */
    private Map<String, Object> glogin(Map<String, Object> b) {
        String t = str(b.get("t")).trim();
        if (t.isEmpty()) return authFail("Google sign-in failed");
        for (Account u : accounts.values()) if (t.equals(u.googleKey)) return signedIn(u);
        // A token that is an email address names the new account; a password account keeps its email.
        String email = t.contains("@") ? t : "g" + Integer.toHexString(t.hashCode()) + "@google.invalid";
        if (byEmail(email) != null) return authFail("This email is registered with a password: sign in with it");
        Account u = create(email, email.substring(0, email.indexOf('@')), b);
        u.googleKey = t;
        return signedIn(u);
    }

    private Account create(String email, String name, Map<String, Object> b) {
        Account u = new Account();
        u.id = String.valueOf(nextUserId++);
        u.email = email;
        u.name = name;
        u.cc = str(b.get("cc"));
        u.did = str(b.get("did"));
        u.created = now();
        do u.code = randomString("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 13); while (byCode(u.code) != null);
        Account referrer = byCode(str(b.get("rb")).trim());
        if (referrer != null) u.referrer = referrer.id;
        accounts.put(u.id, u);
        return u;
    }

    private Map<String, Object> signedIn(Account u) {
        String token = randomString("0123456789abcdef", 40);
        tokens.put(token, u.id);
        return map("status", 1, "message", token, "u", u.id);
    }

    private static Map<String, Object> authFail(String message) {
        return map("status", 0, "message", message);
    }

    /** The reply of register/login/glogin/connect: the inner JSON goes Base64-encoded in {@code data}. */
    private static Map<String, Object> envelope(Map<String, Object> inner) {
        String data = Base64.getEncoder().encodeToString(Json.write(inner).getBytes(StandardCharsets.UTF_8));
        return map("status", inner.get("status"), "message", inner.get("status").equals(1) ? "ok" : inner.get("message"), "data", data);
    }

    // ---- startup, coins, gifts ----

    private Map<String, Object> connect(Account u, Map<String, Object> b, String ip) {
        if (u != null && b.get("fid") != null) u.fid = str(b.get("fid"));
        List<Object> sdk = new ArrayList<>();
        for (Object o : Json.list(seed.get("offerwall_sdk"))) {
            Map<String, Object> offer = new LinkedHashMap<>(Json.obj(o));
            offer.put("data", Json.write(offer.get("data")));
            sdk.add(offer);
        }
        boolean bonusOpen = u != null && !u.bonusClaimed && num(seed.get("welcome_bonus")) > 0;
        // The startup data answers any device; a stale token is signed out by the next me/balance.
        Map<String, Object> inner = map("status", 1,
                "offers", map("offerwall_sdk", sdk, "offerwall_web", seed.get("offerwall_web")),
                "g_msg", seed.get("g_msg"), "ip", ip, "currency", seed.get("currency"),
                "conversion", seed.get("conversion"), "interval", seed.get("interval"), "time", now(),
                "bonus_status", bonusOpen, "game_status", seed.get("game_status"),
                "ads_status", seed.get("ads_status"), "bonus", bonusOpen ? seed.get("welcome_bonus") : 0);
        if (u != null) inner.putAll(map("userid", u.id, "cc", u.cc));
        String data = Base64.getEncoder().encodeToString(Json.write(inner).getBytes(StandardCharsets.UTF_8));
        return map("message", inner.get("message"), "data", data);
    }

    private Map<String, Object> profile(Account u) {
        Account referrer = u.referrer == null ? null : accounts.get(u.referrer);
        return map("status", 1, "email", u.email, "name", u.name, "code", u.code,
                "inv", referrer == null ? null : referrer.code, "cc", u.cc, "bonus_status", u.bonusClaimed ? 1 : 0);
    }

    private Map<String, Object> gameCoins(Account u, Map<String, Object> b, String ip) {
        if (!u.id.equals(str(b.get("userid")))) return map("status", 0, "message", "Wrong user");
        int coins = num(b.get("coins"));
        // Nothing to credit: the app starts another game round on status 2.
        if (coins <= 0) return map("status", 2, "message", "No coins to add");
        credit(u, "game_activity", "Game", coins, str(b.get("network")), ip);
        return map("status", 1, "message", coins + " coins added");
    }

    private Map<String, Object> welcomeBonus(Account u, String ip) {
        int bonus = num(seed.get("welcome_bonus"));
        if (u.bonusClaimed || bonus <= 0) return map("status", 0, "message", "The welcome bonus was already claimed");
        u.bonusClaimed = true;
        credit(u, "bonus_activity", "Welcome bonus", bonus, "bonus", ip);
        return map("status", 1, "message", "You received " + bonus + " coins");
    }

    private Map<String, Object> redeem(Account u, Map<String, Object> b, String ip) {
        String acc = str(b.get("acc")).trim(), wid = str(b.get("wid")).trim();
        for (Object c : Json.list(seed.get("gift_categories"))) {
            Map<String, Object> cat = Json.obj(c);
            for (Object i : Json.list(cat.get("items"))) {
                Map<String, Object> item = Json.obj(i);
                if (!String.valueOf(item.get("id")).equals(wid)) continue;
                int points = num(item.get("points"));
                if (acc.isEmpty()) return map("status", 0, "message", "Please enter where to send the gift");
                if (u.balance < points) return map("status", 0, "message", "Not enough coins for this gift");
                String gift = cat.get("name") + " " + item.get("amount");
                credit(u, "redeem", gift, -points, acc, ip);
                u.redeems.add(0, map("g_name", gift, "is_completed", 0, "message", "Pending, to " + acc, "image", cat.get("image")));
                return map("status", 1, "message", "Your gift request was received");
            }
        }
        return map("status", 0, "message", "Unknown gift");
    }

    private void credit(Account u, String type, String name, int points, String network, String ip) {
        u.balance += points;
        u.rows.add(0, map("id", String.valueOf(nextRowId++), "type", type, "userid", u.id, "g_name", name,
                "points", points, "is_completed", 1, "date", now(), "network", network, "ip", ip));
    }

    private Map<String, Object> service() {
        return map("status", 1, "message", seed.get("services"), "mixpanel", seed.get("mixpanel"), "mixpanel_key", seed.get("mixpanel_key"));
    }

    private static Map<String, Object> fail(String path, int status, String message) {
        return LIST_MESSAGE.contains(path) ? map("status", status) : map("status", status, "message", message);
    }

    // ---- helpers ----

    private List<Account> referrals(Account u) {
        List<Account> list = new ArrayList<>();
        for (Account a : accounts.values()) if (u.id.equals(a.referrer)) list.add(a);
        return list;
    }

    private Account byEmail(String email) {
        for (Account u : accounts.values()) if (u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    private Account byCode(String code) {
        for (Account u : accounts.values()) if (u.code.equalsIgnoreCase(code)) return u;
        return null;
    }

    private String randomString(String alphabet, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return sb.toString();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static int num(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        try {
            return Integer.parseInt(str(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An ordered map of key/value pairs; a null value leaves its key out, as the app's client does. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Minimal JSON reader/writer: objects are maps, arrays lists, numbers Long/Double. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json p = new Json(text);
            Object v = p.value();
            p.ws();
            if (p.i != text.length()) throw new IllegalArgumentException("trailing text at " + p.i);
            return v;
        }

        @SuppressWarnings("unchecked")
        static Map<String, Object> obj(Object o) {
            if (!(o instanceof Map)) throw new IllegalArgumentException("JSON object expected");
            return (Map<String, Object>) o;
        }

        @SuppressWarnings("unchecked")
        static List<Object> list(Object o) {
            return o instanceof List ? (List<Object>) o : List.of();
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private char next() {
            ws();
            if (i >= s.length()) throw new IllegalArgumentException("unexpected end of JSON");
            return s.charAt(i);
        }

        private void expect(char c) {
            if (next() != c) throw new IllegalArgumentException("'" + c + "' expected at " + i);
            i++;
        }

        private Object value() {
            char c = next();
            if (c == '{') {
                i++;
                Map<String, Object> m = new LinkedHashMap<>();
                if (next() == '}') { i++; return m; }
                do {
                    String key = string();
                    expect(':');
                    m.put(key, value());
                } while (comma());
                expect('}');
                return m;
            }
            if (c == '[') {
                i++;
                List<Object> l = new ArrayList<>();
                if (next() == ']') { i++; return l; }
                do l.add(value()); while (comma());
                expect(']');
                return l;
            }
            if (c == '"') return string();
            for (String w : new String[]{"true", "false", "null"}) {
                if (s.startsWith(w, i)) {
                    i += w.length();
                    return w.equals("null") ? null : Boolean.valueOf(w);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            if (n.isEmpty()) throw new IllegalArgumentException("unexpected '" + c + "' at " + start);
            return n.matches("-?\\d+") ? (Object) Long.valueOf(n) : (Object) Double.valueOf(n);
        }

        private boolean comma() {
            if (next() != ',') return false;
            i++;
            return true;
        }

        private String string() {
            expect('"');
            StringBuilder sb = new StringBuilder();
            while (true) {
                if (i >= s.length()) throw new IllegalArgumentException("unterminated string");
                char c = s.charAt(i++);
                if (c == '"') return sb.toString();
                if (c != '\\') { sb.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'n': sb.append('\n'); break;
                    case 'r': sb.append('\r'); break;
                    case 't': sb.append('\t'); break;
                    case 'u': sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: sb.append(e);
                }
            }
        }

        static String write(Object v) {
            StringBuilder sb = new StringBuilder();
            write(v, sb);
            return sb.toString();
        }

        private static void write(Object v, StringBuilder sb) {
            if (v instanceof Map) {
                sb.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    sb.append(sep);
                    quote(String.valueOf(e.getKey()), sb);
                    sb.append(':');
                    write(e.getValue(), sb);
                    sep = ",";
                }
                sb.append('}');
            } else if (v instanceof List) {
                sb.append('[');
                String sep = "";
                for (Object o : (List<?>) v) {
                    sb.append(sep);
                    write(o, sb);
                    sep = ",";
                }
                sb.append(']');
            } else if (v instanceof String) {
                quote((String) v, sb);
            } else {
                sb.append(v); // numbers, booleans, null
            }
        }

        private static void quote(String str, StringBuilder sb) {
            sb.append('"');
            for (char c : str.toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }
}
