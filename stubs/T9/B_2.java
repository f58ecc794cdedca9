// Stand-in for com.google.firebase.firestore.QuerySnapshot under its obfuscated name T9.B_2.
package T9;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import java.util.List;

public class B_2 extends QuerySnapshot {
    public B_2(Query query, List<DocumentSnapshot> documents, QuerySnapshot previous) { super(query, documents, previous); }
}
