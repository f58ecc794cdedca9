// Stand-in for io.reactivex.rxjava3.core.Observable (fromIterable = of, map = convert) under the renamed name app.di.AppScope.
package app.di;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

public final class AppScope<T> extends Observable<T> {
    private final ObservableSource<T> source;

    public AppScope(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** Observable.fromIterable(items). */
    public static <T> AppScope<T> of(Iterable<? extends T> items) {
        return new AppScope<>(Observable.fromIterable(items));
    }

    /** map(mapper). */
    public <R> AppScope<R> convert(Function<? super T, ? extends R> mapper) {
        return new AppScope<>(map(mapper));
    }
}
