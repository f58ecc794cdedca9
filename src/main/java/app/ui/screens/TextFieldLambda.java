/*
 * Captures a callback, three Strings and a c1.b_2 style. When invoked with a composer and an int,
 * it passes them to ComposeScreens.ConfirmDialog for kind 0 or to UiHelpersKt.TitledImageDialog
 * for any other kind. Both targets take the same five values in the same order, followed by the
 * composer and changedBits with bit 0 forced on and run through D0.d_2.c0.
 */
package app.ui.screens;

import app.ui.compose.UiHelpersKt;
import com.dorbelia.ui.ComposeScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final String value;
    public final String label;
    public final String placeholder;
    public final c1.b_2 style;
    public final int changedBits;
    public final Function0 onValueChange;
    /**
     * 0 picks ConfirmDialog; every other value picks TitledImageDialog.
     */
    public final int kind;

    /**
     * kind comes last among the parameters, yet it alone decides which dialog function receives
     * the other values.
     */
    public TextFieldLambda(Function0 onValueChange, String value, String label, c1.b_2 style, String placeholder, int changedBits, int kind) {
        this.kind = kind;
        this.onValueChange = onValueChange;
        this.value = value;
        this.label = label;
        this.style = style;
        this.placeholder = placeholder;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                D0.o composer = (D0.o) obj;

                ((Integer) obj2).getClass();

                int changed = D0.d_2.c0(this.changedBits | 1);
                c1.b_2 style = this.style;
                String placeholder = this.placeholder;

                ComposeScreens.ConfirmDialog(this.onValueChange, this.value, this.label, style, placeholder, composer, changed);
                return Unit.INSTANCE;
            }

            default: {
                D0.o composer = (D0.o) obj;

                ((Integer) obj2).getClass();

                int changed = D0.d_2.c0(this.changedBits | 1);
                c1.b_2 style = this.style;
                String placeholder = this.placeholder;

                UiHelpersKt.TitledImageDialog(this.onValueChange, this.value, this.label, style, placeholder, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
