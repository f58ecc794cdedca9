/*
 * Builds a no-argument action that holds a scope, a sheet state and a state holder; the kind
 * passed to the constructor selects the work. Kinds 0 and 1 both call ReaderScreenKt.resetPanel
 * with the three values. Any other kind hands a new SheetStateJob, built from the sheet state and
 * the holder, to Gc.F_2.A together with the scope.
 */
package app.reader.ui;

import app.signup.SheetStateJob;

public final class LaunchableAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Lc.e_2 $coroutineScope;
    public final B0.h2_2 $state;
    public final D0.a0_2 $variable;

    public LaunchableAction(Lc.e_2 coroutineScope, B0.h2_2 sheetState, D0.a0_2 mutableState, int i) {
        this.kind = i;
        this.$coroutineScope = coroutineScope;
        this.$state = sheetState;
        this.$variable = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ReaderScreenKt.resetPanel(this.$coroutineScope, this.$state, this.$variable);
                return kotlin.Unit.INSTANCE;
            case 1:
                ReaderScreenKt.resetPanel(this.$coroutineScope, this.$state, this.$variable);
                return kotlin.Unit.INSTANCE;
            default:
                Gc.F_2.A(this.$coroutineScope, null, 0, new SheetStateJob(this.$state, this.$variable, null), 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
