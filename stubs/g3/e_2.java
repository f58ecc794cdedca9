// Stand-in for Media3 Assertions under its obfuscated name g3.e_2: hands on to the real checks.
package g3;

import androidx.media3.common.util.Assertions;

public final class e_2 {
    private e_2() {
    }

    /** checkArgument */
    public static void b(boolean expression) {
        Assertions.checkArgument(expression);
    }

    /** checkState */
    public static void g(boolean expression) {
        Assertions.checkState(expression);
    }

    /** checkNotNull */
    public static <T> T h(T reference) {
        return Assertions.checkNotNull(reference);
    }
}
