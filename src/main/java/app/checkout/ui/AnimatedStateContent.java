/*
 * Re-runs the MediaUtils.CountdownTimer composable with the threshold, duration, state and
 * callback captured at construction, so the composer can call it again later with the same inputs.
 * invoke ignores its integer argument and always passes the stored flags, ORed with 1, through
 * ComposeHelper.updateChangedFlags.
 */
package app.checkout.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import evmeria.AnimationState;
import runtime.ComposeHelper;
import runtime.Composer;
import app.util2.MediaUtils;

public final class AnimatedStateContent implements Function2<Object, Object, Object> {
    public final float threshold;
    public final long duration;
    public final AnimationState state;
    public final Function1 onStateChange;
    public final int flags;

    public AnimatedStateContent(float threshold, long duration, AnimationState state, Function1 onStateChange, int flags) {
        this.threshold = threshold;
        this.duration = duration;
        this.state = state;
        this.onStateChange = onStateChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The OR with 1 means the re-run never uses the incoming integer; stored flags 4 lead to
        // updateChangedFlags(5).
        int updateChangedFlags = ComposeHelper.updateChangedFlags(this.flags | 1);
        MediaUtils.CountdownTimer(this.threshold, this.duration, this.state, this.onStateChange, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
