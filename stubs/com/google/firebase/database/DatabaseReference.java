// Stand-in for com.google.firebase.database.DatabaseReference: reads and writes the in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;
import java.util.UUID;

public class DatabaseReference extends e.f.e.m.Query {
    public DatabaseReference(FirebaseDatabase database, String path) {
        super(database, String.join("/", DatabaseTree.segments(path)), null, null, null, 0, false);
    }

    public String getKey() {
        if (path.isEmpty()) return null;
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public e.f.e.m.DatabaseReference child(String child) {
        return new e.f.e.m.DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    public e.f.e.m.DatabaseReference getParent() {
        if (path.isEmpty()) return null;
        int i = path.lastIndexOf('/');
        return new e.f.e.m.DatabaseReference(database, i < 0 ? "" : path.substring(0, i));
    }

    public e.f.e.m.DatabaseReference getRoot() { return new e.f.e.m.DatabaseReference(database, ""); }

    /** A child with a new key; keys sort by the time they were made. */
    public e.f.e.m.DatabaseReference push() {
        String key = String.format("%013d", System.currentTimeMillis()) + UUID.randomUUID().toString().substring(0, 7);
        return child("-" + key);
    }

    public Task<Void> setValue(Object value) {
        database.tree.set(path, value);
        return Tasks.forResult(null);
    }

    public Task<Void> updateChildren(Map<String, Object> children) {
        database.tree.update(path, children);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() { return setValue(null); }

    @Override public DatabaseReference getRef() { return this; }
    @Override public boolean equals(Object o) { return o instanceof DatabaseReference && ((DatabaseReference) o).path.equals(path) && ((DatabaseReference) o).database == database; }
    @Override public int hashCode() { return path.hashCode(); }
    @Override public String toString() { return database.url + "/" + path; }
}
