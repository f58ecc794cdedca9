// Stand-in for kotlin.collections.ArraysKt (asList, toSet) under the R8 name kc.l_2.
package kc;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;

public final class l_2 {
    private l_2() {
    }

    /** asList(array). */
    public static <T> List<T> N(T[] array) {
        return ArraysKt.asList(array);
    }

    /** toSet(array). */
    public static <T> Set<T> A0(T[] array) {
        return ArraysKt.toSet(array);
    }
}
