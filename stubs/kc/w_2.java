// Stand-in for kotlin.collections.EmptyMap under the R8 name kc.w_2.
package kc;

import java.util.Map;

public final class w_2 {
    public static final Map a = kotlin.collections.MapsKt.emptyMap();

    private w_2() {
    }
}
