// Stand-in for com.google.firebase.firestore.CollectionReference under its obfuscated name T9.b_2.
package T9;

import Y9.m_2;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

public class b_2 extends CollectionReference {
    public b_2(m_2 path, FirebaseFirestore firestore) { super(path, firestore); }
}
