// Stand-in for io.reactivex.rxjava3.internal.functions.Functions / ObjectHelper under the R8 name Mb.c.
package Mb;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;

public final class c {
    /** Functions.EMPTY_CONSUMER. */
    public static final Consumer<Object> c = Functions.emptyConsumer();
    /** Functions.EMPTY_ACTION. */
    public static final Action d = Functions.EMPTY_ACTION;
    /** Functions.ON_ERROR_MISSING. */
    public static final Consumer<Throwable> e = Functions.ON_ERROR_MISSING;

    private c() {
    }

    /** ObjectHelper.verifyPositive(value, name). */
    public static int a(int value, String name) {
        return ObjectHelper.verifyPositive(value, name);
    }
}
