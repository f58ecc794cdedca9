/*
 * Reports a LoginProvider to onSelected and then stores it in selectedState. Both modes run the
 * same two steps, so mode does not change the behaviour.
 */
package app.ui.screens;

import app.account.LoginProvider;
import kotlin.Unit;
import runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateUpdateAction2 implements Function0<Object> {
    public final int mode;
    public final Function1 onSelected;
    public final LoginProvider item;
    public final MutableState selectedState;

    public StateUpdateAction2(Function1 function1, LoginProvider loginProvider, MutableState mutableState, int i) {
        this.mode = i;
        this.onSelected = function1;
        this.item = loginProvider;
        this.selectedState = mutableState;
    }

    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The callback runs before the state is written, so if onSelected reads
                // selectedState it still sees the previous provider.
                this.onSelected.invoke(this.item);
                this.selectedState.setValue(this.item);
                return Unit.INSTANCE;
            default:
                this.onSelected.invoke(this.item);
                this.selectedState.setValue(this.item);
                return Unit.INSTANCE;
        }
    }
}
