// Stand-in for com.google.firebase.firestore.DocumentReference: reads and writes the in-memory store; obfuscated members keep R8's names.
package com.google.firebase.firestore;

import Y9.m_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    final m_2 key;
    final FirebaseFirestore firestore;

    public DocumentReference(m_2 path, FirebaseFirestore firestore) {
        if (path.length() % 2 != 0) throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but " + path + " has " + path.length());
        this.key = path;
        this.firestore = firestore;
    }

    public String getId() { return key.last(); }
    public String getPath() { return key.path; }
    /** getPath() */
    public String e() { return getPath(); }
    public FirebaseFirestore getFirestore() { return firestore; }
    public T9.b_2 getParent() { return new T9.b_2(key.parent(), firestore); }

    public T9.b_2 collection(String name) { return new T9.b_2(key.append(name), firestore); }
    /** collection(name) */
    public T9.b_2 b(String name) { return collection(name); }

    public Task<DocumentSnapshot> get() { return Tasks.forResult(snapshot()); }

    public Task<Void> set(Object data) { return set(data, T9.D_2.b); }
    public Task<Void> set(Object data, SetOptions options) {
        firestore.store().set(getPath(), asMap(data), options.merge);
        return Tasks.forResult(null);
    }
    /** set(data, options) */
    public Task<Void> f(Object data, SetOptions options) { return set(data, options); }

    public Task<Void> update(Map<String, Object> fields) {
        try {
            firestore.store().update(getPath(), fields);
            return Tasks.forResult(null);
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> update(String field, Object value, Object... more) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put(field, value);
        for (int i = 0; i + 1 < more.length; i += 2) fields.put((String) more[i], more[i + 1]);
        return update(fields);
    }

    /** delete(). */
    public Task<Void> c() { return delete(); }
    public Task<Void> delete() {
        firestore.store().delete(getPath());
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        final DocumentSnapshot[] last = {null};
        Runnable stop = firestore.store().watch(() -> {
            DocumentSnapshot next = snapshot();
            if (last[0] == null || !next.sameAs(last[0])) { last[0] = next; listener.onEvent(next, null); }
        });
        return stop::run;
    }

    T9.g_2 snapshot() { return new T9.g_2(firestore, getPath(), firestore.store().get(getPath())); }

    @SuppressWarnings("unchecked")
    static Map<String, ?> asMap(Object data) {
        if (data instanceof Map) return (Map<String, ?>) data;
        throw new IllegalArgumentException("Only maps are written by this stand-in: " + (data == null ? null : data.getClass()));
    }

    @Override public boolean equals(Object o) { return o instanceof DocumentReference && ((DocumentReference) o).key.equals(key) && ((DocumentReference) o).firestore == firestore; }
    @Override public int hashCode() { return key.hashCode(); }
    @Override public String toString() { return getPath(); }
}
