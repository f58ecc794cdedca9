// Stand-in for kotlin.ranges.IntRange(start, endInclusive) under the R8 name Cc.l_2.
package Cc;

public class l_2 extends j_2 {
    public l_2(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
}
