// Stand-in for io.reactivex.rxjava3.core.Single under the R8 name Hb.m_2 (just = a): a Single that hands each
// subscriber on to the real one it wraps.
package Hb;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

public class m_2<T> extends Single<T> {
    private final SingleSource<T> source;

    public m_2(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    /** Single.just(item). */
    public static <T> m_2<T> a(T item) {
        return new m_2<>(Single.just(item));
    }

    /** map(mapper). */
    public final <R> m_2<R> b(io.reactivex.rxjava3.functions.Function<? super T, ? extends R> mapper) {
        return new m_2<>(map(mapper));
    }
}
