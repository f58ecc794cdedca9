// Stand-in for com.google.firebase.firestore.Filter (a field filter of a query).
package com.google.firebase.firestore;

import V9.h_2;
import java.util.List;
import java.util.Map;

public class Filter {
    final FieldPath field;
    final h_2 operator;
    final Object value;

    protected Filter(FieldPath field, h_2 operator, Object value) {
        this.field = field;
        this.operator = operator;
        this.value = value;
    }

    public static Filter equalTo(String field, Object value) { return new T9.p_2(T9.j_2.a(field), h_2.EQUAL, value); }
    public static Filter notEqualTo(String field, Object value) { return new T9.p_2(T9.j_2.a(field), h_2.NOT_EQUAL, value); }
    public static Filter greaterThan(String field, Object value) { return new T9.p_2(T9.j_2.a(field), h_2.GREATER_THAN, value); }
    public static Filter greaterThanOrEqualTo(String field, Object value) { return new T9.p_2(T9.j_2.a(field), h_2.GREATER_THAN_OR_EQUAL, value); }
    public static Filter lessThan(String field, Object value) { return new T9.p_2(T9.j_2.a(field), h_2.LESS_THAN, value); }
    public static Filter lessThanOrEqualTo(String field, Object value) { return new T9.p_2(T9.j_2.a(field), h_2.LESS_THAN_OR_EQUAL, value); }
    public static Filter arrayContains(String field, Object value) { return new T9.p_2(T9.j_2.a(field), h_2.ARRAY_CONTAINS, value); }
    public static Filter inArray(String field, List<?> values) { return new T9.p_2(T9.j_2.a(field), h_2.IN, values); }

    /** Whether a document (id, fields) passes this filter. */
    public boolean matches(String id, Map<String, Object> data) {
        boolean byId = "__name__".equals(field.path);
        if (!byId && !Values.has(data, field.path)) return false;
        Object actual = byId ? id : Values.field(data, field.path);
        switch (operator) {
            case EQUAL: return Values.same(actual, value);
            case NOT_EQUAL: return actual != null && !Values.same(actual, value);
            case LESS_THAN: return comparable(actual) && Values.compare(actual, value) < 0;
            case LESS_THAN_OR_EQUAL: return comparable(actual) && Values.compare(actual, value) <= 0;
            case GREATER_THAN: return comparable(actual) && Values.compare(actual, value) > 0;
            case GREATER_THAN_OR_EQUAL: return comparable(actual) && Values.compare(actual, value) >= 0;
            case ARRAY_CONTAINS: return actual instanceof List && contains((List<?>) actual, value);
            case IN: return value instanceof List && contains((List<?>) value, actual);
            case NOT_IN: return actual != null && value instanceof List && !contains((List<?>) value, actual);
            case ARRAY_CONTAINS_ANY:
                if (!(actual instanceof List) || !(value instanceof List)) return false;
                for (Object v : (List<?>) value) if (contains((List<?>) actual, v)) return true;
                return false;
            default: return false;
        }
    }

    private boolean comparable(Object actual) {
        return actual != null && sameKind(Values.stored(actual), Values.stored(value));
    }

    private static boolean sameKind(Object a, Object b) {
        return (a instanceof Number && b instanceof Number) || (a != null && b != null && a.getClass() == b.getClass());
    }

    private static boolean contains(List<?> list, Object value) {
        for (Object item : list) if (Values.same(item, value)) return true;
        return false;
    }
}
