/*
 * Wraps the IconOnly and ColoredIcon lambdas once each in L0.a_2, with a fixed int key and false,
 * and holds them as shared static constants.
 */
package app.obderex;

public abstract class IconContentCache {
    public static final L0.a_2 plainIconContent;
    public static final L0.a_2 tintedIconContent;

    static {
        IconContent iconContent = IconContent.IconOnly;
        plainIconContent = new L0.a_2(173182973, iconContent, false);
        tintedIconContent = new L0.a_2(-1673491249, IconContent.ColoredIcon, false);
    }
}
