/*
 * Captures an icon-and-label composable call and replays it with the composer. width becomes a
 * D0.d_2.c0 input with bit 0 set, and height is passed raw as the final argument.
 */
package app.community;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restartable call of {@link CommunityScreensKt#showIconLabel} with the captured arguments.
 */
public final class StatusBadgeContent implements Function2 {
    public final int iconRes;
    public final int label;
    public final long color;
    public final int width;
    public final int height;

    /**
     * The long colour is the last constructor parameter but the third callee argument; the three
     * ints before it are iconRes, label and width, with height fourth.
     */
    public StatusBadgeContent(int i, int i2, int i3, int i4, long j) {
        this.iconRes = i;
        this.label = i2;
        this.color = j;
        this.width = i3;
        this.height = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).getClass();
        int iUpdateChangedFlags = D0.d_2.c0(this.width | 1);
        long j = this.color;
        int i = this.height;
        CommunityScreensKt.showIconLabel(this.iconRes, this.label, j, composer, iUpdateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
