// Stand-in for io.reactivex.rxjava3.subjects.BehaviorSubject under the R8 name bc.b_2 (the real one is final: this Subject hands on to one).
package bc;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.Subject;

public final class b_2<T> extends Subject<T> {
    private final BehaviorSubject<T> subject;

    private b_2(BehaviorSubject<T> subject) {
        this.subject = subject;
    }

    /** BehaviorSubject.create(). */
    public static <T> b_2<T> x() {
        return new b_2<>(BehaviorSubject.create());
    }

    /** BehaviorSubject.createDefault(value). */
    public static <T> b_2<T> y(T defaultValue) {
        return new b_2<>(BehaviorSubject.createDefault(defaultValue));
    }

    public T getValue() {
        return subject.getValue();
    }

    /** Sets the current value (onNext), as Kotlin's value = x. */
    public void setValue(T value) {
        onNext(value);
    }

    /** switchMap(mapper) with a mapper under its renamed name (rx.Mapper). */
    @SuppressWarnings("unchecked")
    public <R> Hb.e_2<R> t(rx.Mapper mapper) {
        return new Hb.e_2<>(switchMap(value -> (io.reactivex.rxjava3.core.ObservableSource<R>) mapper.apply(value)));
    }

    /** switchMap(mapper) with a mapper under its renamed name functions.Mapper, typed as the caller needs. */
    @SuppressWarnings("unchecked")
    public <R> Hb.e_2<R> t(functions.Mapper mapper) {
        return new Hb.e_2<>(switchMap(value -> (io.reactivex.rxjava3.core.ObservableSource<R>) mapper.apply(value)));
    }

    /** onNext(value) under the relay name the search screens call (accept). */
    public void accept(T value) {
        onNext(value);
    }

    /** debounce(timeout, unit). */
    public Hb.e_2<T> h(long timeout, java.util.concurrent.TimeUnit unit) {
        return new Hb.e_2<>(debounce(timeout, unit));
    }

    /** distinctUntilChanged(). */
    public Hb.e_2<T> i() {
        return new Hb.e_2<>(distinctUntilChanged());
    }

    /** getValue(). */
    public T z() {
        return subject.getValue();
    }

    public boolean hasValue() {
        return subject.hasValue();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        subject.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return subject.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return subject.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return subject.getThrowable();
    }

    /** onNext(value). */
    public void p(T value) {
        onNext(value);
    }

    /** switchMap(mapper) (Observable's R8 name), untyped as the callers pass merged mapper classes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Hb.e_2<Object> t(io.reactivex.rxjava3.functions.Function mapper) {
        return new Hb.e_2<>(switchMap(mapper));
    }

    /** map(mapper) (Observable's R8 name), untyped like t. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Hb.e_2<Object> n(io.reactivex.rxjava3.functions.Function mapper) {
        return new Hb.e_2<>(map(mapper));
    }

    /** filter(predicate). */
    public Hb.e_2<T> k(io.reactivex.rxjava3.functions.Predicate<? super T> predicate) {
        return new Hb.e_2<>(filter(predicate));
    }
}
