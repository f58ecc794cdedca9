// Stand-in for the app's Cloud Functions backend: a registry of callables by name, run in process over the stand-in stores.
package com.google.firebase.functions;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONArray;
import org.json.JSONObject;

public final class CallableBackend {
    public interface Handler {
        Object handle(Request request) throws FirebaseFunctionsException;
    }

    private static final Map<String, Handler> HANDLERS = new ConcurrentHashMap<>();

    static { com.google.firebase.functions.backend.Handlers.registerAll(); }

    private CallableBackend() {}

    public static void register(String name, Handler handler) { HANDLERS.put(name, handler); }

    static Object call(FirebaseApp app, String name, Object data) throws FirebaseFunctionsException {
        Handler handler = HANDLERS.get(name);
        if (handler == null) throw new FirebaseFunctionsException("NOT_FOUND", FirebaseFunctionsException.Code.NOT_FOUND, name);
        // Arguments and results cross as JSON, as over HTTP.
        return plain(handler.handle(new Request(app, name, plain(data))));
    }

    /** The value as JSON gives it back: maps, lists, strings, booleans, Integer/Long/Double, null. */
    public static Object plain(Object value) {
        if (value == null || value == JSONObject.NULL) return null;
        if (value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).intValue();
        if (value instanceof Long) { long l = (Long) value; return l == (int) l ? (Object) (int) l : (Object) l; }
        if (value instanceof Number) return ((Number) value).doubleValue();
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) out.put(String.valueOf(e.getKey()), plain(e.getValue()));
            return out;
        }
        if (value instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object item : (Collection<?>) value) out.add(plain(item));
            return out;
        }
        if (value instanceof JSONObject) {
            Map<String, Object> out = new LinkedHashMap<>();
            JSONObject o = (JSONObject) value;
            for (java.util.Iterator<String> it = o.keys(); it.hasNext(); ) { String k = it.next(); out.put(k, plain(o.opt(k))); }
            return out;
        }
        if (value instanceof JSONArray) {
            List<Object> out = new ArrayList<>();
            JSONArray a = (JSONArray) value;
            for (int i = 0; i < a.length(); i++) out.add(plain(a.opt(i)));
            return out;
        }
        if (value instanceof Object[]) {
            List<Object> out = new ArrayList<>();
            for (Object item : (Object[]) value) out.add(plain(item));
            return out;
        }
        if (value instanceof com.google.firebase.Timestamp) {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("_seconds", plain(((com.google.firebase.Timestamp) value).getSeconds()));
            out.put("_nanoseconds", ((com.google.firebase.Timestamp) value).getNanoseconds());
            return out;
        }
        return value.toString();
    }

    /** One call: the caller's project, its signed-in user and the data sent. */
    public static final class Request {
        public final FirebaseApp app;
        public final String name;
        public final Object data;

        Request(FirebaseApp app, String name, Object data) {
            this.app = app;
            this.name = name;
            this.data = data;
        }

        public FirebaseFirestore firestore() { return FirebaseFirestore.getInstance(app); }
        public FirebaseAuth auth() { return FirebaseAuth.getInstance(app); }
        public FirebaseDatabase database() { return FirebaseDatabase.getInstance(app); }

        /** The caller's uid; UNAUTHENTICATED when nobody is signed in. */
        public String uid() throws FirebaseFunctionsException {
            FirebaseUser user = auth().getCurrentUser();
            if (user == null) throw error(FirebaseFunctionsException.Code.UNAUTHENTICATED, "The function must be called while authenticated.");
            return user.getUid();
        }

        @SuppressWarnings("unchecked")
        public Map<String, Object> args() {
            return data instanceof Map ? (Map<String, Object>) data : new LinkedHashMap<>();
        }

        /** A required string argument; INVALID_ARGUMENT when missing or empty. */
        public String string(String key) throws FirebaseFunctionsException {
            Object v = args().get(key);
            if (!(v instanceof String) || ((String) v).isEmpty()) throw error(FirebaseFunctionsException.Code.INVALID_ARGUMENT, "Missing argument: " + key);
            return (String) v;
        }

        public String optString(String key) {
            Object v = args().get(key);
            return v == null ? null : v.toString();
        }

        public static FirebaseFunctionsException error(FirebaseFunctionsException.Code code, String message) {
            return new FirebaseFunctionsException(message, code, null);
        }
    }
}
