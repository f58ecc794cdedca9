/*
 * Composable lambda that replays one call with a visibility flag, a weight, leading and trailing
 * callbacks and change flags each time it is invoked.
 */
package app.groups.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.ComposeHelper;
import runtime.Composer;

public final class MetricContent implements Function2<Object, Object, Object> {
    public final boolean visible;
    public final float weight;
    public final Function1 leading;
    public final Function1 trailing;
    public final int flags;

    public MetricContent(boolean visible, float weight, Function1 leading, Function1 trailing, int flags) {
        this.visible = visible;
        this.weight = weight;
        this.leading = leading;
        this.trailing = trailing;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        invoke((Composer) object, ((Integer) object2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The flags value gets its low bit set before ComposeHelper.updateChangedFlags; the
        // generic invoke requires an Integer second argument.
        com.bumptech.glide.d_2.f(this.visible, this.weight, this.leading, this.trailing, composer, ComposeHelper.updateChangedFlags(this.flags | 1));
    }
}
