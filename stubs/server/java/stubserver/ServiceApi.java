// Stand-in for the app's backend (stubs/server): the service tab. Venue booking at the service
// centres with its review, welfare goods and their exchange for points, activities (enrol, sign
// in, points earned), volunteer services with their logs, the volunteer circle, and the rankings.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.Store.arr;
import static stubserver.Store.array;
import static stubserver.Store.contains;
import static stubserver.Store.i;
import static stubserver.Store.l;
import static stubserver.Store.obj;
import static stubserver.Store.s;

/**
 * Adds one route per endpoint path to the shared map, and every handler reads and edits rows of
 * the given Store in place. Venue bookings, goods exchanges, activities, volunteer services with
 * their logs, and circle posts each keep their own rows, and enrolment, sign-in and like lists
 * live in underscore-prefixed arrays on those rows. Activity status and expired vouchers are
 * worked out from the current clock on every read, not stored. Refused requests throw
 * Req.ApiError. A goods exchange takes points from exchangePoint, while an activity sign-in adds
 * points to both totalPoint and exchangePoint, and both record a points row through addPoints.
 */
final class ServiceApi {
    private ServiceApi() {
    }

    static void register(Map<String, StubServer.Route> m, Store st) {
        registerBooking(m, st);
        registerGoods(m, st);
        registerActivities(m, st);
        registerVolunteer(m, st);
        registerCircles(m, st);
    }

    // ---- venue booking: status 0 待审核, 1 已通过, 2 已拒绝, 3 已撤销 ----

    private static void registerBooking(Map<String, StubServer.Route> m, Store st) {
        m.put("serviceCenter/places", r -> array(st.filter("places", r, "orgId")));
        m.put("serviceCenter/appointments", r -> bookings(st, a -> s(a, "placeId").equals(r.need("placeId"))
                && s(a, "beginDate").equals(r.need("date")) && i(a, "status") != 3));
        m.put("serviceCenter/appointment/memberFindCheck", r -> bookings(st, a -> r.user().equals(s(a, "createUserId"))
                && i(a, "status") == r.integer("status", 0)));
        m.put("serviceCenter/appointment/findCheck", r -> {
            List<String> places = new ArrayList<>();
            for (JsonObject p : st.where("places", p -> r.user().equals(s(p, "_managerId")))) places.add(s(p, "id"));
            Integer status = r.optInt("status");
            return bookings(st, a -> places.contains(s(a, "placeId")) && (status == null ? i(a, "status") != 3 : i(a, "status") == status));
        });
        m.put("serviceCenter/appointment/addV2", r -> {
            JsonObject u = st.needUser(r.need("userId"));
            JsonObject place = st.need("places", "id", r.need("placeId"), "场地不存在");
            LocalDateTime begin = Store.parseTime(r.need("beginTime")), end = Store.parseTime(r.need("endTime"));
            if (!end.isAfter(begin)) throw new Req.ApiError("结束时间必须晚于开始时间");
            if (begin.isBefore(LocalDateTime.now())) throw new Req.ApiError("不能预约已过去的时间");
            int num = r.integer("num", 1);
            if (num > i(place, "accommodate") && i(place, "accommodate") > 0) throw new Req.ApiError("人数超过场地容量");
            for (JsonObject a : st.where("appointments", a -> s(a, "placeId").equals(s(place, "id")) && i(a, "status") <= 1)) {
                if (Store.parseTime(s(a, "beginTime")).isBefore(end) && begin.isBefore(Store.parseTime(s(a, "endTime"))))
                    throw new Req.ApiError("该时段已被预约，请选择其他时间");
            }
            JsonObject a = obj("id", st.nextId("appointments", "id", 0), "orgId", r.integer("orgId", i(place, "orgId")),
                    "placeId", i(place, "id"), "status", 0, "beginDate", begin.format(Store.DATE), "beginTime", begin.format(Store.TIME),
                    "endTime", end.format(Store.TIME), "num", num, "createUserId", s(u, "userId"), "createTime", Store.now());
            for (String k : new String[]{"name", "unit", "contact", "phone", "comment"}) a.addProperty(k, r.str(k, ""));
            st.rows("appointments").add(a);
            return null;
        });
        m.put("serviceCenter/appointment/revoke", r -> {
            JsonObject a = st.need("appointments", "id", r.need("id"), "预约不存在");
            if (!r.user().equals(s(a, "createUserId"))) throw new Req.ApiError("只能撤销自己的预约");
            if (i(a, "status") > 1) throw new Req.ApiError("该预约不能撤销");
            a.addProperty("status", 3);
            return null;
        });
        m.put("serviceCenter/appointment/checkV2", r -> {
            JsonObject a = st.need("appointments", "id", r.need("appointmentId"), "预约不存在");
            JsonObject place = st.find("places", "id", s(a, "placeId"));
            if (!r.user().equals(s(place, "_managerId"))) throw new Req.ApiError("您不是该场地的管理员");
            int status = r.integer("status", 0);
            if (status != 1 && status != 2) throw new Req.ApiError("审核状态错误");
            if (i(a, "status") != 0) throw new Req.ApiError("该预约已审核");
            a.addProperty("status", status);
            return null;
        });
    }

    /** AppointmentBean rows with the place name and the booker's mobile. */
    private static JsonElement bookings(Store st, java.util.function.Predicate<JsonObject> p) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject a : Store.sortDesc(st.where("appointments", p), "beginTime")) {
            JsonObject v = a.deepCopy();
            JsonObject place = st.find("places", "id", s(a, "placeId"));
            v.addProperty("placeName", s(place, "name", ""));
            v.addProperty("image", s(place, "image", ""));
            v.addProperty("desc", s(place, "desc", ""));
            v.addProperty("mobile", s(st.user(s(a, "createUserId")), "phone", s(a, "phone", "")));
            out.add(v);
        }
        return array(out);
    }

    // ---- goods and exchange: verifycation 0 待核销, 1 已核销, 2 已过期 ----

    private static void registerGoods(Map<String, StubServer.Route> m, Store st) {
        m.put("goods", r -> array(st.rows("goods")));
        m.put("goods/info", r -> st.need("goods", "goodsId", r.need("goodsId"), "商品不存在"));
        m.put("goods/exchange", r -> {
            JsonObject u = st.needUser(r.need("userId"));
            JsonObject g = st.need("goods", "goodsId", r.need("goodsId"), "商品不存在");
            int point = i(g, "point");
            if (i(g, "totalCount") - i(g, "exchangeCount") <= 0) throw new Req.ApiError("该商品已兑完");
            if (l(u, "exchangePoint") < point) throw new Req.ApiError("积分不足，无法兑换");
            u.addProperty("exchangePoint", l(u, "exchangePoint") - point);
            g.addProperty("exchangeCount", i(g, "exchangeCount") + 1);
            long id = st.nextId("exchanges", "exchangeId", 0);
            LocalDateTime expire = Store.parseTime(s(g, "endDate"));
            if (expire == null) expire = LocalDateTime.now().plusDays(30);
            else expire = expire.plusDays(1).minusSeconds(1);
            JsonObject x = obj("exchangeId", id, "code", String.format("DH%04d%04d", id, st.random.nextInt(10000)),
                    "goodsId", s(g, "goodsId"), "userId", s(u, "userId"), "name", s(g, "name"), "image", s(g, "image"), "point", point,
                    "contact", s(g, "contact", ""), "phone", s(g, "phone", ""), "createTime", Store.now(),
                    "expireTime", expire.format(Store.TIME), "exchangeContent", s(g, "name") + " × 1", "verifycation", 0);
            st.rows("exchanges").add(x);
            addPoints(st, u, "兑换：" + s(g, "name"), -point, false);
            return exchange(st, x);
        });
        m.put("volunteer/exchangeHistory", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject x : Store.sortDesc(st.where("exchanges", x -> r.user().equals(s(x, "userId"))), "createTime"))
                out.add(obj("goodsId", s(x, "goodsId"), "exchangeId", i(x, "exchangeId"), "name", s(x, "name"), "image", s(x, "image"),
                        "point", i(x, "point"), "createTime", s(x, "createTime")));
            return out;
        });
        m.put("volunteer/exchangeInfo", r -> exchange(st, st.need("exchanges", "exchangeId", r.need("exchangeId"), "兑换记录不存在")));
        m.put("volunteer/exchangeVerifycation", r -> {
            JsonObject x = st.need("exchanges", "exchangeId", r.need("exchangeId"), "兑换记录不存在");
            int state = i(exchange(st, x), "verifycation");
            if (state == 1) throw new Req.ApiError("该兑换券已核销");
            if (state == 2) throw new Req.ApiError("该兑换券已过期");
            x.addProperty("verifycation", 1);
            return exchange(st, x);
        });
    }

    /** WelfareExchangeBean; an unused voucher past its expiry reads as expired (2). */
    private static JsonObject exchange(Store st, JsonObject x) {
        JsonObject v = x.deepCopy();
        v.addProperty("mobile", s(st.user(s(x, "userId")), "phone", ""));
        if (i(x, "verifycation") == 0 && Store.parseTime(s(x, "expireTime")).isBefore(LocalDateTime.now())) v.addProperty("verifycation", 2);
        return v;
    }

    /** Points earned (or spent, negative) are recorded, the history lists the earned; earning raises both totals. */
    private static void addPoints(Store st, JsonObject u, String title, int point, boolean earn) {
        if (earn) {
            u.addProperty("totalPoint", l(u, "totalPoint") + point);
            u.addProperty("exchangePoint", l(u, "exchangePoint") + point);
        }
        st.rows("points").add(obj("id", String.valueOf(st.nextId("points", "id", 0)), "userId", s(u, "userId"), "name", s(u, "name"),
                "phone", s(u, "phone"), "title", title, "point", point, "beginTime", Store.now()));
    }

    // ---- activities: status 0 未开始, 1 进行中, 2 已结束 (from the times) ----

    private static int activityStatus(JsonObject a) {
        LocalDateTime now = LocalDateTime.now();
        if (now.isBefore(Store.parseTime(s(a, "beginTime")))) return 0;
        return now.isAfter(Store.parseTime(s(a, "endTime"))) ? 2 : 1;
    }

    private static JsonObject activity(Store st, JsonObject a, String viewer) {
        JsonObject v = a.deepCopy();
        v.addProperty("status", activityStatus(a));
        v.addProperty("enroll", contains(arr(a, "_enrolled"), viewer) ? 1 : 0);
        v.addProperty("signIn", contains(arr(a, "_signed"), viewer) ? 1 : 0);
        v.addProperty("enrollCount", arr(a, "_enrolled").size());
        v.addProperty("signInCount", arr(a, "_signed").size());
        v.addProperty("orgName", s(st.org(i(a, "orgId")), "name", ""));
        if (!v.has("url")) v.addProperty("url", "~/page/activities/" + s(a, "id"));
        return v;
    }

    /** Adds user to the row's enrolled list, refusing a second enrolment and a full list. */
    private static JsonElement enroll(JsonObject row, String user, String twice) {
        if (contains(arr(row, "_enrolled"), user)) throw new Req.ApiError(twice);
        if (i(row, "expectCount") > 0 && arr(row, "_enrolled").size() >= i(row, "expectCount")) throw new Req.ApiError("报名人数已满");
        arr(row, "_enrolled").add(user);
        return null;
    }

    private static JsonArray activities(Store st, List<JsonObject> rows, String viewer) {
        JsonArray out = new JsonArray();
        for (JsonObject a : Store.sortDesc(rows, "beginTime")) out.add(activity(st, a, viewer));
        return out;
    }

    private static void registerActivities(Map<String, StubServer.Route> m, Store st) {
        m.put("activities", r -> activities(st, st.where("activities", a -> {
            int grid = i(st.org(i(a, "orgId")), "gridId");
            JsonObject street = st.gridOnLevel(grid, 1), community = st.gridOnLevel(grid, 2);
            return (!r.has("status") || activityStatus(a) == r.integer("status", 0))
                    && (!r.has("streetId") || street != null && r.str("streetId").equals(s(street, "id")))
                    && (!r.has("communityId") || community != null && r.str("communityId").equals(s(community, "id")));
        }), r.user()));
        m.put("activity", r -> activity(st, need(st, r), r.user()));
        m.put("activity/my", r -> {
            String key = r.integer("status", 0) == 0 ? "_enrolled" : "_signed";
            return activities(st, st.where("activities", a -> contains(arr(a, key), r.user())), r.user());
        });
        m.put("volunteer/list/userRecordsByUserId", r -> activities(st, st.where("activities", a -> contains(arr(a, "_signed"), r.user())), r.user()));
        m.put("activity/enroll", r -> {
            JsonObject a = need(st, r);
            String user = r.need("userId");
            st.needUser(user);
            if (activityStatus(a) == 2) throw new Req.ApiError("活动已结束");
            return enroll(a, user, "您已报名该活动");
        });
        m.put("activity/unEnroll", r -> {
            JsonObject a = need(st, r);
            String user = r.need("userId");
            if (!contains(arr(a, "_enrolled"), user)) throw new Req.ApiError("您未报名该活动");
            if (contains(arr(a, "_signed"), user)) throw new Req.ApiError("已签到，不能取消报名");
            Store.remove(arr(a, "_enrolled"), user);
            return null;
        });
        m.put("activity/signIn", r -> {
            JsonObject a = need(st, r);
            JsonObject u = st.needUser(r.need("userId"));
            String user = s(u, "userId");
            if (!contains(arr(a, "_enrolled"), user)) throw new Req.ApiError("请先报名");
            if (contains(arr(a, "_signed"), user)) throw new Req.ApiError("您已签到");
            if (activityStatus(a) != 1) throw new Req.ApiError(activityStatus(a) == 0 ? "活动尚未开始" : "活动已结束");
            arr(a, "_signed").add(user);
            addPoints(st, u, s(a, "title"), i(a, "point"), true);
            return null;
        });
        m.put("activity/pointHistory", r -> array(Store.sortDesc(st.where("points", p -> r.user().equals(s(p, "userId")) && i(p, "point") > 0), "beginTime")));
        m.put("volunteer/activityTimeRankList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : st.where("users", u -> i(u, "verify") == 1)) {
                long minutes = 0;
                for (JsonObject a : st.where("activities", a -> contains(arr(a, "_signed"), s(u, "userId"))))
                    minutes += Duration.between(Store.parseTime(s(a, "beginTime")), Store.parseTime(s(a, "endTime"))).toMinutes();
                rows.add(obj("name", s(u, "name"), "avatar", st.avatar(u), "totalTime", minutes, "userId", s(u, "userId")));
            }
            return ranked(rows, "totalTime", r.user());
        });
        m.put("volunteer/pointRankList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : st.where("users", u -> i(u, "verify") == 1))
                rows.add(obj("name", s(u, "name"), "avatar", st.avatar(u), "phone", s(u, "phone"), "totalPoint", l(u, "totalPoint"), "userId", s(u, "userId")));
            return ranked(rows, "totalPoint", r.user());
        });
    }

    private static JsonObject need(Store st, Req r) {
        return st.need("activities", "id", r.need("activityId"), "活动不存在");
    }

    /** TimeRankBean / ScoreRankBean: everyone by the count, highest first, and the asker's own row. */
    private static JsonObject ranked(List<JsonObject> rows, String key, String self) {
        rows.sort(Comparator.comparingLong((JsonObject o) -> o.get(key).getAsLong()).reversed());
        JsonObject mine = rows.stream().filter(o -> self.equals(s(o, "userId"))).findFirst().orElse(null);
        return obj("userSelf", mine, "data", array(rows));
    }

    // ---- volunteer services and their logs ----

    private static JsonObject service(Store st, JsonObject sv, String viewer) {
        JsonObject v = sv.deepCopy();
        v.addProperty("enrollCount", arr(sv, "_enrolled").size());
        v.addProperty("enrollFlag", contains(arr(sv, "_enrolled"), viewer) ? 1 : 0);
        v.addProperty("recordFlag", st.where("serviceLogs", x -> s(sv, "listId").equals(s(x, "listId")) && viewer.equals(s(x, "createUserId"))).isEmpty() ? 0 : 1);
        v.addProperty("publishUnit", s(st.org(i(sv, "orgId")), "name", ""));
        if (!v.has("url")) v.addProperty("url", "~/page/services/" + s(sv, "listId"));
        return v;
    }

    private static void registerVolunteer(Map<String, StubServer.Route> m, Store st) {
        // status = the list tab (page + 1): 1 待报名 (not yet enrolled, still open), 2 已报名, else all. The
        // org's list holds its own services and those its parent orgs publish.
        m.put("volunteer/listByType", r -> {
            List<String> orgs = new ArrayList<>();
            for (JsonObject o : st.chain("orgs", "orgId", r.integer("orgId", 0))) orgs.add(s(o, "orgId"));
            String user = r.user();
            Integer status = r.optInt("status");
            JsonArray out = new JsonArray();
            for (JsonObject sv : Store.sortDesc(st.where("services", sv -> orgs.contains(s(sv, "orgId"))
                    && (!r.has("type") || r.str("type").equals(s(sv, "type")))), "beginTime")) {
                boolean enrolled = contains(arr(sv, "_enrolled"), user);
                boolean open = Store.parseTime(s(sv, "endTime")).isAfter(LocalDateTime.now());
                if (status != null && status == 1 && (enrolled || !open)) continue;
                if (status != null && status == 2 && !enrolled) continue;
                out.add(service(st, sv, user));
            }
            return out;
        });
        m.put("volunteer/list", r -> service(st, st.need("services", "listId", r.need("listId"), "志愿服务不存在"), r.user()));
        m.put("volunteer/list/enroll", r -> {
            JsonObject sv = st.need("services", "listId", r.need("listId"), "志愿服务不存在");
            String user = r.need("userId");
            st.needUser(user);
            if (!Store.parseTime(s(sv, "endTime")).isAfter(LocalDateTime.now())) throw new Req.ApiError("该志愿服务已结束");
            return enroll(sv, user, "您已报名");
        });
        m.put("volunteer/apply", r -> {
            st.needUser(r.need("userId")).addProperty("_volunteer", true);
            return null;
        });
        m.put("volunteer/list/userRecords", r -> logs(st, r.user()));
        m.put("volunteer/list/records", r -> logs(st, r.user()));
        m.put("volunteer/list/recordInfo", r -> st.need("serviceLogs", "recordId", r.need("recordId"), "服务日志不存在"));
        m.put("volunteer/list/addRecord", r -> {
            JsonObject u = st.needUser(r.need("userId"));
            JsonObject sv = r.has("listId") ? st.need("services", "listId", r.str("listId"), "志愿服务不存在") : null;
            long id = st.nextId("serviceLogs", "id", 50000);
            JsonObject x = obj("id", String.valueOf(id), "recordId", String.valueOf(id), "listId", sv == null ? null : l(sv, "listId"),
                    "createUserId", s(u, "userId"), "createTime", Store.now(), "url", "~/page/serviceLogs/" + id);
            fillLog(x, r, sv);
            st.rows("serviceLogs").add(x);
            return x;
        });
        m.put("volunteer/list/updateRecord", r -> {
            JsonObject x = st.need("serviceLogs", "recordId", r.need("recordId"), "服务日志不存在");
            if (!r.need("userId").equals(s(x, "createUserId"))) throw new Req.ApiError("只能修改自己的服务日志");
            fillLog(x, r, st.find("services", "listId", s(x, "listId")));
            return null;
        });
        m.put("volunteer/list/recordRankList", r -> {
            Integer year = r.optInt("year"), level = r.optInt("countLevel");
            String name = r.str("userName", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : st.where("users", u -> i(u, "verify") == 1 && s(u, "name", "").contains(name))) {
                int count = st.where("serviceLogs", x -> s(u, "userId").equals(s(x, "createUserId"))
                        && (year == null || Store.parseTime(s(x, "createTime")).getYear() == year)).size();
                int lv = count <= 3 ? 1 : count <= 10 ? 2 : count <= 20 ? 3 : 4;
                if (level != null && level != lv) continue;
                rows.add(obj("count", count, "userId", s(u, "userId"), "name", s(u, "name"),
                        "statusTitle", new String[]{"", "服务0-3次", "服务4-10次", "服务10-20次", "服务20次以上"}[lv], "avatar", st.avatar(u)));
            }
            rows.sort(Comparator.comparingInt((JsonObject o) -> i(o, "count")).reversed());
            return array(rows);
        });
    }

    private static void fillLog(JsonObject x, Req r, JsonObject sv) {
        if (!r.has("content")) throw new Req.ApiError("请输入服务内容");
        x.addProperty("title", r.str("title", ""));
        x.addProperty("content", r.str("content"));
        x.addProperty("images", r.str("images", ""));
        x.addProperty("video", r.str("video", ""));
        x.addProperty("recordTitle", sv != null ? s(sv, "title") : r.str("title", ""));
    }

    private static JsonElement logs(Store st, String user) {
        return array(Store.sortDesc(st.where("serviceLogs", x -> user.equals(s(x, "createUserId"))), "createTime"));
    }

    // ---- volunteer circle ----

    private static JsonObject circle(Store st, JsonObject c, String viewer) {
        JsonObject v = c.deepCopy();
        JsonObject u = st.user(s(c, "createUserId"));
        v.addProperty("avatar", u == null ? "" : st.avatar(u));
        v.addProperty("name", s(u, "name", ""));
        v.addProperty("like", contains(arr(c, "_likes"), viewer) ? 1 : 0);
        v.addProperty("likeCount", arr(c, "_likes").size());
        return v;
    }

    private static void registerCircles(Map<String, StubServer.Route> m, Store st) {
        m.put("circles", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : Store.sortDesc(st.rows("circles"), "createTime")) out.add(circle(st, c, r.user()));
            return out;
        });
        m.put("circle/like", r -> {
            JsonObject c = st.need("circles", "circleId", r.need("circleId"), "动态不存在");
            JsonArray likes = arr(c, "_likes");
            String user = r.need("userId");
            if (contains(likes, user)) Store.remove(likes, user);
            else likes.add(user);
            return null;
        });
        m.put("circle/delete", r -> {
            JsonObject c = st.need("circles", "circleId", r.need("circleId"), "动态不存在");
            JsonObject u = st.needUser(r.need("userId"));
            if (!s(u, "userId").equals(s(c, "createUserId")) && !st.isOrgManager(u) && !st.isGridManager(u))
                throw new Req.ApiError("无权删除该动态");
            st.rows("circles").remove(c);
            return null;
        });
        m.put("circle/add", r -> {
            JsonObject u = st.needUser(r.need("userId"));
            if (!r.has("content") && !r.has("image") && !r.has("video")) throw new Req.ApiError("请输入内容或选择图片、视频");
            JsonObject c = obj("circleId", st.nextId("circles", "circleId", 60000), "createUserId", s(u, "userId"),
                    "content", r.str("content", ""), "image", r.str("image", ""), "video", r.str("video", ""),
                    "address", r.str("address", ""), "longitude", r.dbl("longitude"), "latitude", r.dbl("latitude"), "createTime", Store.now());
            st.rows("circles").add(c);
            return circle(st, c, s(u, "userId"));
        });
        m.put("circle/addComment", r -> {
            JsonObject c = st.need("circles", "circleId", r.need("circleId"), "动态不存在");
            long id = 1;
            for (JsonObject x : st.rows("circles")) for (JsonElement e : arr(x, "_comments")) id = Math.max(id, l(e.getAsJsonObject(), "commentId") + 1);
            arr(c, "_comments").add(obj("commentId", id, "userId", s(st.needUser(r.need("userId")), "userId"),
                    "comment", r.need("comment"), "createTime", Store.now()));
            return null;
        });
        m.put("circle/deleteComment", r -> {
            String id = r.need("commentId"), user = r.need("userId");
            for (JsonObject c : st.rows("circles")) {
                JsonArray comments = arr(c, "_comments");
                for (int k = 0; k < comments.size(); k++) {
                    JsonObject x = comments.get(k).getAsJsonObject();
                    if (!id.equals(s(x, "commentId"))) continue;
                    if (!user.equals(s(x, "userId"))) throw new Req.ApiError("只能删除自己的评论");
                    comments.remove(k);
                    return null;
                }
            }
            throw new Req.ApiError("评论不存在");
        });
    }
}
