// Stand-in for RxJava 3's Single operators merged by R8 under the name Sb.f_2 (the int picks one): 0 is map (the
// function maps the value), 1 is onErrorReturn (the function maps the error to a value).
package Sb;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

public final class f_2<T> extends Hb.m_2<T> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public f_2(SingleSource source, Function function, int kind) {
        super(kind == 1
                ? Single.wrap(source).onErrorReturn(function)
                : Single.wrap(source).map(function));
    }
}
