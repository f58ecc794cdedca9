/*
 * Three shared L0.a_2 constants, each built once from a fixed key, an IconLambda or
 * TextButtonContent variant, and false.
 */
package app.library.screens;

public abstract class ActionSingletons {
    public static final L0.a_2 actionIconLambda = new L0.a_2(-1255701866, IconLambda.variant3, false);
    public static final L0.a_2 actionIconLambdaAlt = new L0.a_2(-654965723, IconLambda.variant4, false);
    public static final L0.a_2 actionButtonLambda = new L0.a_2(-2094049885, TextButtonContent.variant1, false);
}
