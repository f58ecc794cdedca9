// Stand-in for com.google.firebase.firestore.CollectionReference; obfuscated members keep R8's names.
package com.google.firebase.firestore;

import Y9.m_2;
import V9.s_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;
import java.util.UUID;

public class CollectionReference extends T9.y_2 {
    public CollectionReference(m_2 path, FirebaseFirestore firestore) {
        super(s_2.atPath(path), firestore);
        if (path.length() % 2 != 1) throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but " + path + " has " + path.length());
    }

    public String getId() { return a.e.last(); }
    public String getPath() { return a.e.path; }

    public T9.f_2 document(String id) { return new T9.f_2(a.e.append(id), b); }
    /** document(id) */
    public T9.f_2 o(String id) { return document(id); }
    /** A new document with an automatic id. */
    public T9.f_2 document() { return document(UUID.randomUUID().toString().replace("-", "").substring(0, 20)); }
    /** document() */
    public T9.f_2 n() { return document(); }

    public DocumentReference getParent() { return a.e.length() < 2 ? null : new T9.f_2(a.e.parent(), b); }

    public Task<DocumentReference> add(Map<String, ?> data) {
        T9.f_2 ref = document();
        b.store().set(ref.getPath(), data, false);
        return Tasks.forResult(ref);
    }
}
