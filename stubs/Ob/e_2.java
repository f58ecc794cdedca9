// Stand-in for io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext under the R8 name Ob.e_2:
// a failure of the source is handed to the function, whose completable runs instead (the int is R8's operator kind).
package Ob;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;

public final class e_2 extends Completable {
    private final CompletableSource source;
    private final Function<? super Throwable, ? extends CompletableSource> fallback;

    public e_2(CompletableSource source, Function<? super Throwable, ? extends CompletableSource> fallback, int kind) {
        this.source = source;
        this.fallback = fallback;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(source).onErrorResumeNext(fallback).subscribe(observer);
    }
}
