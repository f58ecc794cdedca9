// Stand-in for kotlin.jvm.internal.ArrayIteratorKt under the R8 name kotlin.jvm.internal.l_2: h is iterator(array).
package kotlin.jvm.internal;

import java.util.Iterator;

public final class l_2 {
    private l_2() {
    }

    public static <T> Iterator<T> h(T[] array) {
        return ArrayIteratorKt.iterator(array);
    }
}
