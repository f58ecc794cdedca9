// Stand-in for io.reactivex.rxjava3.internal.operators.single.SingleCache under the R8 name Sb.b_2: a Single that runs its
// source once and hands the same result to every subscriber (raw, as R8 left it).
package Sb;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class b_2 extends Hb.m_2<Object> {
    public b_2(SingleSource source) {
        super(Single.wrap(source).cache());
    }
}
