// Stand-in for io.reactivex.rxjava3.internal.observers.LambdaObserver under the R8 name Nb.d_2 (onNext, onError, then onComplete or an onSubscribe hook).
package Nb;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class d_2<T> extends LambdaObserver<T> {
    public d_2(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        super(onNext, onError, onComplete, Functions.emptyConsumer());
    }

    public d_2(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Consumer<? super Disposable> onSubscribe) {
        super(onNext, onError, Functions.EMPTY_ACTION, onSubscribe);
    }
}
