// Stand-in for Firestore's core Query (path, filters, sort, limit, cursors) under its obfuscated name V9.s_2; runs over the in-memory store.
package V9;

import Y9.m_2;
import com.google.firebase.firestore.Filter;
import com.google.firebase.firestore.FirestoreStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class s_2 {
    public final List<OrderBy> a;
    public final List<Filter> d;
    public final m_2 e;
    public final String f;
    public final long g;
    /** Limit type: 0 = first results, 1 = last results. */
    public final int h;
    public final Bound i;
    public final Bound j;

    public s_2(m_2 path, String collectionGroup, List<Filter> filters, List<OrderBy> orderBy, long limit, int limitType, Bound startAt, Bound endAt) {
        this.e = path; this.f = collectionGroup; this.d = filters; this.a = orderBy;
        this.g = limit; this.h = limitType; this.i = startAt; this.j = endAt;
    }

    public static s_2 atPath(m_2 path) {
        return new s_2(path, null, Collections.emptyList(), Collections.emptyList(), -1, 0, null, null);
    }

    public s_2 filter(Filter filter) { List<Filter> l = new ArrayList<>(d); l.add(filter); return new s_2(e, f, l, a, g, h, i, j); }
    public s_2 order(OrderBy o) { List<OrderBy> l = new ArrayList<>(a); l.add(o); return new s_2(e, f, d, l, g, h, i, j); }
    public s_2 limit(long n, int type) { return new s_2(e, f, d, a, n, type, i, j); }
    public s_2 startAt(Bound b) { return new s_2(e, f, d, a, g, h, b, j); }
    public s_2 endAt(Bound b) { return new s_2(e, f, d, a, g, h, i, b); }

    /** The sort values of a document: the explicit order fields, then its id. */
    public List<Object> sortValues(String id, Map<String, Object> data) {
        List<Object> values = new ArrayList<>();
        for (OrderBy o : a) values.add(com.google.firebase.firestore.Query.fieldOf(data, o.field));
        values.add(id);
        return values;
    }

    /** Paths of the matching documents, in query order. */
    public List<String> run(FirestoreStore store) {
        List<String> out = new ArrayList<>();
        List<Object[]> rows = new ArrayList<>();
        for (String path : store.list(e.path, f)) {
            Map<String, Object> data = store.get(path);
            if (data == null) continue;
            String id = path.substring(path.lastIndexOf('/') + 1);
            boolean ok = true;
            for (Filter filter : d) ok &= filter.matches(id, data);
            for (OrderBy o : a) ok &= com.google.firebase.firestore.Query.hasField(data, o.field);
            if (ok) rows.add(new Object[]{path, sortValues(id, data)});
        }
        rows.sort((x, y) -> compare(cast(x[1]), cast(y[1])));
        for (Object[] row : rows) {
            List<Object> values = cast(row[1]);
            if (i != null) { int c = compare(values, i.values); if (c < 0 || (c == 0 && !i.inclusive)) continue; }
            if (j != null) { int c = compare(values, j.values); if (c > 0 || (c == 0 && !j.inclusive)) continue; }
            out.add((String) row[0]);
        }
        if (g >= 0 && out.size() > g) out = h == 1 ? new ArrayList<>(out.subList(out.size() - (int) g, out.size())) : new ArrayList<>(out.subList(0, (int) g));
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> cast(Object o) { return (List<Object>) o; }

    /** Compares sort values; a bound may hold fewer values than a document, then only those count. */
    private int compare(List<Object> x, List<Object> y) {
        int n = Math.min(x.size(), y.size());
        for (int k = 0; k < n; k++) {
            int c = com.google.firebase.firestore.Query.compareValues(x.get(k), y.get(k));
            if (c != 0) return k < a.size() && a.get(k).descending ? -c : c;
        }
        return 0;
    }
}
