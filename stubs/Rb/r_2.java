// Stand-in for io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach under the R8 name Rb.r_2, as doOnNext
// builds it (R8 kept the onNext consumer and the completion action; the others are the empty ones):
// source.doOnNext(onNext).doOnComplete(onComplete).
package Rb;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class r_2<T> extends Hb.e_2<T> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public r_2(ObservableSource<T> source, Consumer onNext, Action onComplete) {
        super(Observable.wrap(source).doOnNext(onNext).doOnComplete(onComplete));
    }
}
