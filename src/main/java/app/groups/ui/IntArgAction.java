/*
 * Holds two ints and a flags int and passes them to BookComposablesKt.StatsRow on invoke.
 */
package app.groups.ui;

import app.ui.BookComposablesKt;

public final class IntArgAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int firstArg;
    public final int totalTracks;
    public final int changed;

    public IntArgAction(int i, int i2, int i3) {
        this.firstArg = i;
        this.totalTracks = i2;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).intValue();
        int changedFlags = D0.d_2.c0(this.changed | 1);
        // Unlike the other actions here, StatsRow takes the flags before the composer, so the last
        // two arguments must stay in this order.
        BookComposablesKt.StatsRow(this.firstArg, this.totalTracks, changedFlags, composer);
        return kotlin.Unit.INSTANCE;
    }
}
