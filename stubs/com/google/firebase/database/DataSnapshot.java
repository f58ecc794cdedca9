// Stand-in for com.google.firebase.database.DataSnapshot: a copy of the data at a location; a/b keep R8's names.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;

    public DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public String getKey() { return ref.getKey(); }
    public DatabaseReference getRef() { return ref; }
    public boolean exists() { return value != null; }
    /** exists() */
    public boolean a() { return exists(); }
    public Object getValue() { return DatabaseTree.copy(DatabaseTree.stored(value)); }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> type) {
        if (value == null) return null;
        if (type == Long.class) return (T) Long.valueOf(((Number) value).longValue());
        if (type == Double.class) return (T) Double.valueOf(((Number) value).doubleValue());
        if (type == Integer.class) return (T) Integer.valueOf(((Number) value).intValue());
        if (type == String.class) return (T) value.toString();
        if (type.isInstance(value)) return (T) getValue();
        throw new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to " + type.getName());
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(GenericTypeIndicator<T> type) { return (T) getValue(); }

    public e.f.e.m.DataSnapshot child(String path) {
        Object v = value;
        for (String s : DatabaseTree.segments(path)) v = v instanceof Map ? ((Map<?, ?>) v).get(s) : v instanceof List && s.matches("\\d+") && Integer.parseInt(s) < ((List<?>) v).size() ? ((List<?>) v).get(Integer.parseInt(s)) : null;
        return new e.f.e.m.DataSnapshot(ref.child(path), v);
    }

    public boolean hasChild(String path) { return child(path).exists(); }
    public boolean hasChildren() { return getChildrenCount() > 0; }

    public long getChildrenCount() {
        if (value instanceof Map) return ((Map<?, ?>) value).size();
        if (value instanceof List) return ((List<?>) value).size();
        return 0;
    }
    /** getChildrenCount() */
    public long b() { return getChildrenCount(); }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> out = new ArrayList<>();
        if (value instanceof Map) for (Object k : ((Map<?, ?>) value).keySet()) out.add(child((String) k));
        else if (value instanceof List) for (int i = 0; i < ((List<?>) value).size(); i++) out.add(child(String.valueOf(i)));
        return out;
    }

    @Override public String toString() { return "DataSnapshot { key = " + getKey() + ", value = " + value + " }"; }
}
