// Stand-in for com.google.firebase.firestore.QuerySnapshot: the documents a query matched, and the changes since the last one.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<DocumentSnapshot> {
    private final Query query;
    private final List<DocumentSnapshot> documents;
    private final List<DocumentChange> changes = new ArrayList<>();

    public QuerySnapshot(Query query, List<DocumentSnapshot> documents, QuerySnapshot previous) {
        this.query = query;
        this.documents = documents;
        List<DocumentSnapshot> before = previous == null ? new ArrayList<>() : previous.documents;
        for (int i = 0; i < before.size(); i++) {
            int now = indexOf(documents, before.get(i).path);
            if (now < 0) changes.add(new DocumentChange(DocumentChange.Type.REMOVED, before.get(i), i, -1));
        }
        for (int i = 0; i < documents.size(); i++) {
            int old = indexOf(before, documents.get(i).path);
            if (old < 0) changes.add(new DocumentChange(DocumentChange.Type.ADDED, documents.get(i), -1, i));
            else if (!before.get(old).sameAs(documents.get(i))) changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, documents.get(i), old, i));
        }
    }

    private static int indexOf(List<DocumentSnapshot> list, String path) {
        for (int i = 0; i < list.size(); i++) if (list.get(i).path.equals(path)) return i;
        return -1;
    }

    public Query getQuery() { return query; }
    public List<DocumentSnapshot> getDocuments() { return new ArrayList<>(documents); }
    public List<DocumentChange> getDocumentChanges() { return new ArrayList<>(changes); }
    public boolean isEmpty() { return documents.isEmpty(); }
    public int size() { return documents.size(); }
    @Override public Iterator<DocumentSnapshot> iterator() { return getDocuments().iterator(); }

    boolean sameAs(QuerySnapshot other) {
        if (other.documents.size() != documents.size()) return false;
        for (int i = 0; i < documents.size(); i++) if (!documents.get(i).sameAs(other.documents.get(i))) return false;
        return true;
    }
}
