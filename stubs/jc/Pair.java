// Stand-in for kotlin.Pair under the renamed name jc.Pair (one pair type with jc.j_2).
package jc;

public class Pair<A, B> extends jc.j_2<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }
}
