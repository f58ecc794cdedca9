// Stand-in for kotlin.collections.CollectionsKt (emptyList) under the obfuscated name j.h.j_2.
package j.h;

import java.util.List;

public final class j_2 {
    private j_2() {
    }

    /** emptyList(). */
    public static <T> List<T> c() {
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
