// Stand-in for the Cloud Functions backend's data access: paths under shared/application_data and plain reads/writes of the Firestore stand-in.
package com.google.firebase.functions.backend;

import com.google.firebase.firestore.FirestoreStore;
import com.google.firebase.functions.CallableBackend.Request;
import com.google.firebase.functions.FirebaseFunctionsException;
import com.google.firebase.functions.FirebaseFunctionsException.Code;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

final class Backend {
    static final String ROOT = "shared/application_data";
    static final long DAY_MS = 24L * 3600 * 1000;

    private Backend() {}

    static String user(String uid) { return ROOT + "/users/" + uid; }
    static String devices(String uid) { return user(uid) + "/private/devices"; }
    static String checkouts(String uid) { return user(uid) + "/paper_book_checkouts"; }
    static String history(String uid) { return user(uid) + "/history"; }
    static String libraryCards(String uid) { return user(uid) + "/library_cards"; }
    static String loans() { return ROOT + "/loans"; }
    static String reservations() { return ROOT + "/reservations"; }
    static String groups() { return ROOT + "/groups"; }
    static String joinCodes() { return ROOT + "/join_codes"; }
    /** Catalogue entries the backend copies into loans and checkouts. */
    static String material(String materialId) { return ROOT + "/materials/" + materialId; }
    static String organization(String orgId) { return ROOT + "/organizations/" + orgId; }

    static FirestoreStore store(Request r) { return r.firestore().store(); }

    static String newId() { return UUID.randomUUID().toString().replace("-", "").substring(0, 20); }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) m.put((String) pairs[i], pairs[i + 1]);
        return m;
    }

    static Map<String, Object> ok(Object... pairs) {
        Map<String, Object> m = map(pairs);
        m.put("success", true);
        return m;
    }

    static Map<String, Object> failed(Object... pairs) {
        Map<String, Object> m = map(pairs);
        m.put("success", false);
        return m;
    }

    static FirebaseFunctionsException error(Code code, String message) { return new FirebaseFunctionsException(message, code, null); }

    /** Documents of a collection whose fields equal the given ones, each with its "id". */
    static List<Map<String, Object>> where(FirestoreStore store, String collection, Object... fieldValues) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String path : store.list(collection, null)) {
            Map<String, Object> doc = store.get(path);
            if (doc == null) continue;
            boolean match = true;
            for (int i = 0; i + 1 < fieldValues.length; i += 2) match &= Objects.equals(doc.get((String) fieldValues[i]), fieldValues[i + 1]);
            if (match) { doc.put("id", path.substring(path.lastIndexOf('/') + 1)); out.add(doc); }
        }
        return out;
    }

    /** The fields of a document, or an empty map. */
    static Map<String, Object> read(FirestoreStore store, String path) {
        Map<String, Object> doc = store.get(path);
        return doc == null ? new LinkedHashMap<>() : doc;
    }

    static long number(Object value, long fallback) { return value instanceof Number ? ((Number) value).longValue() : fallback; }

    /** The caller's selected organization settings (from the user document), or an empty map. */
    static Map<String, Object> organizationOf(FirestoreStore store, String uid) {
        Object orgId = read(store, user(uid)).get("selected_organization");
        return orgId instanceof String ? read(store, organization((String) orgId)) : new LinkedHashMap<>();
    }
}
