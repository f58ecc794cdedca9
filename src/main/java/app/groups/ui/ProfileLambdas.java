/*
 * Builds profileLambda, settingsLambda and logoutLambda once during class initialization, each an
 * L0.a_2 from a fixed int and the StateContinuation field of the same name, so StateContinuation
 * is initialized before these values exist.
 */
package app.groups.ui;

public abstract class ProfileLambdas {
    public static final L0.a_2 logoutLambda;
    public static final L0.a_2 profileLambda;
    public static final L0.a_2 settingsLambda;

    static {
        StateContinuation stateContinuation = StateContinuation.profileLambda;
        profileLambda = new L0.a_2(-1786237411, stateContinuation, false);
        StateContinuation stateContinuation2 = StateContinuation.settingsLambda;
        settingsLambda = new L0.a_2(20194267, stateContinuation2, false);
        StateContinuation stateContinuation3 = StateContinuation.logoutLambda;
        logoutLambda = new L0.a_2(923410106, stateContinuation3, false);
    }
}
