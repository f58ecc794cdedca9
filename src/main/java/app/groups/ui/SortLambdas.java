/*
 * Builds nameSort and dateSort once at class initialization, each an L0.a_2 from a fixed int and
 * the StateContinuation field of the same name.
 */
package app.groups.ui;

public abstract class SortLambdas {
    public static final L0.a_2 dateSort;
    public static final L0.a_2 nameSort;

    static {
        StateContinuation stateContinuation = StateContinuation.nameSort;
        nameSort = new L0.a_2(1019180724, stateContinuation, false);
        StateContinuation stateContinuation2 = StateContinuation.dateSort;
        dateSort = new L0.a_2(-1446158376, stateContinuation2, false);
    }
}
