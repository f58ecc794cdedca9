/*
 * Backs two different calls, picked by which constructor is used: variant 0 forwards to
 * BookComposablesKt.showEditableHeader and variant 1 forwards to k0_2.v. The same fields carry
 * different arguments in each variant, and lambda holds either a Function0 or a Q0.p_2 modifier,
 * so the cast in invoke relies on the variant set by the same constructor.
 */
package app.groups.ui;

import androidx.datastore.preferences.protobuf.k0_2;

import app.ui.BookComposablesKt;

public final class ItemStatsAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int firstArg;
    public final boolean isPlaying;
    public final Object lambda;
    public final int progress;
    public final int sleepRemainingMs;
    public final int variant;
    public final int totalTracks;
    public final int completedTracks;

    /**
     * Variant 0: lambda holds a kotlin.jvm.functions.Function0, and completedTracks holds the flags for
     * showEditableHeader.
     */
    public ItemStatsAction(int i, int i2, int i3, int i4, boolean z, kotlin.jvm.functions.Function0 function0, int i5) {
        this.variant = 0;
        this.firstArg = i;
        this.progress = i2;
        this.sleepRemainingMs = i3;
        this.totalTracks = i4;
        this.isPlaying = z;
        this.lambda = function0;
        this.completedTracks = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                D0.o composer = (D0.o) obj;
                ((Integer) obj2).intValue();
                // The low bit is set on completedTracks before D0.d_2.c0, so 6 becomes 7.
                int changedFlags = D0.d_2.c0(this.completedTracks | 1);
                BookComposablesKt.showEditableHeader(this.firstArg, this.progress, this.sleepRemainingMs, this.totalTracks, this.isPlaying, (kotlin.jvm.functions.Function0) this.lambda, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                D0.o composer2 = (D0.o) obj;
                ((Integer) obj2).getClass();
                // In variant 1, totalTracks carries the flags that get their low bit set, and
                // completedTracks is passed raw as the last argument.
                int changedFlags2 = D0.d_2.c0(this.totalTracks | 1);
                k0_2.v((Q0.p_2) this.lambda, this.firstArg, this.progress, this.sleepRemainingMs, this.isPlaying, composer2, changedFlags2, this.completedTracks);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Sets variant 1; i4 lands in totalTracks and i5 in completedTracks, and invoke uses both as
     * flag values rather than track counts.
     */
    public ItemStatsAction(Q0.p_2 modifier, int i, int i2, int i3, boolean z, int i4, int i5) {
        this.variant = 1;
        this.lambda = modifier;
        this.firstArg = i;
        this.progress = i2;
        this.sleepRemainingMs = i3;
        this.isPlaying = z;
        this.totalTracks = i4;
        this.completedTracks = i5;
    }
}
