/*
 * Runs a state change and then an optional completion call as one no-argument action. The mode
 * comes only from the constructor argument, and any non-zero mode hands the state to
 * SearchScreensKt.setExpanded with false. onComplete is cast to app.ui.core.f0_2 before a() is
 * called.
 */
package app.community;

import app.ui.core.H0_2;
import app.ui.core.f0_2;

import app.filters.SearchScreensKt;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 flips the boolean state, other modes clear it; afterwards {@code onComplete} is called when present.
 */
public final class ToggleAction implements Function0 {
    public final int mode;
    public final H0_2 onComplete;
    public final MutableState state;

    public ToggleAction(H0_2 onComplete, MutableState mutableState, int i) {
        this.mode = i;
        this.onComplete = onComplete;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MutableState mutableState = this.state;
                // Unboxing throws NullPointerException if the state holds null; otherwise true
                // becomes false and false becomes true.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                H0_2 completion = this.onComplete;
                if (completion != null) {
                    ((f0_2) completion).a();
                }
                return Unit.INSTANCE;
            default:
                // The state must be a D0.a0_2 here; otherwise the cast throws ClassCastException
                // before onComplete is reached.
                SearchScreensKt.setExpanded((D0.a0_2) this.state, false);
                H0_2 completion2 = this.onComplete;
                if (completion2 != null) {
                    ((f0_2) completion2).a();
                }
                return Unit.INSTANCE;
        }
    }
}
