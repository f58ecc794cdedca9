/*
 * Captures a long value, a DecimalFormat and three ints, and on each invoke passes them with the
 * D0.o composer to BookComposablesKt.statsRow.
 */
package app.groups.ui;

import app.ui.BookComposablesKt;

import java.text.DecimalFormat;

public final class FormattedValueAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DecimalFormat format;
    public final long value;
    public final int primary;
    public final int secondary;
    public final int tertiary;
    public final int changed;

    public FormattedValueAction(long j, DecimalFormat decimalFormat, int i, int i2, int i3, int i4) {
        this.value = j;
        // The constructor keeps the given DecimalFormat object itself, so every invoke hands
        // statsRow that same instance.
        this.format = decimalFormat;
        this.primary = i;
        this.secondary = i2;
        this.tertiary = i3;
        this.changed = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).intValue();
        // changed has its low bit set first, so 8 becomes 9.
        int changedFlags = D0.d_2.c0(this.changed | 1);
        BookComposablesKt.statsRow(this.value, this.format, this.primary, this.secondary, this.tertiary, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
