// Stand-in for the Users-* callables: profile writes, email change, account deletion, organization choice.
package com.google.firebase.functions.backend;

import com.google.firebase.firestore.FirestoreStore;
import com.google.firebase.functions.CallableBackend;
import com.google.firebase.functions.FirebaseFunctionsException.Code;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final class UsersHandlers {
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private UsersHandlers() {}

    static void register() {
        // The profile fields sent are merged into the user's document; accepted terms are recorded as the time of acceptance.
        CallableBackend.register("Users-update_user_profile", r -> {
            String uid = r.uid();
            Map<String, Object> fields = new java.util.LinkedHashMap<>(r.args());
            if (Boolean.TRUE.equals(fields.get("accepted_terms"))) fields.put("accepted_terms", di.ClockTime.now());
            Backend.store(r).set(Backend.user(uid), fields, true);
            return Backend.ok();
        });
        // A malformed address is INVALID_ARGUMENT, one used by another account ALREADY_EXISTS.
        CallableBackend.register("Users-update_email", r -> {
            String uid = r.uid();
            String email = r.optString("email");
            if (email == null || !EMAIL.matcher(email).matches()) throw Backend.error(Code.INVALID_ARGUMENT, "The email address is badly formatted.");
            for (String other : r.auth().accountsWithEmail(email)) {
                if (!other.equals(uid)) throw Backend.error(Code.ALREADY_EXISTS, "The email address is already in use by another account.");
            }
            r.auth().updateAccount(uid, email, null, null);
            Backend.store(r).set(Backend.user(uid), Backend.map("email", email), true);
            return Backend.ok();
        });
        // Removes the user's documents (profile and everything under it) and the account.
        CallableBackend.register("Users-delete_user", r -> {
            String uid = r.uid();
            FirestoreStore store = Backend.store(r);
            String prefix = Backend.user(uid);
            for (String path : store.paths(prefix)) store.delete(path);
            for (Map<String, Object> loan : Backend.where(store, Backend.loans(), "uid", uid)) store.delete(Backend.loans() + "/" + loan.get("id"));
            for (Map<String, Object> res : Backend.where(store, Backend.reservations(), "uid", uid)) store.delete(Backend.reservations() + "/" + res.get("id"));
            r.auth().deleteAccount(uid);
            return Backend.ok();
        });
        // Selecting an organization drops the user's other memberships (profile ids) of the same context
        // (library for a library, else education, as the app's Organization.context);
        // "dry" only reports which would go.
        CallableBackend.register("Users-set_selected_organization", r -> {
            String uid = r.uid();
            String orgId = r.string("organizationId");
            Object context = r.args().get("context");
            boolean dry = Boolean.TRUE.equals(r.args().get("dry"));
            FirestoreStore store = Backend.store(r);
            Map<String, Object> profile = Backend.read(store, Backend.user(uid));
            List<Object> kept = new ArrayList<>();
            List<Object> removed = new ArrayList<>();
            Object orgs = profile.get("organizations");
            if (orgs instanceof List) {
                for (Object o : (List<?>) orgs) {
                    Map<?, ?> org = Backend.read(store, Backend.organization(String.valueOf(o)));
                    boolean drop = !orgId.equals(o) && context != null && context.equals("library".equals(org.get("type")) ? "library" : "education");
                    if (drop) removed.add(Backend.map("id", o, "name", org.get("name"))); else kept.add(o);
                }
            }
            if (!dry) store.set(Backend.user(uid), Backend.map("selected_organization", orgId, "organizations", kept), true);
            return Backend.ok("removedOrganizations", removed);
        });
    }
}
