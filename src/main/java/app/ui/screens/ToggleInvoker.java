/*
 * Calls the stored Function1 with either the stored boolean or its negation, depending on kind.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleInvoker implements Function0 {

    public final int kind;
    public final Function1 $onToggle;
    public final boolean $info;

    /**
     * The boolean is fixed at construction, so repeated invokes pass the same value each time
     * rather than alternating.
     */
    public ToggleInvoker(Function1 function1, boolean z, int i) {
        this.kind = i;
        this.$onToggle = function1;
        this.$info = z;
    }

    @Override 
    public final Object invoke() {
        // Kinds 0, 1 and every value above 2 pass the negation; for example, with $info true they
        // call the Function1 with false.
        switch (this.kind) {
            case 0:
                this.$onToggle.invoke(!this.$info);
                return Unit.INSTANCE;
            case 1:
                this.$onToggle.invoke(!this.$info);
                return Unit.INSTANCE;
            // Only kind 2 passes $info unchanged, so with $info true it calls the Function1 with
            // true.
            case 2:
                this.$onToggle.invoke(this.$info);
                return Unit.INSTANCE;
            default:
                this.$onToggle.invoke(!this.$info);
                return Unit.INSTANCE;
        }
    }
}
