/*
 * Holds three shared L0.a_2 wrappers around IconContent variants 1, 2 and 3, each with its own int
 * key and created once at class load.
 */
package app.signup;

public abstract class IconLambdas {
    public static final L0.a_2 firstIcon = new L0.a_2(-929050530, IconContent.ICON_VARIANT_1, false);
    public static final L0.a_2 secondIcon = new L0.a_2(902673095, IconContent.ICON_VARIANT_2, false);
    public static final L0.a_2 thirdIcon = new L0.a_2(-908894106, IconContent.ICON_VARIANT_3, false);
}
