// Stand-in for kotlin.collections.MapsKt (emptyMap) under the obfuscated name j.h.w.
package j.h;

import java.util.Map;

public final class w {
    private w() {
    }

    /** emptyMap(). */
    public static <K, V> Map<K, V> f() {
        return kotlin.collections.MapsKt.emptyMap();
    }
}
