// Stand-in for the app's backend (stubs/server): meetings (三会一课 and the other kinds), their
// invitees, sign-in and minutes, the year plans they fulfil, and the statistics computed from them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.arr;
import static stubserver.Store.array;
import static stubserver.Store.i;
import static stubserver.Store.obj;
import static stubserver.Store.s;

final class MeetingApi {
    static final String[] TYPE_NAMES = {"", "党小组会", "支委会", "党员大会", "党课", "工会", "议事会", "生日会", "组织生活会", "工作会"};

    private MeetingApi() {
    }

    static void register(Map<String, StubServer.Route> m, Store st) {
        m.put("meetings", r -> r.has("meetingState") ? meetingList(st, r) : unitedMeetings(st, r));
        m.put("meeting", r -> view(st, meeting(st, r), r.str("userId", r.user())));
        m.put("meeting/add", r -> add(st, r));
        m.put("meeting/edit", r -> edit(st, r));
        m.put("meeting/delete", r -> {
            JsonObject mt = meeting(st, r);
            mayChange(st, mt, r.user());
            setPlan(st, mt, null);
            st.rows("meetings").remove(mt);
            st.rows("records").removeIf(x -> s(mt, "meetingId").equals(s(x, "meetingId")));
            return null;
        });
        m.put("meeting/conferee", r -> array(members(st, invitees(meeting(st, r)))));
        m.put("meeting/signIn", r -> signIn(st, r));
        m.put("meeting/signInMember", r -> signList(st, meeting(st, r), true));
        m.put("meeting/unSignInMember", r -> signList(st, meeting(st, r), false));
        m.put("meeting/record", r -> {
            JsonObject rec = st.find("records", "meetingId", meeting(st, r).get("meetingId").getAsString());
            if (rec == null) throw new Req.ApiError("暂无会议记录");
            return rec;
        });
        m.put("meeting/addRecord", r -> saveRecord(st, r));
        m.put("meeting/updateRecord", r -> saveRecord(st, r));
        m.put("plans", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : st.filter("plans", r, "orgId", "year")) out.add(planView(st, p));
            return array(out);
        });
        m.put("plan", r -> planView(st, st.need("plans", "id", r.need("planId"), "计划不存在")));
        m.put("plan/add", r -> savePlans(st, r));
        m.put("meeting/getYearPlan", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : st.filter("plans", r, "orgId", "type")) {
                if (i(p, "isDone") == 0) out.add(obj("id", s(p, "id"), "type", i(p, "type"), "planTime", s(p, "planTime"),
                        "meetingId", s(p, "meetingId"), "hasChanged", false, "ifDelete", false));
            }
            return out;
        });
        registerStatistics(m, st);
    }

    static JsonObject meeting(Store st, Req r) {
        return st.need("meetings", "meetingId", r.need("meetingId"), "会议不存在或已删除");
    }

    static List<String> invitees(JsonObject mt) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : arr(mt, "_conferee")) ids.add(e.getAsString());
        return ids;
    }

    static String signedAt(JsonObject mt, String userId) {
        JsonObject signed = mt.has("_signed") ? mt.getAsJsonObject("_signed") : new JsonObject();
        return signed.has(userId) ? signed.get(userId).getAsString() : null;
    }

    static boolean ended(JsonObject mt) {
        LocalDateTime end = Store.parseTime(s(mt, "endTime"));
        return end != null && end.isBefore(LocalDateTime.now());
    }

    static List<JsonElement> members(Store st, List<String> ids) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject u : st.users(ids)) out.add(st.member(u));
        return out;
    }

    /** MeetingDetailBean as the viewer sees it: own signIn, invited and signed counts. */
    static JsonObject view(Store st, JsonObject mt, String viewer) {
        JsonObject v = mt.deepCopy();
        v.addProperty("signIn", signedAt(mt, viewer) == null ? 0 : 1);
        v.addProperty("inviteCount", invitees(mt).size());
        v.addProperty("confereeCount", mt.has("_signed") ? mt.getAsJsonObject("_signed").size() : 0);
        return v;
    }

    /** meetingState 1 待参与 (invited, not signed, not over), 2 我参与的 (invited and signed or over),
     *  3 我发起的; type filters when sent. The lists keep to the org asked for and those under it. */
    private static JsonElement meetingList(Store st, Req r) {
        String user = r.user();
        int state = r.integer("meetingState", 0), orgId = r.integer("orgId", 0);
        List<Integer> scope = orgId > 0 ? st.subtree("orgs", "orgId", orgId) : null;
        List<JsonObject> rows = st.where("meetings", mt -> {
            if (r.has("type") && i(mt, "type") != r.integer("type", 0)) return false;
            if (scope != null && !scope.contains(i(mt, "orgId"))) return false;
            boolean invited = invitees(mt).contains(user), signed = signedAt(mt, user) != null;
            return switch (state) {
                case 1 -> invited && !signed && !ended(mt);
                case 2 -> invited && (signed || ended(mt));
                case 3 -> user.equals(s(mt, "createUserId"));
                default -> scope == null || scope.contains(i(mt, "orgId"));
            };
        });
        rows.sort(Comparator.comparing(mt -> s(mt, "beginTime", "")));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject mt : rows) out.add(view(st, mt, user));
        return array(out);
    }

    /** UnitedMeetingBean: the meetings of an org and the orgs under it. */
    private static JsonElement unitedMeetings(Store st, Req r) {
        List<Integer> scope = st.subtree("orgs", "orgId", r.integer("orgId", 0));
        JsonArray out = new JsonArray();
        for (JsonObject mt : Store.sortDesc(st.where("meetings", x -> scope.contains(i(x, "orgId"))), "beginTime")) {
            out.add(obj("id", i(mt, "id"), "orgId", s(mt, "orgId"), "gridId", s(mt, "gridId"), "meetingId", s(mt, "meetingId"),
                    "level", i(mt, "level"), "type", s(mt, "type"), "title", s(mt, "title"), "topic", s(mt, "topic"),
                    "url", "~/page/meetings/" + s(mt, "meetingId"), "publishUnit", s(mt, "publishUnit"),
                    "address", s(mt, "address"), "beginTime", s(mt, "beginTime"), "endTime", s(mt, "endTime")));
        }
        return out;
    }

    private static JsonElement add(Store st, Req r) {
        JsonObject u = st.needUser(r.need("userId"));
        int orgId = r.integer("orgId", 0);
        if (orgId <= 0) orgId = i(u, "orgId");
        JsonObject org = st.org(orgId);
        if (org == null) throw new Req.ApiError("请先加入党组织");
        int type = r.integer("type", 1);
        if (type < 1 || type >= TYPE_NAMES.length) throw new Req.ApiError("会议类型错误");
        String now = Store.now();
        JsonObject mt = obj("id", st.nextId("meetings", "id", 0), "meetingId", String.valueOf(st.nextId("meetings", "meetingId", 20000)),
                "orgId", String.valueOf(orgId), "gridId", r.str("gridId", "0"), "level", st.chain("orgs", "orgId", orgId).size(),
                "type", type, "publishUnit", s(org, "name"), "createUserId", s(u, "userId"), "createTime", now,
                "recordTime", "", "recordFlag", 0, "planId", null, "planTime", null);
        fill(st, mt, r);
        mt.addProperty("updateUserId", s(u, "userId"));
        mt.addProperty("updateTime", now);
        st.rows("meetings").add(mt);
        return view(st, mt, s(u, "userId"));
    }

    private static JsonElement edit(Store st, Req r) {
        JsonObject mt = meeting(st, r);
        mayChange(st, mt, r.need("userId"));
        fill(st, mt, r);
        mt.addProperty("updateUserId", r.str("userId"));
        mt.addProperty("updateTime", Store.now());
        return view(st, mt, r.str("userId"));
    }

    private static void mayChange(Store st, JsonObject mt, String userId) {
        JsonObject u = st.user(userId);
        if (!userId.equals(s(mt, "createUserId")) && !st.isOrgManager(u)) throw new Req.ApiError("只有发起人或组织管理员可以修改会议");
    }

    /** The fields add and edit share, checked: times in order, invitees known, a free plan. */
    private static void fill(Store st, JsonObject mt, Req r) {
        String title = r.need("title");
        LocalDateTime begin = Store.parseTime(r.need("beginTime")), end = Store.parseTime(r.need("endTime"));
        if (!end.isAfter(begin)) throw new Req.ApiError("结束时间必须晚于开始时间");
        List<String> conferee = Store.split(r.str("conferee"));
        if (conferee.isEmpty()) throw new Req.ApiError("请选择参会人员");
        for (String id : conferee) if (st.user(id) == null) throw new Req.ApiError("参会人员不存在：" + id);
        int ifSignIn = r.integer("ifSignIn", 0);
        if (ifSignIn == 1 && (r.dbl("longitude") == null || r.dbl("latitude") == null)) throw new Req.ApiError("请选择签到位置");
        Store.put(mt, "title", title);
        Store.put(mt, "topic", r.str("topic", ""));
        Store.put(mt, "beginTime", begin.format(Store.TIME));
        Store.put(mt, "endTime", end.format(Store.TIME));
        Store.put(mt, "moderator", r.str("moderator", ""));
        Store.put(mt, "address", r.str("address", ""));
        Store.put(mt, "ifSignIn", ifSignIn);
        Store.put(mt, "ifHandSignIn", r.integer("ifHandSignIn", 0));
        Store.put(mt, "signInBeginTime", r.has("signInBeginTime") ? Store.normTime(r.str("signInBeginTime")) : s(mt, "beginTime"));
        Store.put(mt, "signInDistance", r.has("signInDistance") ? String.valueOf(r.integer("signInDistance", 500)) : null);
        Store.put(mt, "signInLocation", r.str("signInLocation", ""));
        Store.put(mt, "longitude", r.dbl("longitude"));
        Store.put(mt, "latitude", r.dbl("latitude"));
        JsonArray ids = new JsonArray();
        conferee.forEach(ids::add);
        mt.add("_conferee", ids);
        setPlan(st, mt, r.str("planId", null));
    }

    /** Links the meeting to a year plan (which becomes done) and frees the plan it had. */
    private static void setPlan(Store st, JsonObject mt, String planId) {
        String old = s(mt, "planId");
        if (old != null && !old.equals(planId)) {
            JsonObject p = st.find("plans", "id", old);
            if (p != null) {
                p.addProperty("isDone", 0);
                Store.put(p, "meetingId", null);
            }
        }
        Store.put(mt, "planId", null);
        Store.put(mt, "planTime", null);
        if (planId == null || planId.isEmpty()) return;
        JsonObject p = st.need("plans", "id", planId, "年度计划不存在");
        String linked = s(p, "meetingId");
        if (linked != null && !linked.equals(s(mt, "meetingId"))) throw new Req.ApiError("该计划已关联其他会议");
        p.addProperty("isDone", 1);
        p.addProperty("meetingId", s(mt, "meetingId"));
        Store.put(mt, "planId", planId);
        Store.put(mt, "planTime", s(p, "planTime"));
    }

    /** Signs in the user, or every user of an "id1|id2" list (the organiser's sign-all). */
    private static JsonElement signIn(Store st, Req r) {
        JsonObject mt = meeting(st, r);
        if (ended(mt)) throw new Req.ApiError("会议已结束，无法签到");
        List<String> ids = Store.split(r.need("userId"));
        List<String> invited = invitees(mt);
        for (String id : ids) if (!invited.contains(id)) throw new Req.ApiError(st.userName(id) + "不在参会人员中");
        if (!mt.has("_signed")) mt.add("_signed", new JsonObject());
        JsonObject signed = mt.getAsJsonObject("_signed");
        for (String id : ids) if (!signed.has(id)) signed.addProperty(id, Store.now());
        return null;
    }

    private static JsonElement signList(Store st, JsonObject mt, boolean signed) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject u : st.users(invitees(mt))) {
            String at = signedAt(mt, s(u, "userId"));
            if ((at != null) == signed) out.add(st.sign(u, at));
        }
        return array(out);
    }

    private static JsonElement saveRecord(Store st, Req r) {
        JsonObject mt = meeting(st, r);
        String user = r.user(), now = Store.now();
        if (!r.has("content")) throw new Req.ApiError("请输入会议记录内容");
        JsonObject rec = st.find("records", "meetingId", s(mt, "meetingId"));
        if (rec == null) {
            long id = st.nextId("records", "id", 0);
            rec = obj("id", id, "meetingId", s(mt, "meetingId"), "recordId", String.valueOf(id), "createUserId", user, "createTime", now);
            st.rows("records").add(rec);
        }
        rec.addProperty("content", r.str("content"));
        rec.addProperty("images", r.str("images", ""));
        rec.addProperty("video", r.str("video", ""));
        rec.addProperty("updateUserId", user);
        rec.addProperty("updateTime", now);
        mt.addProperty("recordFlag", 1);
        mt.addProperty("recordTime", now);
        return rec;
    }

    /** MeetingPlanBean: the plan with the begin time of the meeting that fulfils it. */
    static JsonObject planView(Store st, JsonObject p) {
        JsonObject v = p.deepCopy();
        JsonObject mt = st.find("meetings", "meetingId", s(p, "meetingId"));
        v.addProperty("beginTime", mt == null ? "" : s(mt, "beginTime"));
        if (s(p, "title") == null) v.addProperty("title", TYPE_NAMES[Math.min(i(p, "type"), TYPE_NAMES.length - 1)]);
        return v;
    }

    /** planData: the whole list of the year; "" id = new row, ifDelete = drop the row. */
    private static JsonElement savePlans(Store st, Req r) {
        int orgId = r.integer("orgId", 0), year = r.integer("year", LocalDateTime.now().getYear());
        if (st.org(orgId) == null) throw new Req.ApiError("组织不存在");
        JsonArray data;
        try {
            data = JsonParser.parseString(r.need("planData")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Req.ApiError("计划数据格式错误");
        }
        for (JsonElement e : data) {
            JsonObject row = e.getAsJsonObject();
            String id = s(row, "id", "");
            JsonObject p = id.isEmpty() ? null : st.need("plans", "id", id, "计划不存在：" + id);
            if (Store.b(row, "ifDelete")) {
                if (p != null) {
                    JsonObject mt = st.find("meetings", "meetingId", s(p, "meetingId"));
                    if (mt != null) setPlan(st, mt, null);
                    st.rows("plans").remove(p);
                }
                continue;
            }
            if (p == null) {
                p = obj("id", st.nextId("plans", "id", 30000), "orgId", orgId, "year", year, "isDone", 0, "meetingId", null);
                st.rows("plans").add(p);
            }
            p.addProperty("type", i(row, "type") == 0 ? 1 : i(row, "type"));
            LocalDateTime t = Store.parseTime(s(row, "planTime"));
            if (t == null) throw new Req.ApiError("请选择计划时间");
            p.addProperty("planTime", t.format(Store.MINUTE));
        }
        return null;
    }

    // ---- statistics, all counted from the stored meetings and plans ----

    private static boolean inPeriod(String time, Integer year, Integer quarter, Integer month) {
        LocalDateTime t = Store.parseTime(time);
        if (t == null) return false;
        return (year == null || t.getYear() == year) && (quarter == null || (t.getMonthValue() - 1) / 3 + 1 == quarter)
                && (month == null || t.getMonthValue() == month);
    }

    /** Month "1".."12" -> count of the rows whose time field falls in that month of this year. */
    static JsonArray monthly(List<JsonObject> rows, String field, String countKey) {
        int year = LocalDateTime.now().getYear();
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (int k = 1; k <= 12; k++) counts.put(k, 0);
        for (JsonObject o : rows) {
            LocalDateTime t = Store.parseTime(s(o, field));
            if (t != null && t.getYear() == year) counts.merge(t.getMonthValue(), 1, Integer::sum);
        }
        JsonArray out = new JsonArray();
        counts.forEach((mo, c) -> out.add(obj("month", String.valueOf(mo), countKey, c)));
        return out;
    }

    private static List<Integer> scopeOf(Store st, int orgId) {
        return st.subtree("orgs", "orgId", st.org(orgId) == null ? i(st.rows("orgs").get(0), "orgId") : orgId);
    }

    private static List<JsonObject> meetingsIn(Store st, List<Integer> scope) {
        return st.where("meetings", mt -> scope.contains(i(mt, "orgId")));
    }

    private static List<JsonObject> orgsWithPlans(Store st, List<Integer> scope) {
        return st.where("orgs", o -> scope.contains(i(o, "orgId"))
                && ("wangGeDangZhiBu".equals(s(o, "level")) || st.find("plans", "orgId", s(o, "orgId")) != null));
    }

    private static void registerStatistics(Map<String, StubServer.Route> m, Store st) {
        m.put("meeting/orgUser", r -> {
            List<Integer> scope = scopeOf(st, i(st.user(r.user()), "orgId"));
            return obj("userNum", st.where("users", u -> scope.contains(i(u, "orgId"))).size(), "orgNum", scope.size());
        });
        m.put("summary/partySummary", r -> {
            List<Integer> scope = scopeOf(st, r.integer("orgId", i(st.user(r.user()), "orgId")));
            Map<String, Integer> byLevel = new LinkedHashMap<>();
            for (int id : scope) byLevel.merge(s(st.org(id), "level", ""), 1, Integer::sum);
            JsonArray levels = new JsonArray();
            byLevel.forEach((lv, c) -> levels.add(obj("level", lv, "count", c)));
            List<JsonObject> meetings = meetingsIn(st, scope);
            List<JsonObject> branches = st.where("orgs", o -> scope.contains(i(o, "orgId")) && "wangGeDangZhiBu".equals(s(o, "level")));
            JsonArray idle = new JsonArray();
            int year = LocalDateTime.now().getYear();
            for (int mo = 1; mo <= LocalDateTime.now().getMonthValue(); mo++) {
                int month = mo, count = 0;
                for (JsonObject b : branches) {
                    if (meetings.stream().noneMatch(mt -> s(b, "orgId").equals(s(mt, "orgId")) && inPeriod(s(mt, "beginTime"), year, null, month))) count++;
                }
                idle.add(obj("month", String.valueOf(mo), "count", count));
            }
            return obj("orgGroupCount", levels,
                    "orgPartyMemberCount", st.where("users", u -> scope.contains(i(u, "orgId")) && s(u, "type", "").matches("[12]")).size(),
                    "orgMeetingCount", meetings.size(), "dangZhiBu", branches.size(),
                    "monthSummary", monthly(meetings, "beginTime", "count"), "monthlyNoMeetingOrg", idle);
        });
        m.put("summary/gridMeetingSummary", r -> {
            List<JsonObject> meetings = meetingsIn(st, scopeOf(st, r.integer("orgId", 0)));
            return obj("orgMeetingCount", meetings.size(), "orgMeetingMonthlySummary", monthly(meetings, "beginTime", "count"));
        });
        m.put("meeting/trendChart", r -> monthly(meetingsIn(st, scopeOf(st, i(st.user(r.user()), "orgId"))), "beginTime", "num"));
        m.put("meeting/partyLifeSummary", r -> {
            int orgId = r.integer("orgId", 0), year = LocalDateTime.now().getYear();
            JsonArray list = new JsonArray();
            int num = 0, fin = 0;
            for (int type = 1; type <= 8; type++) {
                int t = type;
                int n = st.where("plans", p -> i(p, "orgId") == orgId && i(p, "type") == t && inPeriod(s(p, "planTime"), year, null, null)).size();
                int f = st.where("meetings", mt -> i(mt, "orgId") == orgId && i(mt, "type") == t && inPeriod(s(mt, "beginTime"), year, null, null)
                        && !Store.parseTime(s(mt, "beginTime")).isAfter(LocalDateTime.now())).size();
                list.add(obj("type", type, "num", n, "finalNum", f));
                num += n;
                fin += f;
            }
            return obj("num", num, "finalNum", fin, "list", list);
        });
        m.put("meeting/warningRank", r -> {
            JsonArray out = new JsonArray();
            Integer year = r.optInt("year"), quarter = r.optInt("quarter");
            for (JsonObject o : orgsWithPlans(st, scopeOf(st, i(st.user(r.user()), "orgId")))) {
                int green = 0, yellow = 0, red = 0;
                for (JsonObject p : st.where("plans", p -> s(o, "orgId").equals(s(p, "orgId")) && inPeriod(s(p, "planTime"), year, quarter, null))) {
                    if (i(p, "isDone") == 1) green++;
                    else if (Store.parseTime(s(p, "planTime")).isBefore(LocalDateTime.now())) red++;
                    else yellow++;
                }
                out.add(obj("orgId", i(o, "orgId"), "orgName", s(o, "name"), "green", green, "yellow", yellow, "red", red));
            }
            return out;
        });
        m.put("meeting/rateRank", r -> {
            List<JsonObject> rows = new ArrayList<>();
            Integer type = r.optInt("meetingType"), year = r.optInt("year"), quarter = r.optInt("quarter"), month = r.optInt("month");
            for (JsonObject o : orgsWithPlans(st, scopeOf(st, i(st.user(r.user()), "orgId")))) {
                List<JsonObject> plans = st.where("plans", p -> s(o, "orgId").equals(s(p, "orgId"))
                        && (type == null || i(p, "type") == type) && inPeriod(s(p, "planTime"), year, quarter, month));
                int done = (int) plans.stream().filter(p -> i(p, "isDone") == 1).count();
                rows.add(obj("orgId", i(o, "orgId"), "orgName", s(o, "name"), "num", plans.size(), "finalNum", done,
                        "rate", plans.isEmpty() ? 0.0 : Math.round(1000.0 * done / plans.size()) / 10.0));
            }
            rows.sort(Comparator.comparingDouble((JsonObject o) -> o.get("rate").getAsDouble()).reversed());
            return array(rows);
        });
        m.put("meeting/getAllMonthLifeStatics", r -> {
            LocalDateTime now = LocalDateTime.now();
            return obj("count", st.where("meetings", mt -> inPeriod(s(mt, "beginTime"), now.getYear(), null, now.getMonthValue())).size());
        });
        m.put("meeting/getOrgLifeStatics", r -> {
            int year = LocalDateTime.now().getYear();
            int[] c = new int[4];
            for (JsonObject mt : st.where("meetings", mt -> inPeriod(s(mt, "beginTime"), year, null, null))) {
                int t = i(mt, "type");
                if (t >= 1 && t <= 3) {
                    c[t]++;
                    c[0]++;
                }
            }
            return obj("totalCount", c[0], "type1", c[1], "type2", c[2], "type3", c[3]);
        });
    }
}
