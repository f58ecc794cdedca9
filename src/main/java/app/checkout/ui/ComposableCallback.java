/*
 * Re-enters AppUtils.startCountdownTimer with the enabled flag, two callbacks, index and duration
 * captured at construction. invoke ignores the composer's integer and passes the stored flags,
 * ORed with 1 and converted by ComposeHelper.updateChangedFlags.
 */
package app.checkout.ui;

import app.camera.facing.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.ComposeHelper;
import runtime.Composer;

public final class ComposableCallback implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final Function1 onChange;
    public final Function1 onDismiss;
    public final int index;
    public final long duration;
    public final int flags;

    public ComposableCallback(boolean z, Function1 function1, Function1 function12, int i, long j, int i2) {
        this.enabled = z;
        this.onChange = function1;
        this.onDismiss = function12;
        this.index = i;
        this.duration = j;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The OR leaves flags that already have bit 0 set unchanged, so stored flags 3 and 2 both
        // lead to updateChangedFlags(3).
        int updateChangedFlags = ComposeHelper.updateChangedFlags(this.flags | 1);
        AppUtils.startCountdownTimer(this.enabled, this.onChange, this.onDismiss, this.index, this.duration, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
