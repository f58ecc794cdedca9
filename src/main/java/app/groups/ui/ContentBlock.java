/*
 * Composable lambda that replays one stored call with its captured arguments and change flags
 * whenever it is invoked with a composer.
 */
package app.groups.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.ComposeHelper;
import runtime.Composer;

public final class ContentBlock implements Function2<Object, Object, Object> {
    public final Function1 onAction;
    public final boolean enabled;
    public final Function0 onClick;
    public final boolean selected;
    public final int count;
    public final boolean showIcon;
    public final int flags;

    /**
     * Passes the six captured values in constructor order, then the composer, then flags with its
     * low bit set and run through ComposeHelper.updateChangedFlags.
     */
    public final void invoke(Composer composer, int i) {
        com.bumptech.glide.d_2.O(this.onAction, this.enabled, this.onClick, this.selected, this.count, this.showIcon, composer, ComposeHelper.updateChangedFlags(this.flags | 1));
    }

    public ContentBlock(Function1 function1, boolean z, Function0 function0, boolean z2, int i, boolean z3, int i2) {
        this.onAction = function1;
        this.enabled = z;
        this.onClick = function0;
        this.selected = z2;
        this.count = i;
        this.showIcon = z3;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        invoke((Composer) composer, ((Integer) i).intValue());
        return Unit.INSTANCE;
    }
}
