/*
 * Wraps a Function1 callback and a boolean in a Function2 that, based on kind, calls one of three
 * functions with them, the first invoke argument and changedFlags with bit 0 set.
 */
package app.avatar;

import app.player.ui.BookUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AvatarRenderLambda implements Function2 {
    /**
     * 0 selects ComposableScreensKt.ProfileHeader, 1 selects BookUiUtils.ExpandableViewHost, and
     * every other value selects d_2.p.
     */
    public final int kind;
    public final Function1 callback;
    public final boolean flag;
    public final int changedFlags;

    public AvatarRenderLambda(Function1 callback, boolean flag, int changedFlags, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        D0.o composer = (D0.o) composerObj;
        switch (kind) {
            case 0:
                ((Number) changedObj).intValue();
                int changed = D0.d_2.c0(this.changedFlags | 1);
                ComposableScreensKt.ProfileHeader(this.callback, this.flag, composer, changed);
                return Unit.INSTANCE;

            case 1:
                ((Number) changedObj).getClass();
                // This branch checks the second argument with getClass rather than intValue;
                // either way, a null there throws NullPointerException.
                int changed1 = D0.d_2.c0(this.changedFlags | 1);
                BookUiUtils.ExpandableViewHost(this.callback, this.flag, composer, changed1);
                return Unit.INSTANCE;

            default:
                ((Number) changedObj).intValue();
                int changed2 = D0.d_2.c0(this.changedFlags | 1);
                com.bumptech.glide.d_2.p(this.callback, this.flag, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
