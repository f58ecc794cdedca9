// Stand-in for the RxJava 3 Single sources merged by R8 under the name Sb.d_2: SingleCreate (an on-subscribe),
// SingleFromCallable (a Callable), SingleDefer (a Supplier of a SingleSource), and with kind 2 SingleError (a Supplier of
// the Throwable).
package Sb;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Supplier;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "rawtypes"})
public class d_2<T> extends Hb.m_2<T> {
    public d_2(Object source, int kind) {
        super(build(source, kind));
    }

    private static SingleSource build(Object source, int kind) {
        if (source instanceof SingleOnSubscribe) {
            return Single.create((SingleOnSubscribe) source);
        }
        if (kind == 2) {
            return Single.error((Supplier<Throwable>) source);
        }
        if (source instanceof Callable) {
            return Single.fromCallable((Callable) source);
        }
        return Single.defer((Supplier) source);
    }
}
