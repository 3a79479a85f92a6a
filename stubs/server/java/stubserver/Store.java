// Stand-in for the app's backend (stubs/server): the in-memory state, seeded from seed.json, with
// the table helpers every endpoint uses and the views that turn stored rows into the app's beans.
// Rows are Gson objects in the wire shape of their bean; keys starting with "_" are kept only here
// (passwords, invitees, sign-ins, likes ...) and never sent. On the way out, a string starting
// with "~/" becomes a URL under this server and every "mobile" is SM4-encrypted under the gm key,
// the form the app reads through CommonUtil.getDecryptMobile.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps the whole server state in memory. The constructor parses the seed, rewrites relative
 * times, and keeps each top-level array as a mutable list of rows, with tokens, codes and uploads
 * held in separate maps. Endpoints read and change these rows in place through lookup helpers that
 * scan a whole table linearly. They build responses with the view methods, whose objects go
 * through out before sending so that hidden keys, "~/" paths and mobiles are handled. Tokens are
 * issued by issueToken and map back to a userId.
 */
final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final Pattern RELATIVE = Pattern.compile("@([+-]?\\d+)(?: (\\d{2}:\\d{2}))?");

    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Req.Upload> files = new HashMap<>();
    final JsonObject version;
    final String gmKey;
    final boolean gmBase64;
    final Random random = new Random();
    String baseUrl = "";
    boolean verbose;

    Store(Path seed) throws IOException {
        JsonObject root = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        resolveTimes(root, LocalDate.now());
        gmKey = root.has("gmKey") ? root.get("gmKey").getAsString() : "";
        gmBase64 = root.has("gmEncoding") && "base64".equals(root.get("gmEncoding").getAsString());
        version = root.getAsJsonObject("version");
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement r : e.getValue().getAsJsonArray()) rows.add(r.getAsJsonObject());
            tables.put(e.getKey(), rows);
        }
        for (JsonObject p : rows("plans")) if (i(p, "year") == 0) p.addProperty("year", parseTime(s(p, "planTime")).getYear());
    }

    /** Seed times are written relative to today ("@-3 09:00" = three days ago at 09:00), so the
     *  data stays current whatever day the server starts. */
    private static void resolveTimes(JsonElement e, LocalDate today) {
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) resolveTimes(c, today);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                JsonElement v = f.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    Matcher m = RELATIVE.matcher(v.getAsString());
                    if (!m.matches()) continue;
                    LocalDate d = today.plusDays(Integer.parseInt(m.group(1)));
                    LocalDateTime t = d.atTime(m.group(2) == null ? LocalTime.MIDNIGHT : LocalTime.parse(m.group(2)));
                    String k = f.getKey();
                    f.setValue(new JsonPrimitive(k.equals("planTime") ? t.format(MINUTE)
                            : k.endsWith("Date") || k.equals("birthday") ? d.format(DATE) : t.format(TIME)));
                } else resolveTimes(v, today);
            }
        }
    }

    // ---- time ----

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static LocalDateTime parseTime(String s) {
        if (s == null || s.isEmpty()) return null;
        s = s.trim();
        try {
            if (s.length() == 10) return LocalDate.parse(s, DATE).atStartOfDay();
            if (s.length() == 16) return LocalDateTime.parse(s, MINUTE);
            return LocalDateTime.parse(s.substring(0, 19), TIME);
        } catch (RuntimeException e) {
            throw new Req.ApiError("时间格式错误：" + s);
        }
    }

    /** Times the app sends without seconds are stored in the form the app parses back. */
    static String normTime(String s) {
        LocalDateTime t = parseTime(s);
        return t == null ? "" : t.format(TIME);
    }

    // ---- fields ----

    static String s(JsonObject o, String k) {
        JsonElement v = o == null ? null : o.get(k);
        return v == null || v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static String s(JsonObject o, String k, String def) {
        String v = s(o, k);
        return v == null ? def : v;
    }

    static int i(JsonObject o, String k) {
        String v = s(o, k);
        if (v == null || v.isEmpty()) return 0;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long l(JsonObject o, String k) {
        String v = s(o, k);
        return v == null || v.isEmpty() ? 0 : (long) Double.parseDouble(v);
    }

    static boolean b(JsonObject o, String k) {
        JsonElement v = o.get(k);
        return v != null && v.isJsonPrimitive() && (v.getAsJsonPrimitive().isBoolean() ? v.getAsBoolean() : "1".equals(v.getAsString()));
    }

    /** A list kept under a hidden key (userIds of invitees, likes ...), created on first use. */
    static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static boolean contains(JsonArray a, String v) {
        for (JsonElement e : a) if (Objects.equals(e.getAsString(), v)) return true;
        return false;
    }

    static void remove(JsonArray a, String v) {
        for (int k = a.size() - 1; k >= 0; k--) if (Objects.equals(a.get(k).getAsString(), v)) a.remove(k);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) put(o, (String) kv[k], kv[k + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) o.add(k, JsonNull.INSTANCE);
        else if (v instanceof JsonElement je) o.add(k, je);
        else if (v instanceof Boolean bo) o.addProperty(k, bo);
        else if (v instanceof Number n) o.addProperty(k, n);
        else o.addProperty(k, v.toString());
    }

    /** "a|b|c" as a list; empty parts dropped. */
    static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        if (s != null) for (String p : s.split("[|,]")) if (!p.isBlank()) out.add(p.trim());
        return out;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    // ---- tables ----

    List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows(table)) if (p.test(r)) out.add(r);
        return out;
    }

    JsonObject find(String table, String field, String value) {
        if (value == null) return null;
        for (JsonObject r : rows(table)) if (value.equals(s(r, field))) return r;
        return null;
    }

    JsonObject need(String table, String field, String value, String msg) {
        JsonObject r = find(table, field, value);
        if (r == null) throw new Req.ApiError(msg);
        return r;
    }

    long nextId(String table, String field, long floor) {
        long max = floor;
        for (JsonObject r : rows(table)) max = Math.max(max, l(r, field));
        return max + 1;
    }

    /** The generic list: rows of a table whose fields equal the request's, for each spec
     *  "param" or "param=field" whose param the request carries (absent params do not filter). */
    List<JsonObject> filter(String table, Req r, String... specs) {
        return where(table, row -> {
            for (String spec : specs) {
                String[] pf = spec.split("=");
                String param = pf[0], field = pf.length > 1 ? pf[1] : pf[0];
                if (r.has(param) && !r.str(param).equals(s(row, field))) return false;
            }
            return true;
        });
    }

    static List<JsonObject> sortDesc(List<JsonObject> rows, String field) {
        rows.sort(Comparator.comparing((JsonObject o) -> s(o, field, "")).reversed());
        return rows;
    }

    // ---- output ----

    /** Copy for the wire: hidden keys dropped, "~/" made absolute, mobiles encrypted. */
    JsonElement out(JsonElement e) {
        if (e == null || e.isJsonNull()) return JsonNull.INSTANCE;
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement c : e.getAsJsonArray()) a.add(out(c));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                if (f.getKey().startsWith("_")) continue;
                JsonElement v = out(f.getValue());
                if (f.getKey().equals("mobile") && v.isJsonPrimitive() && !gmKey.isEmpty() && !v.getAsString().isEmpty())
                    v = new JsonPrimitive(Sm4.encryptText(gmKey, v.getAsString(), gmBase64));
                o.add(f.getKey(), v);
            }
            return o;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isString() && p.getAsString().startsWith("~/")) return new JsonPrimitive(baseUrl + p.getAsString().substring(2));
        return p;
    }

    /** A value the app encrypted with setEncryptGM (hex or Base64), else the value as sent. */
    String plain(String v) {
        String d = Sm4.decryptText(gmKey, v);
        return d == null ? v : d;
    }

    // ---- users, orgs, grids ----

    JsonObject user(String userId) {
        return find("users", "userId", userId);
    }

    JsonObject needUser(String userId) {
        return need("users", "userId", userId, "找不到这个用户");
    }

    JsonObject org(int orgId) {
        return find("orgs", "orgId", String.valueOf(orgId));
    }

    JsonObject grid(int id) {
        return find("grids", "id", String.valueOf(id));
    }

    /** The chain from the root down to the node (inclusive) in a parentId tree. */
    List<JsonObject> chain(String table, String idField, int id) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject n = find(table, idField, String.valueOf(id));
        while (n != null && out.size() < 32) {
            out.add(0, n);
            int parent = i(n, "parentId");
            n = parent == 0 ? null : find(table, idField, String.valueOf(parent));
        }
        return out;
    }

    /** The node and everything under it. */
    List<Integer> subtree(String table, String idField, int id) {
        List<Integer> out = new ArrayList<>();
        out.add(id);
        for (int k = 0; k < out.size(); k++) {
            int cur = out.get(k);
            for (JsonObject r : rows(table)) if (i(r, "parentId") == cur && i(r, idField) != 0) out.add(i(r, idField));
        }
        return out;
    }

    String path(String table, String idField, int id) {
        List<String> names = new ArrayList<>();
        for (JsonObject n : chain(table, idField, id)) names.add(s(n, "name"));
        return String.join("/", names);
    }

    /** The grid above (or at) this one on the given level: 1 street, 2 community. */
    JsonObject gridOnLevel(int gridId, int level) {
        for (JsonObject g : chain("grids", "id", gridId)) if (i(g, "level") == level) return g;
        return null;
    }

    boolean isGridManager(JsonObject u) {
        return u != null && i(u, "gridRole") > 0;
    }

    boolean isOrgManager(JsonObject u) {
        return u != null && b(u, "orgManager");
    }

    boolean isPlaceManager(JsonObject u) {
        return u != null && !where("places", p -> s(u, "userId").equals(s(p, "_managerId"))).isEmpty();
    }

    String userName(String userId) {
        return s(user(userId), "name", "");
    }

    String avatar(JsonObject u) {
        String a = s(u, "avatar");
        return a == null || a.isEmpty() ? "~/img/avatar-" + s(u, "userId") + ".png" : a;
    }

    static final String[] ROLE = {"", "在职党员", "社区党员", "群众"};

    static String roleName(JsonObject u) {
        int t = i(u, "type");
        return t > 0 && t < ROLE.length ? ROLE[t] : "";
    }

    // ---- views ----

    /** LoginUserResult: the user's profile with the names and flags derived from the org/grid graph. */
    JsonObject loginUser(JsonObject u, String token) {
        int orgId = i(u, "orgId"), gridId = i(u, "gridId");
        JsonObject org = org(orgId), grid = grid(gridId);
        JsonObject street = gridOnLevel(gridId, 1), community = gridOnLevel(gridId, 2);
        int status = i(u, "status");
        String hint = status == 0 ? "您的信息正在审核中，请耐心等待" : status == 2 ? "您的认证信息未通过审核，请重新提交" : "";
        return obj("id", i(u, "id"), "userId", s(u, "userId"), "type", s(u, "type"), "name", s(u, "name"),
                "phone", s(u, "phone"), "mobile", s(u, "phone"), "memberType", s(u, "memberType", ""), "token", token,
                "hintMsg", hint, "orgId", orgId, "orgName", s(org, "name", ""), "orgPath", org == null ? "" : path("orgs", "orgId", orgId),
                "gridId", grid == null ? null : gridId, "gridRole", i(u, "gridRole") > 0 ? s(u, "gridRole") : null,
                "gridName", s(grid, "name", ""), "gridPath", grid == null ? null : path("grids", "id", gridId),
                "avatar", avatar(u), "desc", s(u, "desc", ""), "unit", s(u, "unit", ""), "address", s(u, "address", ""),
                "department", s(u, "department", ""), "verify", i(u, "verify"), "status", status,
                "birthday", s(u, "birthday", ""), "sex", i(u, "sex"), "skill", s(u, "skill", ""), "require", s(u, "require", ""),
                "totalPoint", l(u, "totalPoint"), "exchangePoint", l(u, "exchangePoint"),
                "orgManagerLevel", isOrgManager(u) && org != null ? s(org, "level", "") : "",
                "bOrgManager", isOrgManager(u), "bGridManager", isGridManager(u), "gridManager", isGridManager(u),
                "placeManager", isPlaceManager(u), "orgLevel", org == null ? 0 : chain("orgs", "orgId", orgId).size(),
                "level", s(org, "level", ""), "streetId", street == null ? 0 : i(street, "id"),
                "communityId", community == null ? 0 : i(community, "id"), "isChange", i(u, "isChange"));
    }

    /** MeetingMembersBean. */
    JsonObject member(JsonObject u) {
        int role = i(u, "gridRole");
        JsonObject org = org(i(u, "orgId"));
        return obj("id", i(u, "id"), "regionId", s(u, "regionId", "340603"), "userId", s(u, "userId"),
                "orgId", s(u, "orgId", "0"), "orgName", s(org, "name", ""), "gridId", s(u, "gridId", "0"),
                "gridRole", role, "gridRoleName", role == 1 ? "网格长" : role == 2 ? "网格员" : "",
                "userType", s(u, "type", ""), "unit", s(u, "unit", ""), "department", s(u, "department", ""),
                "phone", s(u, "phone"), "mobile", s(u, "phone"), "createUserId", "", "createTime", s(u, "createTime", ""),
                "nativePlace", s(u, "nativePlace", ""), "avatar", avatar(u), "name", s(u, "name"), "sex", i(u, "sex"),
                "desc", s(u, "desc", ""), "birthday", s(u, "birthday", ""), "selected", false,
                "jobTitle", s(u, "jobTitle", ""), "isOverlap", 0);
    }

    /** MemberSignBean. */
    JsonObject sign(JsonObject u, String time) {
        return obj("userId", s(u, "userId"), "gridId", i(u, "gridId"), "avatar", avatar(u), "name", s(u, "name"),
                "time", time == null ? "" : time, "signIn", time == null ? 0 : 1);
    }

    List<JsonObject> users(List<String> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject u = user(id);
            if (u != null) out.add(u);
        }
        return out;
    }

    String issueToken(String userId) {
        String t = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        tokens.put(t, userId);
        return t;
    }
}
