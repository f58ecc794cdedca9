// Stand-in for kotlin.collections.ArraysKt / CollectionsKt builders under the R8 name kc.o.
package kc;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class o {
    private o() {
    }

    /** listOf(elements). */
    @SafeVarargs
    public static <T> List<T> d0(T... elements) {
        return ArraysKt.asList(elements);
    }

    /** mutableListOf(elements). */
    @SafeVarargs
    public static <T> ArrayList<T> f0(T... elements) {
        return new ArrayList<>(ArraysKt.asList(elements));
    }

    /** throwIndexOverflow(). */
    public static void j0() {
        CollectionsKt.throwIndexOverflow();
    }
}
