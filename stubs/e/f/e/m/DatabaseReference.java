// Stand-in for com.google.firebase.database.DatabaseReference under its ProGuard name e.f.e.m.DatabaseReference (p, M, H, K keep ProGuard's names).
package e.f.e.m;

import com.google.android.gms.tasks.Task;

public class DatabaseReference extends com.google.firebase.database.DatabaseReference {
    public DatabaseReference(com.google.firebase.database.FirebaseDatabase database, String path) { super(database, path); }

    /** keepSynced(keep) */
    public void p(boolean keep) { keepSynced(keep); }
    /** setValue(value) */
    public Task<Void> M(Object value) { return setValue(value); }
    /** getKey() */
    public String H() { return getKey(); }
    /** removeValue() */
    public Task<Void> K() { return removeValue(); }
}
