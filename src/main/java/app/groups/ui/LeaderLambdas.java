/*
 * Builds leaderLambda, adminLambda and ownerLambda once in the static initializer, each an L0.a_2
 * made from a fixed int and the StateContinuation field of the same name.
 */
package app.groups.ui;

public abstract class LeaderLambdas {
    public static final L0.a_2 adminLambda;
    public static final L0.a_2 leaderLambda;
    public static final L0.a_2 ownerLambda;

    static {
        StateContinuation stateContinuation = StateContinuation.leaderLambda;
        leaderLambda = new L0.a_2(1415483907, stateContinuation, false);
        StateContinuation stateContinuation2 = StateContinuation.adminLambda;
        adminLambda = new L0.a_2(1314045359, stateContinuation2, false);
        StateContinuation stateContinuation3 = StateContinuation.ownerLambda;
        ownerLambda = new L0.a_2(1531629145, stateContinuation3, false);
    }
}
