/*
 * Stores the arguments for one ComposeHelpers.LabeledTextField call and replays them each time it
 * is invoked with a D0.o and an Integer.
 */
package app.ui.screens;

import app.ui.composables.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {

    public final Q0.p_2 $modifier;
    public final String $label;
    public final Function1 $onValueChange;
    public final long $enabled;
    public final boolean $onClick;
    public final boolean $info;
    public final boolean $content;
    public final int $$changed;
    public final int $$default;

    /**
     * The names do not match their roles in the call. $enabled holds the long passed fourth, and
     * $onClick, $info and $content are the three booleans passed fifth through seventh.
     */
    public ContentComposable(Q0.p_2 modifier, String str, Function1 function1, long j, boolean z, boolean z2, boolean z3, int i, int i2) {
        this.$modifier = modifier;
        this.$label = str;
        this.$onValueChange = function1;
        this.$enabled = j;
        this.$onClick = z;
        this.$info = z2;
        this.$content = z3;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).getClass();
        // For example, a $$changed of 6 becomes 7 before c0, while $$default is passed through
        // unchanged as the last argument.
        int changedFlags = D0.d_2.c0(this.$$changed | 1);
        boolean readOnly = this.$content;
        int flags = this.$$default;
        // The second argument is only checked by casting it to Integer. A null there throws
        // NullPointerException and a non-Integer throws ClassCastException.
        ComposeHelpers.LabeledTextField(this.$modifier, this.$label, this.$onValueChange, this.$enabled, this.$onClick, this.$info, readOnly, composer, changedFlags, flags);
        return Unit.INSTANCE;
    }
}
