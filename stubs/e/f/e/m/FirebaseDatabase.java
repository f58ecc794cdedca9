// Stand-in for com.google.firebase.database.FirebaseDatabase under its ProGuard name e.f.e.m.FirebaseDatabase.
package e.f.e.m;

import com.google.firebase.FirebaseApp;

public class FirebaseDatabase extends com.google.firebase.database.FirebaseDatabase {
    public FirebaseDatabase(FirebaseApp app) { super(app); }
}
