// Stand-in for kotlin.collections.CollectionsKt under the R8 name kc.p_2: only l0 (toMutableList) is left, for Java
// callers that keep the ArrayList type (the real toMutableList is typed List); k0's callers call CollectionsKt.
package kc;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    /** toMutableList(items). */
    public static <T> ArrayList<T> l0(Iterable<? extends T> items) {
        return new ArrayList<>(CollectionsKt.toList((Iterable<T>) items));
    }
}
