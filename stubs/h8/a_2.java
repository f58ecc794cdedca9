// Stand-in for androidx.core.os.BundleKt (bundleOf) under the R8 name h8.a_2.
package h8;

import android.os.Bundle;
import kotlin.Pair;

public final class a_2 {
    private a_2() {
    }

    /** bundleOf(pairs). */
    public static Bundle O(Pair<String, ?>... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }

    /** The stream as an Observable with the app's operator names (Observable.wrap; SearchAgentAdapter's device lookup). */
    public static <T> Hb.e_2<T> a0(io.reactivex.rxjava3.core.ObservableSource<T> source) {
        return new Hb.e_2<>(source);
    }
}
