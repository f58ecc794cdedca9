// Stand-in for kotlin.ranges.IntRange under the R8 name Cc.j_2 (constructed with its step, always 1 here).
package Cc;

public class j_2 extends h_2 {
    public j_2(int first, int last, int step) {
        super(first, last, step);
    }

    public boolean contains(int value) {
        return a <= value && value <= b;
    }
}
