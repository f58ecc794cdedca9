/*
 * Callback whose mode picks the action. Mode 0 sets errorState to true and mode 1 sets it to
 * false, both returning Unit. Any other mode returns D0.d_2.O applied to the wrapped state's
 * current value and D0.U_2.f.
 */
package app.main;

public final class ToggleStateAction implements kotlin.jvm.functions.Function0<Object> {

    public final int mode;
    public final app.ui.state.ErrorState errorState;

    public ToggleStateAction(app.ui.state.ErrorState errorState, int i) {
        this.mode = i;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.errorState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.errorState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                return D0.d_2.O(this.errorState.state.getValue(), D0.U_2.f);
        }
    }
}
