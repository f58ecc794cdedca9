// Stand-in for kotlin.collections.CollectionsKt under the R8 name kc.n_2: only n1 (toMutableList) is left, as its
// callers keep the ArrayList type (the real toMutableList is typed List); the other members' callers call CollectionsKt.
package kc;

import java.util.ArrayList;
import java.util.Collection;

public final class n_2 {
    private n_2() {
    }

    /** toMutableList(collection). */
    public static <T> ArrayList<T> n1(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }
}
