/*
 * Holds a modifier, text, count, highlight flag and color for one k0_2.k call and repeats that
 * call with the D0.o composer passed to invoke.
 */
package app.groups.ui;

import androidx.datastore.preferences.protobuf.k0_2;

public final class StatsBarContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Q0.p_2 $modifier;
    public final String $text;
    public final int $count;
    public final boolean $highlighted;
    public final long $color;
    public final int $$changed;
    public final int $$default;

    public StatsBarContent(Q0.p_2 modifier, String str, int i6, boolean z6, long j, int i7, int i8) {
        this.$modifier = modifier;
        this.$text = str;
        this.$count = i6;
        this.$highlighted = z6;
        this.$color = j;
        this.$$changed = i7;
        this.$$default = i8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).intValue();
        // $$changed gets bit 0 set (2 becomes 3) before D0.d_2.c0, while $$default is passed on
        // untouched as the last argument.
        int iUpdateChangedFlags = D0.d_2.c0(this.$$changed | 1);
        k0_2.k(this.$modifier, this.$text, this.$count, this.$highlighted, this.$color, composer, iUpdateChangedFlags, this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
