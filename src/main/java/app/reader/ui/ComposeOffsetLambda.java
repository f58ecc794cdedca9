/*
 * Builds a two-argument function that calls ClipModifiers.SegmentIndicator with one boolean and
 * three integers captured at construction. It also passes the composer given as the first argument
 * and a flags value computed from $changed.
 */
package app.reader.ui;

import app.ui.effects.ClipModifiers;

public final class ComposeOffsetLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int $duration;
    public final int $mode$delegate;
    public final int $selectedMode$delegate;
    public final boolean $selectedModes;
    public final int $changed;

    /**
     * The boolean goes to $selectedModes, and i, i2 and i3 reach SegmentIndicator in that order
     * after it.
     */
    public ComposeOffsetLambda(int i, int i2, int i3, boolean z, int i4) {
        this.$selectedModes = z;
        this.$duration = i;
        this.$mode$delegate = i2;
        this.$selectedMode$delegate = i3;
        this.$changed = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).getClass();
        // Forcing bit 0 means a $changed of 0 reaches D0.d_2.c0 as 1.
        int c0 = D0.d_2.c0(this.$changed | 1);
        ClipModifiers.SegmentIndicator(this.$selectedModes, this.$duration, this.$mode$delegate, this.$selectedMode$delegate, composer, c0);
        return kotlin.Unit.INSTANCE;
    }
}
