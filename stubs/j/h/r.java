// Stand-in for kotlin.collections.CollectionsKt under the obfuscated name j.h.r (ProGuard layer).
package j.h;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class r {
    private r() {
    }

    /** toList(items). */
    public static <T> List<T> q(Iterable<? extends T> items) {
        return CollectionsKt.toList((Iterable<T>) items);
    }

    /** first(list). */
    public static <T> T s(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull(list). */
    public static <T> T t(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
