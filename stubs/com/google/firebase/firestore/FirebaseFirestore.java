// Stand-in for com.google.firebase.firestore.FirebaseFirestore: one in-memory store per FirebaseApp; obfuscated members keep R8's names.
package com.google.firebase.firestore;

import Y9.m_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public class FirebaseFirestore {
    private final FirebaseApp app;
    private final FirestoreStore store = new FirestoreStore();
    /** Lock guarding the settings and the client start. */
    public final Object b = new Object();
    /** Settings in force. */
    public FirebaseFirestoreSettings h = new FirebaseFirestoreSettings.Builder().build();
    /** The client, null until the first use. */
    public Object i;

    private FirebaseFirestore(FirebaseApp app) { this.app = app; }

    public static FirebaseFirestore getInstance() { return getInstance(FirebaseApp.getInstance()); }
    public static FirebaseFirestore getInstance(FirebaseApp app) { return app.service(FirebaseFirestore.class, () -> new FirebaseFirestore(app)); }
    /** getInstance(app) */
    public static FirebaseFirestore b(FirebaseApp app) { return getInstance(app); }

    /** Starts the client: from then on the settings can no longer change. */
    public void a() { synchronized (b) { if (i == null) i = store; } }

    public FirebaseApp getApp() { return app; }
    /** The project's documents; reading them through here (as the backend does) does not start the client. */
    public FirestoreStore store() { return store; }

    public FirebaseFirestoreSettings getFirestoreSettings() { return h; }
    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        synchronized (b) {
            if (i != null && !h.equals(settings)) throw new IllegalStateException("FirebaseFirestore has already been started and its settings can no longer be changed. You can only call setFirestoreSettings() before calling any other methods on a FirebaseFirestore object.");
            h = settings;
        }
    }

    public T9.b_2 collection(String path) { a(); return new T9.b_2(m_2.l(path), this); }
    public T9.f_2 document(String path) { a(); return new T9.f_2(m_2.l(path), this); }
    public T9.y_2 collectionGroup(String id) {
        a();
        return new T9.y_2(new V9.s_2(m_2.l(""), id, java.util.Collections.emptyList(), java.util.Collections.emptyList(), -1, 0, null, null), this);
    }

    public Task<Void> terminate() { return Tasks.forResult(null); }
}
