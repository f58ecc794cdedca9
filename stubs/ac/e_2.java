// Stand-in for RxJava 3's Schedulers under the R8 name ac.e_2: a is the computation scheduler (the default of the time operators).
package ac;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class e_2 {
    public static final Scheduler a = Schedulers.computation();

    private e_2() {
    }
}
