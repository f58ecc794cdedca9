/*
 * Holds one shared L0.a_2 around IconContent variant 4, created once at class load.
 */
package app.signup;

public abstract class HeaderIconHolder {
    public static final L0.a_2 headerIcon = new L0.a_2(1190465879, IconContent.ICON_VARIANT_4, false);
}
