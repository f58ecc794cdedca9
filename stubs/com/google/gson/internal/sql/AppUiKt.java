// Stand-in for kotlin.ranges.RangesKt under the R8 host name com.google.gson.internal.sql.AppUiKt: hands on to the stdlib.
package com.google.gson.internal.sql;

public final class AppUiKt {
    private AppUiKt() {
    }

    /** value kept within minimum..maximum, as RangesKt.coerceIn(int, int, int). */
    public static int coerceInInt(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
