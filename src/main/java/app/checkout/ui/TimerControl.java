/*
 * Cancels or starts the countdown timer held by the owning view model, depending on the kind fixed
 * at construction.
 */
package app.checkout.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.evmeria.EvmeRiaViewModel;

public final class TimerControl implements Function0<Object> {
    // 0 cancels the countdown, any other value starts it.
    public final int kind;
    public final EvmeRiaViewModel owner;

    public TimerControl(EvmeRiaViewModel ref, int kind) {
        this.kind = kind;
        this.owner = ref;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The timer is read from owner at call time, so each call acts on whatever timer
                // the view model holds then.
                this.owner.countdownTimer.cancel();
                return Unit.INSTANCE;
            default:
                this.owner.countdownTimer.start();
                return Unit.INSTANCE;
        }
    }
}
