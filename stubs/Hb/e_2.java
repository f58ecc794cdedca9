// Stand-in for io.reactivex.rxjava3.core.Observable under the R8 name Hb.e_2 (just = m, zip = f and three-source e, combineLatest = two-source e and b):
// an Observable that hands each subscriber on to the real one it wraps.
package Hb;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;
import java.util.concurrent.TimeUnit;

public class e_2<T> extends Observable<T> {
    private final ObservableSource<T> source;

    public e_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** Observable.just(item). */
    public static <T> e_2<T> m(T item) {
        return new e_2<>(Observable.just(item));
    }

    /** Observable.just(item), under the readable name of. */
    public static <T> e_2<T> of(T item) {
        return m(item);
    }

    /** Observable.zip(sources, zipper), under the readable name zip. */
    public static <T, R> e_2<R> zip(Iterable<? extends ObservableSource<? extends T>> sources, Function<? super Object[], ? extends R> zipper) {
        return f(sources, zipper);
    }

    /** Observable.zip(sources, zipper). */
    public static <T, R> e_2<R> f(Iterable<? extends ObservableSource<? extends T>> sources, Function<? super Object[], ? extends R> zipper) {
        return new e_2<>(Observable.zip(sources, zipper));
    }

    /** Observable.combineLatest(first, second, combiner): the code combines live states with it (ready state, loans with checkouts). */
    public static <T1, T2, R> e_2<R> e(ObservableSource<? extends T1> first, ObservableSource<? extends T2> second,
            BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        return new e_2<>(Observable.combineLatest(first, second, combiner));
    }

    /** Observable.zip(first, second, third, zipper). */
    public static <T1, T2, T3, R> e_2<R> e(ObservableSource<? extends T1> first, ObservableSource<? extends T2> second,
            ObservableSource<? extends T3> third, Function3<? super T1, ? super T2, ? super T3, ? extends R> zipper) {
        return new e_2<>(Observable.zip(first, second, third, zipper));
    }

    /** Observable.combineLatest(first, second, third, combiner). */
    public static <T1, T2, T3, R> e_2<R> b(ObservableSource<? extends T1> first, ObservableSource<? extends T2> second,
            ObservableSource<? extends T3> third, Function3<? super T1, ? super T2, ? super T3, ? extends R> combiner) {
        return new e_2<>(Observable.combineLatest(first, second, third, combiner));
    }

    /** debounce(timeout, unit). */
    public final e_2<T> h(long timeout, TimeUnit unit) {
        return new e_2<>(debounce(timeout, unit));
    }

    /** distinctUntilChanged(). */
    /** map(mapper). */
    public final <R> e_2<R> n(Function<? super T, ? extends R> mapper) {
        return new e_2<>(map(mapper));
    }

    /** switchMap(mapper). */
    public final <R> e_2<R> t(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return new e_2<>(switchMap(mapper));
    }

    public final e_2<T> i() {
        return new e_2<>(distinctUntilChanged());
    }

    /** subscribe(observer); raw, since R8 left the items of mapped streams untyped (Object). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void a(Observer observer) {
        subscribe(observer);
    }

    /** doOnError(onError). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final e_2<T> j(io.reactivex.rxjava3.functions.Consumer onError) {
        return new e_2<>(doOnError(onError));
    }

    /** firstOrError(). */
    public final Rb.b0_2<T> r() {
        return new Rb.b0_2<>(firstOrError());
    }

    /** map(mapper). */
    public final <R> e_2<R> b(Function<? super T, ? extends R> mapper) {
        return new e_2<>(map(mapper));
    }

    /** onErrorReturn(valueSupplier): an error becomes the value the function gives for it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Rb.E_2 o(Function valueSupplier) {
        return new Rb.E_2((ObservableSource) this, valueSupplier);
    }

    /** replay(1): one connection shared, the latest item given to each new subscriber (Rb.N_2 connects it by count). */
    public final io.reactivex.rxjava3.observables.ConnectableObservable<T> q() {
        return replay(1);
    }

    /** filter(predicate). */
    public final e_2<T> k(io.reactivex.rxjava3.functions.Predicate<? super T> predicate) {
        return new e_2<>(filter(predicate));
    }
}
