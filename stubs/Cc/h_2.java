// Stand-in for kotlin.ranges.IntProgression under the R8 name Cc.h_2 (a = first, b = last, c = step).
package Cc;

public class h_2 extends kotlin.ranges.IntProgression {
    public final int a;
    public final int b;
    public final int c;

    public h_2(int first, int last, int step) {
        super(first, last, step);
        this.a = getFirst();
        this.b = getLast();
        this.c = getStep();
    }
}
