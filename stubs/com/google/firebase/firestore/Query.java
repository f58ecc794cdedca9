// Stand-in for com.google.firebase.firestore.Query: runs over the in-memory store; obfuscated members keep R8's names.
package com.google.firebase.firestore;

import V9.Bound;
import V9.OrderBy;
import V9.h_2;
import V9.s_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    /** The core query. */
    public final s_2 a;
    /** The Firestore instance. */
    public final FirebaseFirestore b;

    public Query(s_2 query, FirebaseFirestore firestore) {
        this.a = query;
        this.b = firestore;
    }

    public FirebaseFirestore getFirestore() { return b; }

    public T9.y_2 where(Filter filter) { return new T9.y_2(a.filter(filter), b); }
    /** where(filter) */
    public T9.y_2 k(Filter filter) { return where(filter); }
    public T9.y_2 whereEqualTo(String field, Object value) { return where(Filter.equalTo(field, value)); }
    public T9.y_2 whereEqualTo(FieldPath field, Object value) { return where(new T9.p_2(field, h_2.EQUAL, value)); }
    /** whereEqualTo(field, value), value first */
    public T9.y_2 l(Object value, String field) { return whereEqualTo(field, value); }
    public T9.y_2 whereNotEqualTo(String field, Object value) { return where(Filter.notEqualTo(field, value)); }
    public T9.y_2 whereGreaterThan(String field, Object value) { return where(Filter.greaterThan(field, value)); }
    public T9.y_2 whereGreaterThanOrEqualTo(String field, Object value) { return where(Filter.greaterThanOrEqualTo(field, value)); }
    public T9.y_2 whereLessThan(String field, Object value) { return where(Filter.lessThan(field, value)); }
    public T9.y_2 whereLessThanOrEqualTo(String field, Object value) { return where(Filter.lessThanOrEqualTo(field, value)); }
    public T9.y_2 whereArrayContains(String field, Object value) { return where(Filter.arrayContains(field, value)); }
    public T9.y_2 whereIn(String field, List<?> values) { return where(Filter.inArray(field, values)); }

    public T9.y_2 orderBy(String field) { return orderBy(field, Direction.ASCENDING); }
    public T9.y_2 orderBy(String field, Direction direction) { return new T9.y_2(a.order(new OrderBy(field, direction == Direction.DESCENDING)), b); }
    /** orderBy(field) */
    public T9.y_2 g(String field) { return orderBy(field); }

    public T9.y_2 limit(long limit) { return new T9.y_2(a.limit(limit, 0), b); }
    /** limit(n) */
    public T9.y_2 e(long limit) { return limit(limit); }
    public T9.y_2 limitToLast(long limit) { return new T9.y_2(a.limit(limit, 1), b); }

    public T9.y_2 startAfter(DocumentSnapshot snapshot) { return new T9.y_2(a.startAt(c("startAfter", snapshot)), b); }
    /** startAfter(snapshot) */
    public T9.y_2 i(DocumentSnapshot snapshot) { return startAfter(snapshot); }
    public T9.y_2 startAt(DocumentSnapshot snapshot) { return new T9.y_2(a.startAt(c("startAt", snapshot)), b); }
    public T9.y_2 endBefore(DocumentSnapshot snapshot) { return new T9.y_2(a.endAt(c("endBefore", snapshot)), b); }
    public T9.y_2 endAt(DocumentSnapshot snapshot) { return new T9.y_2(a.endAt(c("endAt", snapshot)), b); }
    public T9.y_2 startAfter(Object... values) { return new T9.y_2(a.startAt(new Bound(new ArrayList<>(Arrays.asList(values)), false)), b); }
    public T9.y_2 startAt(Object... values) { return new T9.y_2(a.startAt(new Bound(new ArrayList<>(Arrays.asList(values)), true)), b); }

    /** The cursor bound that a document snapshot gives for the named method (startAt, startAfter, endAt, endBefore). */
    public Bound c(String method, DocumentSnapshot snapshot) {
        if (!snapshot.exists()) throw new IllegalArgumentException("Can't use a DocumentSnapshot that doesn't exist for " + method + "().");
        boolean inclusive = method.equals("startAt") || method.equals("endAt");
        return new Bound(a.sortValues(snapshot.getId(), snapshot.data), inclusive);
    }

    public Task<T9.B_2> get() { return Tasks.forResult(snapshot(null)); }
    /** get() */
    public Task<T9.B_2> d() { return get(); }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        final QuerySnapshot[] last = {null};
        Runnable stop = b.store().watch(() -> {
            QuerySnapshot next = snapshot(last[0]);
            if (last[0] == null || !next.sameAs(last[0])) { last[0] = next; listener.onEvent(next, null); }
        });
        return stop::run;
    }

    public ListenerRegistration addSnapshotListener(java.util.concurrent.Executor executor, EventListener<QuerySnapshot> listener) {
        return addSnapshotListener((value, error) -> executor.execute(() -> listener.onEvent(value, error)));
    }

    T9.B_2 snapshot(QuerySnapshot previous) {
        List<DocumentSnapshot> docs = new ArrayList<>();
        FirestoreStore store = b.store();
        for (String path : a.run(store)) docs.add(new T9.g_2(b, path, store.get(path)));
        return new T9.B_2(this, docs, previous);
    }

    public static Object fieldOf(Map<String, Object> data, String field) { return Values.field(data, field); }
    public static boolean hasField(Map<String, Object> data, String field) { return Values.has(data, field); }
    public static int compareValues(Object x, Object y) { return Values.compare(x, y); }

    @Override public boolean equals(Object o) { return o instanceof Query && ((Query) o).b == b && ((Query) o).a.e.equals(a.e) && o.getClass() == getClass(); }
    @Override public int hashCode() { return a.e.hashCode(); }
}
