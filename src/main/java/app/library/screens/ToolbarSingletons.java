/*
 * Holds three L0.a_2 constants built from IconLambda variants 5 and 6 and TextButtonContent
 * variant 2, each with its own fixed key and false.
 */
package app.library.screens;

public abstract class ToolbarSingletons {
    public static final L0.a_2 toolbarIconLambda = new L0.a_2(-256639489, IconLambda.variant5, false);
    public static final L0.a_2 toolbarIconLambdaAlt = new L0.a_2(1835679926, IconLambda.variant6, false);
    public static final L0.a_2 toolbarButtonLambda = new L0.a_2(-1900666858, TextButtonContent.variant2, false);
}
