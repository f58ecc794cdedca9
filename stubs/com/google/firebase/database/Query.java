// Stand-in for com.google.firebase.database.Query: ordering, ranges and limits over the in-memory tree; b/y keep R8's names.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    protected final FirebaseDatabase database;
    protected final String path;
    /** null: none, "$key", "$value", or a child name. */
    final String orderBy;
    final Object start, end;
    final int limit;
    final boolean fromLast;
    private final Map<Object, Runnable> listening = new java.util.IdentityHashMap<>();

    protected Query(FirebaseDatabase database, String path, String orderBy, Object start, Object end, int limit, boolean fromLast) {
        this.database = database; this.path = path; this.orderBy = orderBy;
        this.start = start; this.end = end; this.limit = limit; this.fromLast = fromLast;
    }

    private e.f.e.m.Query with(String order, Object s, Object e, int n, boolean last) { return new e.f.e.m.Query(database, path, order, s, e, n, last); }

    public e.f.e.m.Query orderByChild(String child) { return with(child, start, end, limit, fromLast); }
    public e.f.e.m.Query orderByKey() { return with("$key", start, end, limit, fromLast); }
    public e.f.e.m.Query orderByValue() { return with("$value", start, end, limit, fromLast); }
    public e.f.e.m.Query limitToFirst(int n) { return with(orderBy, start, end, n, false); }
    public e.f.e.m.Query limitToLast(int n) { return with(orderBy, start, end, n, true); }
    public e.f.e.m.Query startAt(String v) { return with(orderBy, v, end, limit, fromLast); }
    public e.f.e.m.Query startAt(double v) { return with(orderBy, v, end, limit, fromLast); }
    public e.f.e.m.Query startAt(boolean v) { return with(orderBy, v, end, limit, fromLast); }
    /** startAt(value) */
    public e.f.e.m.Query y(String v) { return startAt(v); }
    public e.f.e.m.Query endAt(String v) { return with(orderBy, start, v, limit, fromLast); }
    public e.f.e.m.Query endAt(double v) { return with(orderBy, start, v, limit, fromLast); }
    public e.f.e.m.Query equalTo(String v) { return with(orderBy, v, v, limit, fromLast); }
    public e.f.e.m.Query equalTo(double v) { return with(orderBy, v, v, limit, fromLast); }
    public e.f.e.m.Query equalTo(boolean v) { return with(orderBy, v, v, limit, fromLast); }

    public DatabaseReference getRef() { return new e.f.e.m.DatabaseReference(database, path); }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        final Object[] last = {new Object()};
        Runnable stop = database.tree.watch(() -> {
            DataSnapshot now = snapshot();
            Object value = now.getValue();
            if (last[0] == null ? value != null : !last[0].equals(value)) { last[0] = value; listener.onDataChange(now); }
        });
        synchronized (listening) { listening.put(listener, stop); }
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.main.post(() -> listener.onDataChange(snapshot()));
    }
    /** addListenerForSingleValueEvent(listener) */
    public void b(ValueEventListener listener) { addListenerForSingleValueEvent(listener); }

    public void removeEventListener(ValueEventListener listener) {
        Runnable stop;
        synchronized (listening) { stop = listening.remove(listener); }
        if (stop != null) stop.run();
    }

    public void keepSynced(boolean keep) {}

    /** The data at this query now: children ordered, ranged and limited when an order is set. */
    e.f.e.m.DataSnapshot snapshot() {
        Object value = database.tree.get(path);
        if (orderBy != null && value instanceof Map) {
            @SuppressWarnings("unchecked") Map<String, Object> map = (Map<String, Object>) value;
            List<Map.Entry<String, Object>> entries = new ArrayList<>(map.entrySet());
            entries.removeIf(e -> sortValue(e) == null && !"$key".equals(orderBy));
            entries.sort((a, b) -> { int c = compare(sortValue(a), sortValue(b)); return c != 0 ? c : a.getKey().compareTo(b.getKey()); });
            entries.removeIf(e -> (start != null && compare(sortValue(e), start) < 0) || (end != null && compare(sortValue(e), end) > 0));
            if (limit > 0 && entries.size() > limit) entries = fromLast ? entries.subList(entries.size() - limit, entries.size()) : entries.subList(0, limit);
            Map<String, Object> ordered = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : entries) ordered.put(e.getKey(), e.getValue());
            value = ordered.isEmpty() ? null : ordered;
        }
        return new e.f.e.m.DataSnapshot(new e.f.e.m.DatabaseReference(database, path), value);
    }

    private Object sortValue(Map.Entry<String, Object> e) {
        if ("$key".equals(orderBy)) return e.getKey();
        if ("$value".equals(orderBy)) return e.getValue();
        Object v = e.getValue();
        for (String s : DatabaseTree.segments(orderBy)) v = v instanceof Map ? ((Map<?, ?>) v).get(s) : null;
        return v;
    }

    /** Realtime Database order: null, false, true, numbers, strings, objects. */
    static int compare(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof String) return 3;
        return 4;
    }
}
