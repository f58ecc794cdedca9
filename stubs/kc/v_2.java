// Stand-in for kotlin.collections.EmptyList under the R8 name kc.v_2.
package kc;

import java.util.List;

public final class v_2 {
    public static final List a = kotlin.collections.CollectionsKt.emptyList();

    private v_2() {
    }
}
