// Stand-in for com.google.firebase.database.FirebaseDatabase: one in-memory tree per FirebaseApp.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.firebase.FirebaseApp;

public class FirebaseDatabase {
    final DatabaseTree tree = new DatabaseTree();
    final Handler main = new Handler(Looper.getMainLooper());
    final String url;
    private final FirebaseApp app;

    protected FirebaseDatabase(FirebaseApp app) {
        this.app = app;
        String configured = app.getOptions() == null ? null : app.getOptions().getDatabaseUrl();
        this.url = configured != null ? configured : "https://" + (app.getOptions() == null ? app.getName() : app.getOptions().getProjectId()) + "-default-rtdb.firebaseio.com";
    }

    public static e.f.e.m.FirebaseDatabase getInstance() { return getInstance(FirebaseApp.getInstance()); }
    public static e.f.e.m.FirebaseDatabase getInstance(FirebaseApp app) { return app.service(e.f.e.m.FirebaseDatabase.class, () -> new e.f.e.m.FirebaseDatabase(app)); }

    public FirebaseApp getApp() { return app; }
    public e.f.e.m.DatabaseReference getReference() { return new e.f.e.m.DatabaseReference(this, ""); }
    public e.f.e.m.DatabaseReference getReference(String path) { return new e.f.e.m.DatabaseReference(this, path); }
    public void setPersistenceEnabled(boolean enabled) {}
}
