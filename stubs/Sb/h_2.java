// Stand-in for RxJava 3's Single operators merged by R8 under the name Sb.h_2 (the int picks one): 0 is flatMap (the
// function maps the value to the next single), 3 is onErrorResumeNext (it maps the error to a fallback single).
package Sb;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

public final class h_2<T> extends Hb.m_2<T> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public h_2(SingleSource<T> source, Function function, int kind) {
        super(kind == 3
                ? Single.wrap(source).onErrorResumeNext(function)
                : Single.wrap(source).flatMap(function));
    }
}
