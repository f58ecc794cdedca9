/*
 * Keeps a boolean, a long and a String, and on invoke hands them with the D0.o composer to
 * BookComposablesKt.showIntervalLabel in constructor order.
 */
package app.groups.ui;

import app.ui.BookComposablesKt;

public final class DurationLabelAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String first;
    public final long firstArg;
    public final boolean selected;
    public final int changed;

    public DurationLabelAction(boolean z, long j, String str, int i) {
        this.selected = z;
        this.firstArg = j;
        this.first = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed on the next line, so a null or non-Integer value throws;
        // the number itself is discarded.
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).intValue();
        int changedFlags = D0.d_2.c0(this.changed | 1);
        BookComposablesKt.showIntervalLabel(this.selected, this.firstArg, this.first, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
