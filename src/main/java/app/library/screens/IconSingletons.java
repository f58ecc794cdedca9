/*
 * Two shared L0.a_2 constants wrapping IconLambda variants 0 and 1, each with its own fixed key.
 */
package app.library.screens;

public abstract class IconSingletons {
    public static final L0.a_2 iconLambda = new L0.a_2(1841747749, IconLambda.variant0, false);
    public static final L0.a_2 iconLambdaAlt = new L0.a_2(-1828456548, IconLambda.variant1, false);
}
