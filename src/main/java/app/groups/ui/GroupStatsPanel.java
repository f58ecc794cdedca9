/*
 * Draws a text label for a TextFieldProperties value in two layers, chosen by mode. Any non-zero
 * mode builds a mode-0 copy of itself, wraps it through L0.f_2.c and hands it to M0_2.m. Mode 0
 * reads the label and colour from properties and passes them to F4_2.b, together with style and a
 * callback built from onAction. In both modes, when the low two bits of the int argument equal 2
 * and composer.B() returns true, only composer.O() runs.
 */
package app.groups.ui;

import B0.F4_2;
import B0.M0_2;
import D0.k_2;
import D0.o;
import J1.i_2;
import Q0.m_2;
import app.ui.screens.ActionInvoker;
import y1.L_2;

public final class GroupStatsPanel implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    public final TextFieldProperties properties;
    public final kotlin.jvm.functions.Function0 onAction;
    public final L_2 style;

    public GroupStatsPanel(TextFieldProperties properties, kotlin.jvm.functions.Function0 onAction, L_2 style, int mode) {
        this.mode = mode;
        this.properties = properties;
        this.onAction = onAction;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o composer = (o) obj;
        switch (this.mode) {
            case 0:
                // Example: an argument of 6 gives 6 & 3 = 2 and can take the short path; an
                // argument of 7 gives 3 and always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    m_2 modifierCompanion = m_2.a;
                    String label = com.bumptech.glide.d_2.w0(this.properties.getLabel(), composer);
                    long j = this.properties.getColor().a;
                    i_2 textAlign = new i_2(3);
                    composer.U(2000940450);
                    // The remembered ActionInvoker is rebuilt only when composer.f reports that
                    // onAction changed or the stored slot still holds k_2.a; otherwise the
                    // instance from an earlier call is reused. The U call above and p(false) below
                    // bracket this block and must stay paired.
                    boolean changed = composer.f(this.onAction);
                    Object remembered = composer.K();
                    if (changed || remembered == k_2.a) {
                        remembered = new ActionInvoker(this.onAction, 2);
                        composer.e0(remembered);
                    }
                    composer.p(false);
                    F4_2.b(label, modifierCompanion, j, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, (kotlin.jvm.functions.Function1) remembered, this.style, composer, 48, 384, 28152);
                }
                return kotlin.Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    GroupStatsPanel groupStatsPanel = new GroupStatsPanel(this.properties, this.onAction, this.style, 0);
                    M0_2.m(androidx.compose.foundation.layout.a_2.r(m_2.a, 2), null, 0L, 0L, null, 0.0f, L0.f_2.c(-1277952567, groupStatsPanel, composer), composer, 1572870, 62);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
