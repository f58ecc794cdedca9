// Stand-in for RxFirebase's AutoValue_Empty (the AutoValue class of Empty): all empties are equal.
package com.pritenor.rxfirebase2.firestore.model;

public final class AutoValue_Empty<T> extends Empty<T> {
    public AutoValue_Empty() {}

    @Override public boolean equals(Object o) { return o instanceof Empty; }
    @Override public int hashCode() { return 1; }
    @Override public String toString() { return "Empty{}"; }
}
