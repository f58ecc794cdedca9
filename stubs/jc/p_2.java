// Stand-in for kotlin.Triple under the R8 name jc.p_2.
package jc;

import java.io.Serializable;
import java.util.Objects;

public class p_2<A, B, C> implements Serializable {
    public final A a;
    public final B b;
    public final C c;

    public p_2(A first, B second, C third) {
        this.a = first;
        this.b = second;
        this.c = third;
    }

    public A getFirst() {
        return a;
    }

    public B getSecond() {
        return b;
    }

    public C getThird() {
        return c;
    }

    public A component1() {
        return a;
    }

    public B component2() {
        return b;
    }

    public C component3() {
        return c;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof p_2)) {
            return false;
        }
        p_2<?, ?, ?> t = (p_2<?, ?, ?>) other;
        return Objects.equals(a, t.a) && Objects.equals(b, t.b) && Objects.equals(c, t.c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ", " + c + ")";
    }
}
