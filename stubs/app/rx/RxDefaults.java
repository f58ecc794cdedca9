// Stand-in for io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING under the renamed name app.rx.RxDefaults.fallback.
package app.rx;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class RxDefaults {
    private RxDefaults() {
    }

    /** The error handler of a subscription that gave none: hands the error to RxJavaPlugins. */
    public static final Consumer<Throwable> fallback = error -> RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
}
