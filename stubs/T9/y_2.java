// Stand-in for com.google.firebase.firestore.Query under its obfuscated name T9.y_2.
package T9;

import V9.s_2;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

public class y_2 extends Query {
    public y_2(s_2 query, FirebaseFirestore firestore) { super(query, firestore); }
}
