// Stand-in for com.google.firebase.database.DataSnapshot under its ProGuard name e.f.e.m.DataSnapshot.
package e.f.e.m;

public class DataSnapshot extends com.google.firebase.database.DataSnapshot {
    public DataSnapshot(com.google.firebase.database.DatabaseReference ref, Object value) { super(ref, value); }
    /** getValue() */
    public Object e() { return getValue(); }
    /** getKey() */
    public String c() { return getKey(); }
}
