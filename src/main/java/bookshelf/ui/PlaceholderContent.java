/*
 * Provides three shared bodies selected by kind. Each one first checks whether composer.O() should
 * be called instead of drawing, and only kind 2 has anything to draw otherwise.
 */
package bookshelf.ui;

import app.ui.theme.ColorTokens;

// Composable bodies; kinds 0 and 1 render nothing, kind 2 renders a 44 dp icon.
public final class PlaceholderContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * These three instances are reused by the lambda holder classes, so changing a kind here
     * changes every holder value that wraps it.
     */
    public static final PlaceholderContent variantZero = new PlaceholderContent(0);
    public static final PlaceholderContent variantOne = new PlaceholderContent(1);
    public static final PlaceholderContent variantTwo = new PlaceholderContent(2);

    public final int kind;

    public PlaceholderContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                D0.o composer = (D0.o) obj;
                // Taken when the low two bits of the second argument equal 2 and composer.B() is
                // true; e.g. 6 & 3 = 2 qualifies, while 3 & 3 = 3 does not.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                D0.o composer = (D0.o) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }

            default: {
                D0.o composer = (D0.o) obj;
                // Same check as kinds 0 and 1; when it fails, the icon below is built and handed
                // to B0.E1_2.a.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    Q0.p_2 modifierNr;

                    modifierNr = androidx.compose.foundation.a_2.c(
                            androidx.compose.foundation.layout.c.r(Q0.m_2.a, 44),
                            X0.w_2.c_2, v0.f_2.a);
                    c1.b_2 painterResPainter = com.bumptech.glide.c.L(
                            2131231062,
                            composer, 0);
                    String selected_category_stringResource = com.bumptech.glide.d_2.w0(
                            2131953615, composer);
                    // The tint comes from ColorTokens.iconTint rather than from a per-call
                    // argument, so every kind 2 use shares one color.
                    long j = ColorTokens.iconTint;
                    B0.E1_2.a(painterResPainter, selected_category_stringResource,
                            modifierNr, j, composer,
                            3072, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
