// Stand-in for kotlin.Pair under the renamed name tuples.Pair2 (one pair type with jc.j_2).
package tuples;

public class Pair2<A, B> extends jc.j_2<A, B> {
    public Pair2(A first, B second) {
        super(first, second);
    }

    /** first, under the name item1. */
    public A getItem1() {
        return first;
    }

    /** second, under the name item2. */
    public B getItem2() {
        return second;
    }
}
