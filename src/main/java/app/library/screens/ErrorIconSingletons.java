/*
 * One shared L0.a_2 constant wrapping IconLambda variant 2 with a fixed key.
 */
package app.library.screens;

public abstract class ErrorIconSingletons {
    public static final L0.a_2 errorIconLambda = new L0.a_2(-2025455068, IconLambda.variant2, false);
}
