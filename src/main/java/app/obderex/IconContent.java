/*
 * Supplies five shared content lambdas, each drawing one icon through E1_2.a and selected by kind.
 * They are a plain resource icon, the same kind of call with ColorTokens.iconTint, a "share" icon,
 * and two identical "close_icon" variants whose modifier comes from layout.c.r with 44. For kinds
 * 2 to 4 the colour is g() of the value the composer returns for x0_2.a. Drawing is skipped, with
 * only composer.O() called, when the low two bits of the int argument are 2 and composer.B() is
 * true.
 */
package app.obderex;

import B0.E1_2;
import B0.v0_2;
import B0.x0_2;

import app.ui.theme.ColorTokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContent implements Function2 {
    public static final IconContent IconOnly = new IconContent(0);
    public static final IconContent ColoredIcon = new IconContent(1);
    public static final IconContent ShareIcon = new IconContent(2);
    public static final IconContent CloseIcon = new IconContent(3);
    public static final IconContent CloseIconDefault = new IconContent(4);
    /**
     * Fixed by the constructor. Kind 3 and any value above it go through identical branches, so
     * CloseIcon and CloseIconDefault draw the same thing.
     */
    public final int kind;

    public IconContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                D0.o composer = (D0.o) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    // Passes null as the description and 0L as the colour, unlike kind 1, which
                    // passes ColorTokens.iconTint with different trailing ints.
                    E1_2.a(com.bumptech.glide.c.L(2131231062, composer, 0), null, null, 0L, composer, 48, 12);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            case 1:
                D0.o composer2 = (D0.o) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.B()) {
                    E1_2.a(com.bumptech.glide.c.L(2131231464, composer2, 0), null, null, ColorTokens.iconTint, composer2, 3120, 4);
                } else {
                    composer2.O();
                }
                return Unit.INSTANCE;
            case 2:
                D0.o composer3 = (D0.o) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.B()) {
                    // Only this branch and the close branches pass a description string; the first
                    // two pass null.
                    E1_2.a(com.bumptech.glide.c.L(2131231215, composer3, 0), "share", null, ((v0_2) composer3.k(x0_2.a)).g(), composer3, 48, 4);
                } else {
                    composer3.O();
                }
                return Unit.INSTANCE;
            case 3:
                D0.o composer4 = (D0.o) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.B()) {
                    Q0.p_2 modifier = androidx.compose.foundation.layout.c.r(Q0.m_2.a, 44);
                    long color = ((v0_2) composer4.k(x0_2.a)).g();
                    E1_2.a(com.bumptech.glide.c.L(2131231088, composer4, 0), "close_icon", modifier, color, composer4, 432, 0);
                } else {
                    composer4.O();
                }
                return Unit.INSTANCE;
            default:
                D0.o composer5 = (D0.o) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.B()) {
                    Q0.p_2 modifier2 = androidx.compose.foundation.layout.c.r(Q0.m_2.a, 44);
                    long color2 = ((v0_2) composer5.k(x0_2.a)).g();
                    E1_2.a(com.bumptech.glide.c.L(2131231088, composer5, 0), "close_icon", modifier2, color2, composer5, 432, 0);
                } else {
                    composer5.O();
                }
                return Unit.INSTANCE;
        }
    }
}
