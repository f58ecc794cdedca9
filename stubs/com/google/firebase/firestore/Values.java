// Stand-in for Firestore's value handling: stored forms (64-bit ints, Timestamps) and FieldValue sentinels.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Values {
    private Values() {}

    static Map<String, Object> copyMap(Map<String, ?> map) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, ?> e : map.entrySet()) out.put(e.getKey(), stored(e.getValue()));
        return out;
    }

    /** The value as Firestore keeps it: whole numbers as Long, fractions as Double, dates as Timestamp. */
    static Object stored(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Float) return ((Float) value).doubleValue();
        if (value instanceof Date) return new di.ClockTime((Date) value);
        if (value instanceof Timestamp && !(value instanceof di.ClockTime)) return new di.ClockTime(((Timestamp) value).getSeconds(), ((Timestamp) value).getNanoseconds());
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value instanceof Map) {
            @SuppressWarnings("unchecked") Map<String, ?> map = (Map<String, ?>) value;
            return copyMap(map);
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<?>) value) out.add(stored(item));
            return out;
        }
        return value;
    }

    /** Writes fields into target; dotted keys of an update reach into nested maps. */
    static void apply(Map<String, Object> target, Map<String, ?> fields, boolean nestedMerge) {
        for (Map.Entry<String, ?> e : fields.entrySet()) {
            String key = e.getKey();
            Map<String, Object> into = target;
            if (!nestedMerge && key.contains(".")) {
                String[] parts = key.split("\\.");
                for (int i = 0; i < parts.length - 1; i++) into = child(into, parts[i]);
                key = parts[parts.length - 1];
            }
            put(into, key, e.getValue(), nestedMerge);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> child(Map<String, Object> map, String key) {
        Object value = map.get(key);
        if (!(value instanceof Map)) { value = new LinkedHashMap<String, Object>(); map.put(key, value); }
        return (Map<String, Object>) value;
    }

    /** A map value: set merges it field by field, update replaces it; sentinels in it apply at their depth. */
    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> map, String key, Object value, boolean merge) {
        if (value instanceof FieldValue) {
            FieldValue sentinel = (FieldValue) value;
            if (sentinel.kind == FieldValue.DELETE) map.remove(key);
            else map.put(key, sentinel.applyTo(map.get(key)));
        } else if (value instanceof Map) {
            Map<String, Object> into = map.get(key) instanceof Map ? (Map<String, Object>) map.get(key) : new LinkedHashMap<>();
            for (Map.Entry<String, ?> e : ((Map<String, ?>) value).entrySet()) put(into, e.getKey(), e.getValue(), merge);
            if (!merge) into.keySet().retainAll(((Map<String, ?>) value).keySet());
            map.put(key, into);
        } else {
            map.put(key, stored(value));
        }
    }

    /** The field at a dotted path, or null. */
    static Object field(Map<String, Object> data, String path) {
        Object value = data;
        for (String part : path.split("\\.")) {
            if (!(value instanceof Map)) return null;
            value = ((Map<?, ?>) value).get(part);
        }
        return value;
    }

    static boolean has(Map<String, Object> data, String path) {
        Object value = data;
        for (String part : path.split("\\.")) {
            if (!(value instanceof Map) || !((Map<?, ?>) value).containsKey(part)) return false;
            value = ((Map<?, ?>) value).get(part);
        }
        return true;
    }

    /** Firestore's order across types: null, booleans, numbers, timestamps, strings, then the rest. */
    static int compare(Object a, Object b) {
        a = stored(a); b = stored(b);
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a == null) return 0;
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Timestamp) return ((Timestamp) a).compareTo((Timestamp) b);
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return a.toString().compareTo(b.toString());
    }

    static boolean same(Object a, Object b) {
        a = stored(a); b = stored(b);
        if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        return a == null ? b == null : a.equals(b);
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Timestamp) return 3;
        if (v instanceof String) return 4;
        if (v instanceof DocumentReference) return 5;
        if (v instanceof List) return 6;
        return 7;
    }
}
