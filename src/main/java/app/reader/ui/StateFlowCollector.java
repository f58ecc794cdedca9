/*
 * Builds a one-argument callback whose kind is set by the constructor overload used. The overload
 * taking the holder second builds kind 1, and the one taking the sheet state second builds kind 0.
 * Kind 0 ignores its list argument and calls ReaderScreenKt.resetPanel. Kind 1 stores the given
 * SheetOption in the holder and then hands a new OptionSheetJob for the sheet state to Gc.F_2.A.
 */
package app.reader.ui;

import app.login.OptionSheetJob;
import app.login.SheetOption;

import java.util.List;

public final class StateFlowCollector implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Lc.e_2 $coroutineScope;
    public final B0.h2_2 $state;
    public final D0.a0_2 $variable;

    public StateFlowCollector(Lc.e_2 coroutineScope, D0.a0_2 mutableState, B0.h2_2 sheetState) {
        this.kind = 1;
        this.$coroutineScope = coroutineScope;
        this.$variable = mutableState;
        this.$state = sheetState;
    }

    public StateFlowCollector(Lc.e_2 coroutineScope, B0.h2_2 sheetState, D0.a0_2 mutableState) {
        this.kind = 0;
        this.$coroutineScope = coroutineScope;
        this.$state = sheetState;
        this.$variable = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException for a non-List argument, even though the list
                // is not read.
                List list = (List) obj;
                ReaderScreenKt.resetPanel(this.$coroutineScope, this.$state, this.$variable);
                return kotlin.Unit.INSTANCE;
            default:
                SheetOption item = (SheetOption) obj;
                // The holder is written before the job is created, so the chosen option is already
                // stored when Gc.F_2.A runs.
                this.$variable.setValue(item);
                Gc.F_2.A(this.$coroutineScope, null, 0, new OptionSheetJob(this.$state, null), 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
