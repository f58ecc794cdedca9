// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault, toMutableList) under the R8 name kc.p_2.
package kc;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    /** collectionSizeOrDefault(items, default). */
    public static int k0(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /** toMutableList(items). */
    public static <T> ArrayList<T> l0(Iterable<? extends T> items) {
        return new ArrayList<>(CollectionsKt.toList((Iterable<T>) items));
    }
}
