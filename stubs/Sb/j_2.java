// Stand-in for RxJava 3's SingleTimeInterval under the R8 name Sb.j_2 (Single.timeInterval(unit, scheduler)): the value
// with the time the source took to give it.
package Sb;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.schedulers.Timed;
import java.util.concurrent.TimeUnit;

public final class j_2<T> extends Hb.m_2<Timed<T>> {
    public j_2(SingleSource<T> source, TimeUnit unit, Scheduler scheduler) {
        super(Single.wrap(source).timeInterval(unit, scheduler));
    }
}
