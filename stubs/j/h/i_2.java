// Stand-in for kotlin.collections.CollectionsKt (listOf(element)) under the obfuscated name j.h.i_2.
package j.h;

import java.util.List;

public final class i_2 {
    private i_2() {
    }

    /** listOf(element). */
    public static <T> List<T> b(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
