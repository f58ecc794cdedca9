// Stand-in for the Firestore backend: the documents of one project, kept in memory, with change listeners.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirestoreStore {
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Runnable> watchers = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    /** A copy of the document's fields, or null when it does not exist. */
    public synchronized Map<String, Object> get(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : Values.copyMap(data);
    }

    /** Writes the document: merge keeps the fields not named, otherwise the data replaces the document. */
    public void set(String path, Map<String, ?> data, boolean merge) {
        synchronized (this) {
            Map<String, Object> current = documents.get(path);
            Map<String, Object> next = merge && current != null ? Values.copyMap(current) : new LinkedHashMap<>();
            Values.apply(next, data, true);
            documents.put(path, next);
        }
        changed();
    }

    /** Updates fields of an existing document; keys may be dotted paths ("a.b"). */
    public void update(String path, Map<String, ?> fields) throws FirebaseFirestoreException {
        synchronized (this) {
            Map<String, Object> current = documents.get(path);
            if (current == null) throw new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND);
            Map<String, Object> next = Values.copyMap(current);
            Values.apply(next, fields, false);
            documents.put(path, next);
        }
        changed();
    }

    public void delete(String path) {
        synchronized (this) { documents.remove(path); }
        changed();
    }

    /** Paths of the documents right under a collection (collectionGroup: any collection with that id). */
    public synchronized List<String> list(String collectionPath, String collectionGroup) {
        List<String> out = new ArrayList<>();
        for (String path : documents.keySet()) {
            int slash = path.lastIndexOf('/');
            if (slash < 0) continue;
            String parent = path.substring(0, slash);
            if (collectionGroup != null) {
                if (parent.substring(parent.lastIndexOf('/') + 1).equals(collectionGroup)) out.add(path);
            } else if (parent.equals(collectionPath)) {
                out.add(path);
            }
        }
        return out;
    }

    /** Paths of the document at prefix and of every document below it. */
    public synchronized List<String> paths(String prefix) {
        List<String> out = new ArrayList<>();
        for (String path : documents.keySet()) if (path.equals(prefix) || path.startsWith(prefix + "/")) out.add(path);
        return out;
    }

    Runnable watch(Runnable onChange) {
        watchers.add(onChange);
        main.post(onChange);
        return () -> watchers.remove(onChange);
    }

    private void changed() {
        for (Runnable watcher : watchers) main.post(watcher);
    }
}
