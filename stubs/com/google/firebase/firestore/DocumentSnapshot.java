// Stand-in for com.google.firebase.firestore.DocumentSnapshot: a copy of one document of the in-memory store.
package com.google.firebase.firestore;

import Y9.m_2;
import com.google.firebase.Timestamp;
import java.util.Date;
import java.util.Map;

public class DocumentSnapshot {
    final FirebaseFirestore firestore;
    final String path;
    final Map<String, Object> data;

    public DocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data) {
        this.firestore = firestore;
        this.path = path;
        this.data = data;
    }

    public String getId() { return path.substring(path.lastIndexOf('/') + 1); }
    public boolean exists() { return data != null; }
    public Map<String, Object> getData() { return data == null ? null : Values.copyMap(data); }
    public T9.f_2 getReference() { return new T9.f_2(m_2.l(path), firestore); }
    public boolean contains(String field) { return data != null && Values.has(data, field); }
    public Object get(String field) { return data == null ? null : Values.field(data, field); }
    public String getString(String field) { Object v = get(field); return v == null ? null : (String) v; }
    public Boolean getBoolean(String field) { return (Boolean) get(field); }
    public Long getLong(String field) { Object v = get(field); return v == null ? null : ((Number) v).longValue(); }
    public Double getDouble(String field) { Object v = get(field); return v == null ? null : ((Number) v).doubleValue(); }
    public Timestamp getTimestamp(String field) { return (Timestamp) get(field); }
    public Date getDate(String field) { Timestamp t = getTimestamp(field); return t == null ? null : t.toDate(); }

    boolean sameAs(DocumentSnapshot other) {
        return path.equals(other.path) && (data == null ? other.data == null : data.equals(other.data));
    }

    @Override public String toString() { return "DocumentSnapshot{" + path + ", " + data + "}"; }
}
