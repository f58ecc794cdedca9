// Stand-in for kotlin.collections.MapsKt / CollectionsKt helpers under the R8 name kc.B_2.
package kc;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class B_2 {
    private B_2() {
    }

    /** mapCapacity(expectedSize). */
    public static int D0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** toList(items). */
    public static <T> List<T> L0(Iterable<? extends T> items) {
        return CollectionsKt.toList((Iterable<T>) items);
    }
}
