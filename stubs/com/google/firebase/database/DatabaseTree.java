// Stand-in for the Realtime Database backend: one JSON tree in memory, with listeners told after each write.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

final class DatabaseTree {
    private final Map<String, Object> root = new LinkedHashMap<>();
    private final List<Runnable> watchers = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    static List<String> segments(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        return out;
    }

    /** A copy of the value at path, or null. */
    synchronized Object get(String path) {
        Object node = root;
        for (String s : segments(path)) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(s);
        }
        return copy(node);
    }

    void set(String path, Object value) {
        synchronized (this) { put(segments(path), stored(value)); }
        changed();
    }

    void update(String path, Map<String, Object> children) {
        synchronized (this) {
            List<String> base = segments(path);
            for (Map.Entry<String, Object> e : children.entrySet()) {
                List<String> at = new ArrayList<>(base);
                at.addAll(segments(e.getKey()));
                put(at, stored(e.getValue()));
            }
        }
        changed();
    }

    @SuppressWarnings("unchecked")
    private void put(List<String> path, Object value) {
        if (path.isEmpty()) { root.clear(); if (value instanceof Map) root.putAll((Map<String, Object>) value); return; }
        Map<String, Object> node = root;
        List<Map<String, Object>> trail = new ArrayList<>();
        for (int i = 0; i < path.size() - 1; i++) {
            trail.add(node);
            Object next = node.get(path.get(i));
            if (!(next instanceof Map)) {
                if (value == null) return;
                next = new LinkedHashMap<String, Object>();
                node.put(path.get(i), next);
            }
            node = (Map<String, Object>) next;
        }
        String last = path.get(path.size() - 1);
        if (value == null) node.remove(last); else node.put(last, value);
        // Empty parents disappear, as in the real database.
        for (int i = trail.size() - 1; i >= 0 && node.isEmpty(); i--) {
            trail.get(i).remove(path.get(i));
            node = trail.get(i);
        }
    }

    /** Stored form: whole numbers as Long, lists as maps keyed "0", "1", ..., server timestamps resolved. */
    static Object stored(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Float) return ((Float) value).doubleValue();
        if (value instanceof Double && ((Double) value) == Math.rint((Double) value) && !Double.isInfinite((Double) value)) return ((Double) value).longValue();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value instanceof Map) {
            if (ServerValue.TIMESTAMP.equals(value)) return System.currentTimeMillis();
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object v = stored(e.getValue());
                if (v != null) out.put(String.valueOf(e.getKey()), v);
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof List) {
            Map<String, Object> out = new LinkedHashMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) { Object v = stored(list.get(i)); if (v != null) out.put(String.valueOf(i), v); }
            return out.isEmpty() ? null : out;
        }
        return value;
    }

    /** Read form: maps keyed 0..n-1 come back as lists. */
    static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<?, ?> map = (Map<?, ?>) node;
        boolean list = !map.isEmpty();
        int i = 0;
        for (Object k : map.keySet()) if (!String.valueOf(i++).equals(k)) { list = false; break; }
        if (list) {
            ArrayList<Object> out = new ArrayList<>();
            for (Object v : map.values()) out.add(copy(v));
            return out;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) out.put((String) e.getKey(), copy(e.getValue()));
        return out;
    }

    Runnable watch(Runnable onChange) {
        watchers.add(onChange);
        main.post(onChange);
        return () -> watchers.remove(onChange);
    }

    private void changed() {
        for (Runnable w : watchers) main.post(w);
    }
}
