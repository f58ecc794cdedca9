// Stand-in for com.google.firebase.firestore.FieldValue: write sentinels resolved by the in-memory store.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FieldValue {
    static final int DELETE = 0, SERVER_TIMESTAMP = 1, ARRAY_UNION = 2, ARRAY_REMOVE = 3, INCREMENT = 4;
    final int kind;
    final List<Object> elements;
    final Number operand;

    protected FieldValue(int kind, List<?> elements, Number operand) {
        this.kind = kind;
        this.elements = elements == null ? null : new ArrayList<>(elements);
        this.operand = operand;
    }

    public static FieldValue delete() { return new FieldValue(DELETE, null, null); }
    public static FieldValue serverTimestamp() { return new FieldValue(SERVER_TIMESTAMP, null, null); }
    public static FieldValue arrayUnion(Object... elements) { return new T9.l_2(Arrays.asList(elements)); }
    public static FieldValue arrayRemove(Object... elements) { return new FieldValue(ARRAY_REMOVE, Arrays.asList(elements), null); }
    public static FieldValue increment(long l) { return new FieldValue(INCREMENT, null, l); }
    public static FieldValue increment(double d) { return new FieldValue(INCREMENT, null, d); }

    /** The new field value given the current one. */
    Object applyTo(Object current) {
        switch (kind) {
            case SERVER_TIMESTAMP: return di.ClockTime.now();
            case INCREMENT: {
                Number base = current instanceof Number ? (Number) current : 0L;
                if (base instanceof Long && operand instanceof Long) return base.longValue() + operand.longValue();
                return base.doubleValue() + operand.doubleValue();
            }
            default: {
                List<Object> list = new ArrayList<>();
                if (current instanceof List) list.addAll((List<?>) current);
                for (Object element : elements) {
                    Object value = Values.stored(element);
                    if (kind == ARRAY_UNION) { if (!list.contains(value)) list.add(value); }
                    else list.removeIf(it -> Values.same(it, value));
                }
                return list;
            }
        }
    }
}
