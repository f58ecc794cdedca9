/*
 * Holds the twelve arguments of one UiHelpers.SectionWithActions call and replays it when invoked
 * with a composer and an int. On every invocation changedBits gets bit 0 set and passes through
 * D0.d_2.c0, while changedBits2 is forwarded as stored.
 */
package app.ui.screens;

import app.ui2.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormLambda implements Function2 {
    public final int changedBits;
    public final int changedBits2;
    public final boolean enabled;
    public final boolean isRequired;
    public final boolean isError;
    public final String label;
    public final String hint;
    public final String error;
    public final Function0 onSubmit;
    public final Function1 onChange;
    public final Q0.p_2 modifier;
    /**
     * Typed as L0.a_2 but passed on as a Function0, so the object stored here must be both.
     */
    public final L0.a_2 state;

    public FormLambda(Q0.p_2 modifier, String label, boolean enabled, boolean isRequired, Function1 onChange, boolean isError, String hint, String error, Function0 onSubmit, L0.a_2 state, int changedBits, int changedBits2) {
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.isRequired = isRequired;
        this.onChange = onChange;
        this.isError = isError;
        this.hint = hint;
        this.error = error;
        this.onSubmit = onSubmit;
        this.state = state;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the type of obj2 is checked; its value plays no part in the call.
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).getClass();

        int changed = D0.d_2.c0(this.changedBits | 1);
        L0.a_2 state = this.state;
        // Unlike changedBits, this value is neither ORed with 1 nor run through D0.d_2.c0.
        int changedBits2 = this.changedBits2;

        UiHelpers.SectionWithActions(this.modifier, this.label, this.enabled, this.isRequired, this.onChange, this.isError, this.hint, this.error, this.onSubmit, (Function0) state, composer, changed, changedBits2);
        return Unit.INSTANCE;
    }
}
