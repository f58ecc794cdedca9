// Stand-in for com.google.firebase.database.FirebaseDatabase under its ProGuard name e.f.e.m.FirebaseDatabase.
package e.f.e.m;

import com.google.firebase.FirebaseApp;

public class FirebaseDatabase extends com.google.firebase.database.FirebaseDatabase {
    public FirebaseDatabase(FirebaseApp app) { super(app); }

    public static FirebaseDatabase getInstance() { return com.google.firebase.database.FirebaseDatabase.getInstance(); }
    public static FirebaseDatabase getInstance(FirebaseApp app) { return com.google.firebase.database.FirebaseDatabase.getInstance(app); }
}
