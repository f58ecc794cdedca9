// Stand-in for kotlin.text.StringsKt (isBlank, indexOf, padStart, split, trim, contains) under the R8 name Ec.m_2.
package Ec;

import java.util.List;
import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {
    }

    /** isBlank(text). */
    public static boolean E0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** indexOf$default(text, string): mask 6 = from index 0, case-sensitive. */
    public static int G0(int mask, CharSequence text, String string) {
        return StringsKt.indexOf(text, string, 0, false);
    }

    /** padStart(text, length, padChar). */
    public static String I0(String text, int length, char padChar) {
        return StringsKt.padStart(text, length, padChar);
    }

    /** split(text, delimiters). */
    public static List<String> N0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** trim(text). */
    public static CharSequence V0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** contains(text, other, ignoreCase). */
    public static boolean w0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
