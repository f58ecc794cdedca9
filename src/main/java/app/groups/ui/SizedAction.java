/*
 * Holds a boolean and three ints and forwards them to com.bumptech.glide.d_2.s on invoke.
 */
package app.groups.ui;

public final class SizedAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int changed;
    public final int enabled;
    public final int first;
    public final boolean second;

    public SizedAction(boolean z, int i, int i2, int i3) {
        this.first = i;
        this.second = z;
        this.enabled = i2;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).intValue();
        int changedFlags = D0.d_2.c0(this.changed | 1);
        // The boolean comes first in the constructor but third in this call, and the int field
        // named enabled goes second.
        com.bumptech.glide.d_2.s(this.first, this.enabled, this.second, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
