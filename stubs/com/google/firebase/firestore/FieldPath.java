// Stand-in for com.google.firebase.firestore.FieldPath.
package com.google.firebase.firestore;

public class FieldPath {
    final String path;

    protected FieldPath(String path) { this.path = path; }

    public static FieldPath of(String... names) { return T9.j_2.a(names); }
    public static FieldPath documentId() { return new T9.j_2("__name__"); }

    @Override public String toString() { return path; }
    @Override public boolean equals(Object o) { return o instanceof FieldPath && ((FieldPath) o).path.equals(path); }
    @Override public int hashCode() { return path.hashCode(); }
}
