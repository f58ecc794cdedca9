// Stand-in for com.jakewharton.rxbinding3.InitialValueObservable under the ProGuard name e.g.a.a: hands on to a real one.
package e.g.a;

import com.jakewharton.rxbinding3.InitialValueObservable;
import io.reactivex.Observer;

public class a<T> extends InitialValueObservable<T> {
    private final InitialValueObservable<T> source;

    public a(InitialValueObservable<T> source) {
        this.source = source;
    }

    @Override
    protected T getInitialValue() {
        return source.blockingFirst();
    }

    @Override
    protected void subscribeListener(Observer<? super T> observer) {
        source.skipInitialValue().subscribe(observer);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
