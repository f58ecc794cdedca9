// Stand-in for com.google.firebase.firestore.DocumentReference under its obfuscated name T9.f_2.
package T9;

import Y9.m_2;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

public class f_2 extends DocumentReference {
    public f_2(m_2 path, FirebaseFirestore firestore) { super(path, firestore); }
}
