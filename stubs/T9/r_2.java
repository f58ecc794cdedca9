// Stand-in for FirebaseFirestoreSettings.Builder under its obfuscated name T9.r_2 (a = build).
package T9;

import com.google.firebase.firestore.FirebaseFirestoreSettings;

public class r_2 extends FirebaseFirestoreSettings.Builder {
    /** R8 folded the builder's constructors into one that takes a case number. */
    public r_2(int unused) {}

    public FirebaseFirestoreSettings a() { return build(); }
}
