/*
 * Replays one of two profile screen calls: AcceptTermsDialog for variant 0 and NoticeCard for
 * every other variant. Both get the two stored actions, the text and flags derived from the stored
 * changed mask in the same order, so the two targets must share that parameter shape.
 */
package app.ui.screens;

import app.ui.profile.ProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int variant;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final String text;
    public final int changed;

    /**
     * Mind the argument order: the fourth parameter is the changed mask and the fifth is the
     * variant.
     */
    public ComposableWrapper(Function0 function0, Function0 function02, String str, int i, int i2) {
        this.variant = i2;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.text = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0: {
                // The lowest bit is forced on before D0.d_2.c0, e.g. a changed value of 0 becomes
                // 1.
                int flags = D0.d_2.c0(this.changed | 1);
                ProfileScreenKt.AcceptTermsDialog(this.primaryAction, this.secondaryAction, this.text, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = D0.d_2.c0(this.changed | 1);
                ProfileScreenKt.NoticeCard(this.primaryAction, this.secondaryAction, this.text, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
