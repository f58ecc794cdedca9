/*
 * Replays one MediaUtils.SwitchIndicator call with a stored toggle callback and the enabled and
 * checked flags when invoked with a composer and an int.
 */
package app.ui.screens;

import app.util2.MediaUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {
    public final int changedBits;
    public final int flags;
    public final boolean checked;
    public final boolean enabled;
    public final Function1 onToggle;

    public ToggleLambda(Function1 onToggle, boolean enabled, boolean checked, int changedBits, int flags) {
        this.onToggle = onToggle;
        this.enabled = enabled;
        this.checked = checked;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).getClass();

        // Only changedBits has bit 0 forced on, so 2 becomes 3, while flags goes to
        // SwitchIndicator exactly as stored.
        int changed = D0.d_2.c0(this.changedBits | 1);
        int flags = this.flags;
        MediaUtils.SwitchIndicator(this.onToggle, this.enabled, this.checked, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
