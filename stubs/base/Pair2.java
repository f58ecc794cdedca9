// Stand-in for kotlin.Pair under the renamed name base.Pair2 (one pair type with jc.j_2).
package base;

public class Pair2<A, B> extends jc.j_2<A, B> {
    public Pair2(A first, B second) {
        super(first, second);
    }
}
