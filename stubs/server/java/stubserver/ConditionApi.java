// Stand-in for the app's backend (stubs/server): grassroots feedback (民情, "national conditions")
// reported in a grid, handled or transferred by its grid managers, and the to-do tasks each user
// gets from meetings, feedback and overdue year plans.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Store.arr;
import static stubserver.Store.b;
import static stubserver.Store.array;
import static stubserver.Store.i;
import static stubserver.Store.obj;
import static stubserver.Store.s;

final class ConditionApi {
    private ConditionApi() {
    }

    static void register(Map<String, StubServer.Route> m, Store st) {
        m.put("nationalConditions", r -> {
            List<Integer> grids = r.integer("gridId", 0) > 0 ? st.subtree("grids", "id", r.integer("gridId", 0)) : null;
            return list(st, r, nc -> grids == null || grids.contains(i(nc, "gridId")));
        });
        m.put("nationalConditions/my", r -> {
            String user = r.user();
            return list(st, r, nc -> manage(st, nc, user) || handledBy(nc, user));
        });
        m.put("nationalConditions/myNational", r -> list(st, r, nc -> r.user().equals(s(nc, "createUserId"))));
        m.put("nationalCondition", r -> view(st, condition(st, r), r.user()));
        m.put("nationalCondition/add", r -> {
            JsonObject u = st.needUser(r.need("userId"));
            long id = st.nextId("conditions", "id", 0);
            String now = Store.now();
            JsonObject nc = obj("id", id, "ncId", String.valueOf(st.nextId("conditions", "ncId", 70000)), "regionId", "340603",
                    "status", 0, "conceal", false, "currentProgress", "待处理", "currentProcessUserId", null,
                    "currentProcessUserName", null, "createUserId", s(u, "userId"), "createTime", now, "progress", new JsonArray());
            fill(st, nc, r);
            st.rows("conditions").add(nc);
            return view(st, nc, s(u, "userId"));
        });
        m.put("nationalCondition/edit", r -> {
            JsonObject nc = condition(st, r);
            ownOpen(st, nc, r.need("userId"));
            fill(st, nc, r);
            return view(st, nc, r.str("userId"));
        });
        m.put("nationalCondition/delete", r -> {
            JsonObject nc = condition(st, r);
            ownOpen(st, nc, r.need("userId"));
            st.rows("conditions").remove(nc);
            return null;
        });
        m.put("nationalCondition/process", r -> process(st, r));
        m.put("parentManagers", r -> managers(st, condition(st, r), true));
        m.put("childManagers", r -> managers(st, condition(st, r), false));
        m.put("summary/gridNationalConditionSummary", r -> {
            int gridId = r.integer("gridId", 0);
            if (st.grid(gridId) == null) gridId = i(st.org(r.integer("orgId", 0)), "gridId");
            List<Integer> grids = st.subtree("grids", "id", gridId);
            List<JsonObject> all = st.where("conditions", nc -> grids.contains(i(nc, "gridId")));
            List<JsonObject> done = st.where("conditions", nc -> grids.contains(i(nc, "gridId")) && i(nc, "status") == 2);
            return obj("gridNCCount", all.size(), "gridNCFinishCount", done.size(),
                    "monthlyFinish", MeetingApi.monthly(done, "updateTime", "count"), "monthlyTotal", MeetingApi.monthly(all, "createTime", "count"));
        });
        m.put("tasks/my", r -> array(new ArrayList<JsonElement>(tasks(st, r.user()))));
        m.put("task", r -> {
            String taskId = r.need("taskId");
            for (JsonObject t : tasks(st, r.user())) if (taskId.equals(s(t, "taskId"))) return t;
            throw new Req.ApiError("任务不存在或已完成");
        });
    }

    static JsonObject condition(Store st, Req r) {
        return st.need("conditions", "ncId", r.need("ncId"), "民情信息不存在或已删除");
    }

    private static JsonElement list(Store st, Req r, java.util.function.Predicate<JsonObject> p) {
        int status = r.integer("status", -1);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject nc : Store.sortDesc(st.where("conditions", nc -> (status < 0 || i(nc, "status") == status) && p.test(nc)), "createTime"))
            out.add(view(st, nc, r.user()));
        return array(out);
    }

    /** Who may handle it now: while new, a grid manager of its grid or a grid above; once
     *  transferred, the holder only; once done, nobody. */
    static boolean manage(Store st, JsonObject nc, String userId) {
        int status = i(nc, "status");
        if (status == 1) return userId.equals(s(nc, "currentProcessUserId"));
        if (status != 0) return false;
        JsonObject u = st.user(userId);
        if (!st.isGridManager(u)) return false;
        for (JsonObject g : st.chain("grids", "id", i(nc, "gridId"))) if (i(g, "id") == i(u, "gridId")) return true;
        return false;
    }

    private static boolean handledBy(JsonObject nc, String userId) {
        for (JsonElement e : arr(nc, "progress")) if (userId.equals(s(e.getAsJsonObject(), "userId"))) return true;
        return false;
    }

    static JsonObject view(Store st, JsonObject nc, String viewer) {
        JsonObject v = nc.deepCopy();
        v.addProperty("mobile", s(nc, "phone", ""));
        v.addProperty("manage", manage(st, nc, viewer));
        // The app reads the steps newest first, the report itself last (its 反馈人).
        JsonArray steps = new JsonArray();
        JsonArray done = arr(nc, "progress");
        for (int k = done.size() - 1; k >= 0; k--) steps.add(done.get(k));
        String name = s(nc, "name", "");
        steps.add(obj("time", s(nc, "createTime"), "userId", s(nc, "createUserId"), "userName", b(nc, "conceal") && !name.isEmpty() ? name.charAt(0) + "**" : name,
                "gridName", s(st.grid(i(st.user(s(nc, "createUserId")), "gridId")), "name", ""), "content", "上报民情", "image", ""));
        v.add("progress", steps);
        return v;
    }

    /** The app offers 修改 and 删除 to the reporter of a new item and to whoever may handle it now. */
    private static void ownOpen(Store st, JsonObject nc, String userId) {
        if (manage(st, nc, userId)) return;
        if (!userId.equals(s(nc, "createUserId"))) throw new Req.ApiError("只能修改自己上报的民情");
        if (i(nc, "status") != 0) throw new Req.ApiError("民情已在处理中，不能修改");
    }

    private static void fill(Store st, JsonObject nc, Req r) {
        if (!r.has("content")) throw new Req.ApiError("请输入民情内容");
        int gridId = r.integer("gridId", 0);
        JsonObject grid = st.grid(gridId);
        if (grid == null) throw new Req.ApiError("请先选择所在网格");
        // name and phone stay the reporter's: a manager's edit sends the manager's own.
        boolean reporter = r.user().equals(s(nc, "createUserId"));
        for (String k : new String[]{"name", "phone", "address", "content", "voice", "video", "images"})
            if (reporter || !(k.equals("name") || k.equals("phone"))) nc.addProperty(k, r.str(k, ""));
        nc.addProperty("grid", r.str("grid", st.path("grids", "id", gridId)));
        nc.addProperty("gridId", String.valueOf(gridId));
        Store.put(nc, "voiceDuration", r.str("duration"));
        Store.put(nc, "longitude", r.dbl("longitude"));
        Store.put(nc, "latitude", r.dbl("latitude"));
        nc.addProperty("updateUserId", r.user());
        nc.addProperty("updateTime", Store.now());
    }

    /** type 1 handles it (done); type 2 passes it to targetUserId (status 1). Both add a step. */
    private static JsonElement process(Store st, Req r) {
        JsonObject nc = condition(st, r);
        JsonObject u = st.needUser(r.need("userId"));
        if (!manage(st, nc, s(u, "userId"))) throw new Req.ApiError("您无权处理该民情");
        String content = r.need("content"), now = Store.now();
        String text = content;
        if (r.integer("type", 1) == 2) {
            JsonObject target = st.needUser(r.need("targetUserId"));
            if (!st.isGridManager(target)) throw new Req.ApiError("转办对象不是网格管理员");
            int gridId = r.integer("targetGridId", 0);
            if (gridId > 0 && st.grid(gridId) != null) {
                nc.addProperty("gridId", String.valueOf(gridId));
                nc.addProperty("grid", st.path("grids", "id", gridId));
            }
            nc.addProperty("status", 1);
            nc.addProperty("currentProcessUserId", s(target, "userId"));
            nc.addProperty("currentProcessUserName", s(target, "name"));
            text = "转办给" + s(target, "name") + "：" + content;
        } else {
            nc.addProperty("status", 2);
            nc.addProperty("currentProcessUserId", s(u, "userId"));
            nc.addProperty("currentProcessUserName", s(u, "name"));
        }
        nc.addProperty("currentProgress", text);
        nc.addProperty("updateUserId", s(u, "userId"));
        nc.addProperty("updateTime", now);
        arr(nc, "progress").add(obj("time", now, "userId", s(u, "userId"), "userName", s(u, "name"),
                "gridName", s(st.grid(i(u, "gridId")), "name", ""), "content", text, "image", r.str("image", "")));
        return null;
    }

    /** Grid managers of the grids above (parents) or below (children) the feedback's grid. */
    private static JsonElement managers(Store st, JsonObject nc, boolean parents) {
        int gridId = i(nc, "gridId");
        List<Integer> grids = new ArrayList<>();
        if (parents) for (JsonObject g : st.chain("grids", "id", gridId)) grids.add(i(g, "id"));
        else grids.addAll(st.subtree("grids", "id", gridId));
        grids.remove(Integer.valueOf(gridId));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject u : st.where("users", u -> st.isGridManager(u) && grids.contains(i(u, "gridId")))) out.add(st.sign(u, null));
        return array(out);
    }

    /** TodoTaskBean: 1 meetings to attend, 2 feedback to handle, 3 overdue or near plans (org managers). */
    static List<JsonObject> tasks(Store st, String userId) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject u = st.user(userId);
        if (u == null) return out;
        for (JsonObject mt : st.rows("meetings")) {
            if (!MeetingApi.invitees(mt).contains(userId) || MeetingApi.signedAt(mt, userId) != null || MeetingApi.ended(mt)) continue;
            out.add(obj("title", s(mt, "title"), "taskTime", s(mt, "beginTime"), "taskId", "1-" + s(mt, "meetingId"),
                    "location", s(mt, "signInLocation", ""), "relationId", s(mt, "meetingId"), "type", 1,
                    "address", s(mt, "address", ""), "createTime", s(mt, "createTime", ""), "updateTime", s(mt, "updateTime", "")));
        }
        for (JsonObject nc : st.rows("conditions")) {
            if (!manage(st, nc, userId)) continue;
            out.add(obj("title", "民情待处理：" + s(nc, "content"), "taskTime", s(nc, "createTime"), "taskId", "2-" + s(nc, "ncId"),
                    "location", s(nc, "grid", ""), "relationId", s(nc, "ncId"), "type", 2, "address", s(nc, "address", ""),
                    "createTime", s(nc, "createTime", ""), "updateTime", s(nc, "updateTime", "")));
        }
        if (st.isOrgManager(u)) {
            LocalDateTime soon = LocalDateTime.now().plusDays(7);
            for (JsonObject p : st.where("plans", p -> i(p, "orgId") == i(u, "orgId") && i(p, "isDone") == 0)) {
                if (Store.parseTime(s(p, "planTime")).isAfter(soon)) continue;
                String name = MeetingApi.TYPE_NAMES[Math.min(i(p, "type"), MeetingApi.TYPE_NAMES.length - 1)];
                out.add(obj("title", "组织生活预警：" + name + "未按计划召开", "taskTime", s(p, "planTime"), "taskId", "3-" + s(p, "id"),
                        "location", "", "relationId", s(p, "id"), "type", 3, "address", "", "createTime", s(p, "planTime"), "updateTime", ""));
            }
        }
        out.sort(java.util.Comparator.comparing(t -> s(t, "taskTime", "")));
        return out;
    }
}
