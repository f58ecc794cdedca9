// Stand-in for kotlin.Pair under the renamed name pairs.ValuePair (one pair type with jc.j_2).
package pairs;

public class ValuePair<A, B> extends jc.j_2<A, B> {
    public ValuePair(A first, B second) {
        super(first, second);
    }
}
