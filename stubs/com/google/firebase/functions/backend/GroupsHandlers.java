// Stand-in for the Groups-* and GarraRio-* callables: group membership, scheduled deletion and join codes.
package com.google.firebase.functions.backend;

import com.google.firebase.firestore.FirestoreStore;
import com.google.firebase.functions.CallableBackend;
import com.google.firebase.functions.CallableBackend.Request;
import com.google.firebase.functions.FirebaseFunctionsException;
import com.google.firebase.functions.FirebaseFunctionsException.Code;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class GroupsHandlers {
    private static final long CODE_DAYS = 14;

    private GroupsHandlers() {}

    static void register() {
        // Owner only: marks the group for deletion, or ("undo") takes the mark away.
        CallableBackend.register("Groups-schedule_group_deletion", r -> {
            Map<String, Object> group = ownGroup(r, r.string("id"));
            boolean undo = Boolean.TRUE.equals(r.args().get("undo"));
            Backend.store(r).set(Backend.groups() + "/" + group.get("id"),
                    Backend.map("scheduled_deletion", undo ? null : new di.ClockTime(new Date(System.currentTimeMillis() + 30 * Backend.DAY_MS))), true);
            return Backend.ok();
        });
        // Owner only: takes the users out of the group's members.
        CallableBackend.register("Groups-remove_users", r -> {
            Map<String, Object> group = ownGroup(r, r.string("id"));
            Object uids = r.args().get("uids");
            if (!(uids instanceof List)) throw Backend.error(Code.INVALID_ARGUMENT, "uids is required");
            List<Object> members = group.get("members") instanceof List ? new ArrayList<>((List<?>) group.get("members")) : new ArrayList<>();
            members.removeIf(m -> ((List<?>) uids).contains(m instanceof Map ? ((Map<?, ?>) m).get("uid") : m));
            Backend.store(r).set(Backend.groups() + "/" + group.get("id"), Backend.map("members", members), true);
            for (Object uid : (List<?>) uids) userGroups(Backend.store(r), String.valueOf(uid), (String) group.get("id"), false);
            return Backend.ok();
        });
        // The group's owner changes its name, level or description (the fields given); the group
        // lies under its origin's provider groups unless it is a Dorbelia group. Answers its id.
        CallableBackend.register("Groups-set_group_data", r -> {
            String id = r.string("id");
            String origin = r.optString("origin");
            String path = origin == null || origin.equals("dorbelia") ? Backend.groups() + "/" + ownGroup(r, id).get("id")
                    : "shared/identity_providers/" + origin + "_groups/" + id;
            Map<String, Object> group = Backend.store(r).get(path);
            if (group == null) throw Backend.error(Code.NOT_FOUND, "No group " + id);
            if (!(origin == null || origin.equals("dorbelia")) && !(group.get("owners") instanceof List && ((List<?>) group.get("owners")).contains(r.uid())))
                throw Backend.error(Code.PERMISSION_DENIED, "Only the group's owners may do this");
            Map<String, Object> fields = new java.util.LinkedHashMap<>(r.args());
            fields.remove("id");
            fields.remove("origin");
            Backend.store(r).set(path, fields, true);
            return Backend.ok("id", id);
        });
        // A join code for the owner's group, valid two weeks.
        CallableBackend.register("GarraRio-create", r -> {
            Map<String, Object> group = ownGroup(r, r.string("groupId"));
            return Backend.ok("joinCode", newCode(r, group));
        });
        // The group's code that has not expired, if any.
        CallableBackend.register("GarraRio-find_valid", r -> {
            Map<String, Object> code = validCode(r, r.string("groupId"));
            return code == null ? Backend.failed() : Backend.ok("joinCode", code);
        });
        CallableBackend.register("GarraRio-get", r -> {
            String id = r.optString("code") != null ? r.optString("code") : r.string("id");
            Map<String, Object> code = Backend.store(r).get(Backend.joinCodes() + "/" + id);
            if (code == null || expired(code)) return Backend.failed();
            code.put("id", id);
            return Backend.ok("joinCode", code);
        });
        // Joins the caller to the code's group; false for an unknown or expired code.
        CallableBackend.register("GarraRio-apply", r -> {
            String uid = r.uid();
            String id = r.optString("code") != null ? r.optString("code") : r.string("id");
            FirestoreStore store = Backend.store(r);
            Map<String, Object> code = store.get(Backend.joinCodes() + "/" + id);
            if (code == null || expired(code)) return Backend.failed();
            String groupPath = Backend.groups() + "/" + code.get("group_id");
            Map<String, Object> group = Backend.read(store, groupPath);
            List<Object> members = group.get("members") instanceof List ? new ArrayList<>((List<?>) group.get("members")) : new ArrayList<>();
            if (!members.contains(uid)) members.add(uid);
            store.set(groupPath, Backend.map("members", members), true);
            userGroups(store, uid, String.valueOf(code.get("group_id")), true);
            return Backend.ok();
        });
    }

    private static Map<String, Object> ownGroup(Request r, String id) throws FirebaseFunctionsException {
        String uid = r.uid();
        Map<String, Object> group = Backend.store(r).get(Backend.groups() + "/" + id);
        if (group == null) throw Backend.error(Code.NOT_FOUND, "No group " + id);
        if (!uid.equals(group.get("owner"))) throw Backend.error(Code.PERMISSION_DENIED, "Only the group's owner may do this");
        group.put("id", id);
        return group;
    }

    /** The user's profile lists the groups the user is in (the app's group list reads it): adds or takes away [groupId]. */
    private static void userGroups(FirestoreStore store, String uid, String groupId, boolean add) {
        Map<String, Object> user = store.get(Backend.user(uid));
        if (user == null && !add) return;
        List<Object> groups = user != null && user.get("groups") instanceof List ? new ArrayList<>((List<?>) user.get("groups")) : new ArrayList<>();
        groups.remove(groupId);
        if (add) groups.add(groupId);
        store.set(Backend.user(uid), Backend.map("groups", groups), true);
    }

    private static Map<String, Object> newCode(Request r, Map<String, Object> group) {
        long now = System.currentTimeMillis();
        String id = Backend.newId().substring(0, 6).toUpperCase(Locale.ROOT);
        Map<String, Object> code = Backend.map("created", iso(now), "expires", iso(now + CODE_DAYS * Backend.DAY_MS),
                "group_id", group.get("id"), "group_name", group.get("name"), "org_id", group.get("org_id"),
                "org_name", group.get("org_name"), "group_owner", group.get("owner"));
        Backend.store(r).set(Backend.joinCodes() + "/" + id, code, false);
        code.put("id", id);
        return code;
    }

    private static Map<String, Object> validCode(Request r, String groupId) {
        for (Map<String, Object> code : Backend.where(Backend.store(r), Backend.joinCodes(), "group_id", groupId)) if (!expired(code)) return code;
        return null;
    }

    private static boolean expired(Map<String, Object> code) {
        return String.valueOf(code.get("expires")).compareTo(iso(System.currentTimeMillis())) <= 0;
    }

    /** ISO-8601 UTC, as JoinCode parses it. */
    private static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }
}
