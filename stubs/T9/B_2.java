// Stand-in for com.google.firebase.firestore.QuerySnapshot under its obfuscated name T9.B_2.
package T9;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import java.util.ArrayList;
import java.util.List;

public class B_2 extends QuerySnapshot {
    /** The view snapshot (R8 field b): its document set b, whose key index a. */
    public final View b;

    public B_2(Query query, List<DocumentSnapshot> documents, QuerySnapshot previous) {
        super(query, documents, previous);
        b = new View(new DocumentSet(new ArrayList<>(documents)));
    }

    /** getDocuments, with the documents as the T9.g_2 snapshots the queries make. */
    @SuppressWarnings("unchecked")
    public List<g_2> b() { return (List<g_2>) (List<?>) getDocuments(); }

    /** core.ViewSnapshot: b = the documents. */
    public static final class View {
        public final DocumentSet b;
        View(DocumentSet documents) { b = documents; }
    }

    /** model.DocumentSet: a = the documents in order. */
    public static final class DocumentSet {
        public final List<DocumentSnapshot> a;
        DocumentSet(List<DocumentSnapshot> documents) { a = documents; }
    }
}
