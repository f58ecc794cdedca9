// Stand-in for kotlin.Pair under the R8 name jc.j_2 (a = first, b = second): the one pair type, which the
// renamed Pair names (lang.Pair, lang.Pair2, base.Pair2, tuples.Pair2, pairs.ValuePair, jc.Pair) extend.
package jc;

import java.io.Serializable;
import java.util.Objects;

public class j_2<A, B> implements Serializable {
    public final A a;
    public final B b;
    public final A first;
    public final B second;

    public j_2(A first, B second) {
        this.a = first;
        this.b = second;
        this.first = first;
        this.second = second;
    }

    /** copy(second = value). */
    public static <A, B> j_2<A, B> a(j_2<A, ?> pair, B second) {
        return new j_2<>(pair.a, second);
    }

    public A getFirst() {
        return a;
    }

    public B getSecond() {
        return b;
    }

    public A component1() {
        return a;
    }

    public B component2() {
        return b;
    }

    public kotlin.Pair<A, B> toPair() {
        return new kotlin.Pair<>(a, b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && Objects.equals(a, ((j_2<?, ?>) other).a) && Objects.equals(b, ((j_2<?, ?>) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a) * 31 + Objects.hashCode(b);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
