/*
 * Holds primaryLambda, one L0.a_2 built once from a fixed int and StateContinuation.primaryLambda.
 */
package app.groups.ui;

public abstract class ButtonLambdas {
    public static final L0.a_2 primaryLambda = new L0.a_2(-1222649107, StateContinuation.primaryLambda, false);
}
