// Stand-in for io.reactivex.rxjava3.core.Observable.create (doOnNext = onEach) under the renamed name app.streams.FlowBuilder.
package app.streams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;

public final class FlowBuilder<T> extends Observable<T> {
    private final Observable<T> source;

    /** kind 0: the stream that source emits into. */
    public FlowBuilder(ObservableOnSubscribe<T> source, int kind) {
        this(Observable.create(source));
    }

    private FlowBuilder(Observable<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** doOnNext(action). */
    public FlowBuilder<T> onEach(Consumer<? super T> action) {
        return new FlowBuilder<>(source.doOnNext(action));
    }
}
