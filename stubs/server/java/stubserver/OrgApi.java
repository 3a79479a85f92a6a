// Stand-in for the app's backend (stubs/server): the organisation tree and the grid tree with
// their people (leaders, members, managers, contacts), the orgs' tasks, news, notices and their
// review, and the party-work library.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static stubserver.Store.arr;
import static stubserver.Store.array;
import static stubserver.Store.i;
import static stubserver.Store.obj;
import static stubserver.Store.s;

final class OrgApi {
    private OrgApi() {
    }

    static void register(Map<String, StubServer.Route> m, Store st) {
        // simple lists and details: table, request filters ("param" or "param=field"), view
        list(m, st, "news", "news", null, "type");
        list(m, st, "news/info", "news", null);
        list(m, st, "categories", "categories", null);
        list(m, st, "partyworks", "partyworks", null, "categoryId");
        list(m, st, "org/children", "orgs", o -> memberOrg(st, o), "parentId");
        list(m, st, "listByType", "orgTasks", null, "orgId", "type");
        list(m, st, "gridsByType", "grids", g -> memberGrid(st, g), "type=level");
        list(m, st, "grid/children", "grids", g -> gridChild(g), "gridId=parentId");
        detail(m, st, "partywork", "partyworks", "partyworkId=id", "内容不存在", null);
        detail(m, st, "notice/info", "notices", "noticeId", "通知不存在", null);
        detail(m, st, "grid", "grids", "gridId=id", "网格不存在", g -> gridNode(st, g, false));
        detail(m, st, "org", "orgs", "orgId", "组织不存在", o -> orgNode(st, o, true));

        m.put("news/top", r -> array(Store.sortDesc(st.where("news", n -> Store.b(n, "_top")), "createTime")));
        m.put("orgsByLevel", r -> {
            if (!r.has("level")) return treeNode(st, st.rows("orgs").get(0));
            List<Integer> street = r.integer("streetId", 0) > 0 ? st.subtree("grids", "id", r.integer("streetId", 0)) : null;
            return map(st.where("orgs", o -> r.str("level").equals(s(o, "level"))
                    && (!r.has("orgType") || r.str("orgType").equals(s(o, "type")))
                    && (street == null || street.contains(i(o, "gridId")))), o -> memberOrg(st, o));
        });
        m.put("orgsByParentGridId", r -> {
            List<Integer> grids = st.subtree("grids", "id", r.integer("gridId", 0));
            return map(st.where("orgs", o -> grids.contains(i(o, "gridId")) && "wangGeDangZhiBu".equals(s(o, "level"))), o -> memberOrg(st, o));
        });
        m.put("orgs", r -> map(st.where("orgs", o -> st.org(i(o, "parentId")) == null), o -> orgNode(st, o, true)));
        m.put("grids", r -> map(st.where("grids", g -> st.grid(i(g, "parentId")) == null), g -> gridNode(st, g, true)));
        m.put("gridTree", r -> gridTree(st));
        m.put("orgleader", r -> {
            int orgId = r.integer("orgId", 0);
            return map(st.where("users", u -> i(u, "orgId") == orgId && !s(u, "jobTitle", "").isEmpty()), u -> obj(
                    "leaderId", "L" + s(u, "userId"), "userId", s(u, "userId"), "orgId", s(u, "orgId"), "gridId", s(u, "gridId", ""),
                    "avatar", st.avatar(u), "name", s(u, "name"), "jobTitle", s(u, "jobTitle"), "unit", s(u, "unit", ""),
                    "beginDate", s(u, "jobBeginDate", ""), "endDate", s(u, "jobEndDate", "")));
        });
        m.put("orgMember", r -> {
            List<Integer> scope = st.subtree("orgs", "orgId", r.integer("orgId", 0));
            return map(st.where("users", u -> scope.contains(i(u, "orgId"))), st::member);
        });
        m.put("orgManager", r -> {
            List<Integer> chain = new ArrayList<>();
            for (JsonObject o : st.chain("orgs", "orgId", r.integer("orgId", 0))) chain.add(i(o, "orgId"));
            return map(st.where("users", u -> st.isOrgManager(u) && chain.contains(i(u, "orgId"))), st::member);
        });
        m.put("gridleader", r -> gridPeople(st, r, false));
        m.put("gridMember", r -> gridPeople(st, r, true));
        m.put("contacts", r -> {
            String name = r.str("name", "");
            int size = Math.max(1, r.integer("pageSize", 20)), page = Math.max(1, r.integer("pageNum", 1));
            List<JsonObject> all = st.where("users", u -> i(u, "verify") == 1 && s(u, "name", "").contains(name));
            JsonArray members = new JsonArray();
            for (int k = (page - 1) * size; k < Math.min(all.size(), page * size); k++) {
                JsonObject u = all.get(k);
                members.add(obj("id", s(u, "userId"), "avatar", st.avatar(u), "name", s(u, "name"),
                        "role", s(u, "jobTitle", "").isEmpty() ? Store.roleName(u) : s(u, "jobTitle"), "phone", s(u, "phone"), "mobile", s(u, "phone")));
            }
            return obj("newMembers", members, "total", all.size());
        });
        registerNotices(m, st);
    }

    private static void list(Map<String, StubServer.Route> m, Store st, String path, String table, Function<JsonObject, JsonElement> view, String... specs) {
        m.put(path, r -> map(st.filter(table, r, specs), view));
    }

    private static void detail(Map<String, StubServer.Route> m, Store st, String path, String table, String spec, String missing, Function<JsonObject, JsonElement> view) {
        String[] pf = spec.split("=");
        m.put(path, r -> {
            JsonObject row = st.need(table, pf.length > 1 ? pf[1] : pf[0], r.need(pf[0]), missing);
            return view == null ? row : view.apply(row);
        });
    }

    static JsonArray map(List<JsonObject> rows, Function<JsonObject, JsonElement> view) {
        JsonArray out = new JsonArray();
        for (JsonObject o : rows) out.add(view == null ? o : view.apply(o));
        return out;
    }

    /** MemberOrgBean. */
    static JsonObject memberOrg(Store st, JsonObject o) {
        int gridId = i(o, "gridId");
        return obj("id", i(o, "orgId"), "orgId", i(o, "orgId"), "name", s(o, "name"), "type", o.has("type") ? i(o, "type") : null,
                "gridId", gridId, "gridPath", st.grid(gridId) == null ? "" : st.path("grids", "id", gridId),
                "contact", s(o, "contact", ""), "phone", s(o, "phone", ""), "mobile", s(o, "phone", ""), "address", s(o, "address", ""),
                "longitude", s(o, "longitude"), "latitude", s(o, "latitude"), "coverImage", s(o, "coverImage", ""),
                "openTime", s(o, "openTime", ""), "createTime", s(o, "createTime", ""), "updateTime", s(o, "createTime", ""));
    }

    /** OrgNodeItem, with its sub-orgs. */
    static JsonObject orgNode(Store st, JsonObject o, boolean children) {
        JsonObject v = o.deepCopy();
        v.addProperty("mobile", s(o, "phone", ""));
        v.addProperty("code", s(o, "code", s(o, "orgId")));
        v.addProperty("ifDelete", 0);
        v.add("parentName", null);
        if (!v.has("url")) v.addProperty("url", "~/page/orgs/" + s(o, "orgId"));
        JsonArray kids = new JsonArray();
        if (children) for (JsonObject c : st.where("orgs", c -> i(c, "parentId") == i(o, "orgId"))) kids.add(orgNode(st, c, true));
        v.add("children", kids);
        return v;
    }

    /** TreeNodeBean (the bodiless orgsByLevel). */
    private static JsonObject treeNode(Store st, JsonObject o) {
        JsonObject lead = st.where("users", u -> i(u, "orgId") == i(o, "orgId") && st.isOrgManager(u)).stream().findFirst().orElse(null);
        return obj("id", i(o, "orgId"), "level", st.chain("orgs", "orgId", i(o, "orgId")).size(), "parentId", i(o, "parentId"),
                "isUserNode", false, "hasChild", !st.where("orgs", c -> i(c, "parentId") == i(o, "orgId")).isEmpty(), "isExpanded", false,
                "data", obj("groupName", s(o, "name"), "groupDesc", s(o, "desc", ""), "userName", s(lead, "name", ""), "userAvatar", 0,
                        "userJob", s(lead, "jobTitle", "")));
    }

    /** GridNodeItem: type 3 区 4 街道 5 社区 6 网格 (level 0..3 in the seed). */
    static JsonObject gridNode(Store st, JsonObject g, boolean children) {
        int id = i(g, "id");
        JsonObject parent = st.grid(i(g, "parentId")), street = st.gridOnLevel(id, 1), community = st.gridOnLevel(id, 2);
        JsonObject cell = i(g, "level") == 3 ? g : null;
        List<String> ids = new ArrayList<>();
        for (JsonObject n : st.chain("grids", "id", id)) ids.add(s(n, "id"));
        JsonArray kids = new JsonArray();
        if (children) for (JsonObject c : st.where("grids", c -> i(c, "parentId") == id)) kids.add(gridNode(st, c, true));
        return obj("id", id, "code", s(g, "code", s(g, "id")), "name", s(g, "name"), "parentId", parent == null ? null : i(parent, "id"),
                "parentName", s(parent, "name"), "type", i(g, "level") + 3, "street", s(street, "name", ""), "community", s(community, "name", ""),
                "grid", s(cell, "name", ""), "phone", s(g, "phone", ""), "address", s(g, "address", ""),
                "longitude", g.get("longitude"), "latitude", g.get("latitude"), "userId", s(g, "userId", ""), "path", String.join("/", ids),
                "createTime", s(g, "createTime", ""), "updateTime", s(g, "createTime", ""), "createUserId", "", "updateUserId", "",
                "ifDelete", 0, "children", kids);
    }

    /** MemberGridBean. */
    private static JsonObject memberGrid(Store st, JsonObject g) {
        return obj("id", i(g, "id"), "name", s(g, "name"), "parentId", i(g, "parentId"), "path", st.path("grids", "id", i(g, "id")),
                "type", i(g, "level"), "contact", s(g, "contact", ""), "phone", s(g, "phone", ""), "mobile", s(g, "phone", ""),
                "address", s(g, "address", ""), "longitude", s(g, "longitude"), "latitude", s(g, "latitude"),
                "createTime", s(g, "createTime", ""), "updateTime", s(g, "createTime", ""));
    }

    /** GridChildBean. */
    private static JsonObject gridChild(JsonObject g) {
        return obj("gridId", i(g, "id"), "name", s(g, "name"), "phone", s(g, "phone", ""), "mobile", s(g, "phone", ""),
                "address", s(g, "address", ""), "latitude", s(g, "latitude"), "longitude", s(g, "longitude"));
    }

    /** GridTreeBean: district -> street -> community. */
    private static JsonArray gridTree(Store st) {
        JsonArray out = new JsonArray();
        for (JsonObject d : st.where("grids", g -> i(g, "level") == 0)) {
            JsonArray streets = new JsonArray();
            for (JsonObject s1 : st.where("grids", g -> i(g, "parentId") == i(d, "id"))) {
                JsonArray comms = new JsonArray();
                for (JsonObject c : st.where("grids", g -> i(g, "parentId") == i(s1, "id")))
                    comms.add(obj("id", s(c, "id"), "name", s(c, "name"), "parentId", s(s1, "id"), "createTime", s(c, "createTime", "")));
                streets.add(obj("id", s(s1, "id"), "name", s(s1, "name"), "parentId", s(d, "id"), "createTime", s(s1, "createTime", ""), "children", comms));
            }
            out.add(obj("id", s(d, "id"), "name", s(d, "name"), "parentId", null, "createTime", s(d, "createTime", ""), "children", streets));
        }
        return out;
    }

    /** gridleader: the grid's own people in that role; gridMember: the same role in the grid and below. */
    private static JsonElement gridPeople(Store st, Req r, boolean below) {
        int gridId = r.integer("gridId", 0), role = r.integer("gridRole", 0);
        List<Integer> grids = below ? st.subtree("grids", "id", gridId) : List.of(gridId);
        return map(st.where("users", u -> grids.contains(i(u, "gridId")) && i(u, "gridRole") == role), st::member);
    }

    /** Notices: "1" published, "0" waiting for review (seen by org managers), "3" refused. */
    private static void registerNotices(Map<String, StubServer.Route> m, Store st) {
        m.put("notices", r -> {
            boolean manager = st.isOrgManager(st.user(r.user()));
            return array(Store.sortDesc(st.where("notices", n -> "1".equals(s(n, "noticeStatus")) || manager && "0".equals(s(n, "noticeStatus"))), "createTime"));
        });
        m.put("notice/examined", r -> {
            if (!st.isOrgManager(st.user(r.user()))) return new JsonArray();
            return array(Store.sortDesc(st.filter("notices", r, "status=noticeStatus"), "createTime"));
        });
        m.put("notice/online", r -> review(st, r, "1"));
        m.put("notice/refuse", r -> review(st, r, "3"));
        m.put("notice/read", r -> {
            JsonObject n = st.need("notices", "noticeId", r.need("noticeId"), "通知不存在");
            JsonArray read = arr(n, "_read");
            if (!Store.contains(read, r.user())) read.add(r.user());
            return null;
        });
    }

    private static JsonElement review(Store st, Req r, String status) {
        JsonObject n = st.need("notices", "noticeId", r.need("noticeId"), "通知不存在");
        if (!"0".equals(s(n, "noticeStatus"))) throw new Req.ApiError("该通知已审核");
        n.addProperty("noticeStatus", status);
        n.addProperty("updateUserId", r.user());
        n.addProperty("updateTime", Store.now());
        return null;
    }
}
