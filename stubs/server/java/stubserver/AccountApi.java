// Stand-in for the app's backend (stubs/server): accounts and files. Verification codes, login
// (form or the AuthInterceptor's JSON re-login; the password may come SM4-encrypted), register,
// password reset, the own and public profiles, the real-name report (doubleSignIn), the avatar,
// uploads and the upgrade check.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static stubserver.Store.i;
import static stubserver.Store.obj;
import static stubserver.Store.s;

final class AccountApi {
    private AccountApi() {
    }

    static void register(Map<String, StubServer.Route> m, Store st) {
        m.put("getVerifyCode", r -> {
            String phone = r.need("phone");
            if (!phone.matches("1\\d{10}")) throw new Req.ApiError("手机号格式错误");
            String code = String.format("%06d", st.random.nextInt(1_000_000));
            st.codes.put(phone, code);
            if (st.verbose) System.out.println("verify code for " + phone + ": " + code);
            return new JsonObject();
        });
        m.put("loginV2", r -> r.has("verifyCode") ? signUp(st, r) : login(st, r));
        m.put("resetpwdV2", r -> {
            String phone = r.need("phone");
            JsonObject u = st.need("users", "phone", phone, "找不到这个用户");
            useCode(st, phone, r.need("verifyCode"));
            u.addProperty("_password", st.plain(r.need("password")));
            return null;
        });
        m.put("myInfo", r -> {
            JsonObject u = st.needUser(r.need("userId"));
            switchRole(u, r.str("type"));
            return st.loginUser(u, null);
        });
        m.put("userInfo", r -> st.loginUser(st.needUser(r.need("userId")), null));
        m.put("updateAvatar", r -> {
            st.needUser(r.need("userId")).addProperty("avatar", r.need("avatar"));
            return null;
        });
        m.put("doubleSignIn", r -> doubleSignIn(st, r));
        m.put("upload", r -> upload(st, r));
        m.put("version/upgrade", r -> upgrade(st, r));
    }

    private static JsonElement login(Store st, Req r) {
        String phone = r.need("phone");
        JsonObject u = st.find("users", "phone", phone);
        if (u == null) u = st.find("users", "phone", st.plain(phone));
        if (u == null) throw new Req.ApiError("找不到这个用户");
        String pwd = r.need("password"), stored = s(u, "_password", "");
        if (!stored.equals(pwd) && !stored.equals(st.plain(pwd))) throw new Req.ApiError("账号或密码错误");
        switchRole(u, r.str("type"));
        return st.loginUser(u, st.issueToken(s(u, "userId")));
    }

    private static JsonElement signUp(Store st, Req r) {
        String phone = r.need("phone");
        if (st.find("users", "phone", phone) != null) throw new Req.ApiError("该手机号已注册，请直接登录");
        useCode(st, phone, r.need("verifyCode"));
        long id = st.nextId("users", "id", 0), userId = st.nextId("users", "userId", 10000);
        JsonObject u = obj("id", id, "userId", String.valueOf(userId), "phone", phone, "_password", st.plain(r.need("password")),
                "name", "用户" + phone.substring(phone.length() - 4), "type", "", "verify", 0, "status", 0,
                "totalPoint", 0, "exchangePoint", 0, "createTime", Store.now());
        st.rows("users").add(u);
        return st.loginUser(u, st.issueToken(s(u, "userId")));
    }

    private static void useCode(Store st, String phone, String code) {
        if (!code.equals(st.codes.get(phone))) throw new Req.ApiError("验证码错误或已失效");
        st.codes.remove(phone);
    }

    /** A user allowed to change role (isChange 1) gets the role sent as type ("1"/"2"/"3"). */
    private static void switchRole(JsonObject u, String type) {
        if (type != null && type.matches("[123]") && i(u, "isChange") == 1) u.addProperty("type", type);
    }

    private static JsonElement doubleSignIn(Store st, Req r) {
        JsonObject u = st.needUser(r.need("userId"));
        int type = r.integer("type", 0);
        if (type < 1 || type > 3) throw new Req.ApiError("请选择身份");
        int orgId = r.integer("orgId", 0);
        if (type != 3 && st.org(orgId) == null) throw new Req.ApiError("请选择所在党组织");
        Integer gridId = r.optInt("gridId");
        if (gridId != null && st.grid(gridId) == null) throw new Req.ApiError("请选择所在网格");
        if (!r.has("name")) throw new Req.ApiError("请输入姓名");
        u.addProperty("type", String.valueOf(type));
        u.addProperty("orgId", st.org(orgId) == null ? 0 : orgId);
        if (gridId != null) u.addProperty("gridId", gridId);
        for (String k : new String[]{"name", "unit", "address", "birthday", "skill", "require"}) u.addProperty(k, r.str(k, ""));
        u.addProperty("sex", r.integer("sex", 0));
        u.addProperty("verify", 1);
        u.addProperty("status", 1);
        return st.loginUser(u, null);
    }

    private static JsonElement upload(Store st, Req r) {
        Req.Upload f = r.files.get("file");
        if (f == null || f.bytes().length == 0) throw new Req.ApiError("请选择要上传的文件");
        int type = r.integer("type", 1);
        String orig = f.fileName() == null ? "" : f.fileName();
        String ext = orig.contains(".") ? orig.substring(orig.lastIndexOf('.')).toLowerCase() : "";
        if (type == 3) ext = ".mp4";
        else if (!ext.matches("\\.[a-z0-9]{1,5}")) ext = type == 2 ? ".aac" : ".jpg";
        String name = "f" + (st.files.size() + 1) + ext;
        String ct = f.contentType();
        if (ct == null || ct.startsWith("multipart/")) ct = switch (ext) {
            case ".jpg", ".jpeg" -> "image/jpeg";
            case ".png" -> "image/png";
            case ".mp4" -> "video/mp4";
            case ".aac" -> "audio/aac";
            case ".amr" -> "audio/amr";
            case ".mp3" -> "audio/mpeg";
            default -> "application/octet-stream";
        };
        st.files.put(name, new Req.Upload(orig, ct, f.bytes()));
        return obj("filePath", st.baseUrl + "files/" + name);
    }

    /** Offers the version in the seed when it is newer than the code sent; else echoes the code. */
    private static JsonElement upgrade(Store st, Req r) {
        String sent = r.str("code", ""), seed = s(st.version, "code");
        JsonObject u = st.user(r.str("userId"));
        String memberType = u != null ? s(u, "memberType", "") : s(st.version, "memberType", "");
        if (compare(seed, sent) > 0) {
            return obj("code", seed, "name", s(st.version, "name", seed), "url", st.baseUrl + "files/" + s(st.version, "apk"),
                    "desc", s(st.version, "desc", ""), "memberType", memberType,
                    "isForcedlyUpdate", s(st.version, "isForcedlyUpdate", "0"));
        }
        return obj("code", sent, "name", sent, "url", null, "desc", "当前已是最新版本", "memberType", memberType, "isForcedlyUpdate", "0");
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length ? num(x[k]) : 0, q = k < y.length ? num(y[k]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String s) {
        String d = s.replaceAll("\\D", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }
}
