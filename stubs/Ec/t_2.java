// Stand-in for kotlin.text.StringsKt (StringsJVM part: equals, replace, startsWith, toIntOrNull) under the R8 name Ec.t_2.
package Ec;

import kotlin.text.StringsKt;

public final class t_2 {
    private t_2() {
    }

    /** equals(a, b, ignoreCase). */
    public static boolean n0(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /** replace(text, oldValue, newValue). */
    public static String s0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith(text, prefix). */
    public static boolean t0(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** toIntOrNull(text). */
    public static Integer u0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
