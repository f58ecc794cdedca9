// Stand-in for RxJava 3's Single operators merged by R8 under the name Sb.h_2 (the int picks one): 0 is flatMap (the
// function maps the value to the next single, or to a stream whose first item is taken), 2 is map, 3 is onErrorResumeNext (it maps the error to a fallback single).
package Sb;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

public final class h_2<T> extends Hb.m_2<T> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public h_2(SingleSource<T> source, Function function, int kind) {
        super(kind == 3
                ? Single.wrap(source).onErrorResumeNext(function)
                : kind == 2
                ? Single.wrap(source).map(function)
                : Single.wrap(source).flatMap(value -> first(function.apply(value))));
    }

    /** The next single; a stream given instead stands for its first item. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static SingleSource first(Object next) {
        return next instanceof SingleSource ? (SingleSource) next : io.reactivex.rxjava3.core.Observable.wrap((io.reactivex.rxjava3.core.ObservableSource) next).firstOrError();
    }
}
