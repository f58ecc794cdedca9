/*
 * Holds one shared L0.a_2 around IconContent variant 0, created once at class load.
 */
package app.signup;

public abstract class IconHolder {
    public static final L0.a_2 iconLambda = new L0.a_2(244701531, IconContent.ICON_VARIANT_0, false);
}
