/*
 * Holds one set of arguments for com.bumptech.glide.d_2.d and passes them on each time it is
 * invoked with a D0.o composer and an Integer. The constructor takes seventeen values in the order
 * the call expects, so the fields line up one to one with the call's parameters, with the composer
 * placed just before the three trailing ints.
 */
package app.groups.ui;

import java.util.List;

public final class ActionRowAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    public final List icon;
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onChange;
    public final boolean selected;
    public final boolean loading;
    public final boolean error;
    public final boolean tint;
    public final int changed;
    public final int changedHigh;
    public final int defaults;

    /**
     * Parameters are stored in call order rather than field declaration order; icon, for example,
     * is the thirteenth parameter even though it is declared second.
     */
    public ActionRowAction(boolean z, int i, int i2, int i3, int i4, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function1 function12, boolean z2, boolean z3, boolean z4, List list, boolean z5, int i5, int i6, int i7) {
        this.enabled = z;
        this.first = i;
        this.second = i2;
        this.third = i3;
        this.fourth = i4;
        this.onClick = function0;
        this.onSelect = function1;
        this.onDismiss = function02;
        this.onChange = function12;
        this.selected = z2;
        this.loading = z3;
        this.error = z4;
        this.icon = list;
        this.tint = z5;
        this.changed = i5;
        this.changedHigh = i6;
        this.defaults = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before use: the first to D0.o, and the second to Integer with
        // getClass called on it, so a null or non-Integer second argument throws and its value is
        // otherwise unused.
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).getClass();
        // Only changed gets its low bit set before D0.d_2.c0, so 4 becomes 5 while 5 stays 5;
        // changedHigh goes through c0 as given and defaults is passed raw.
        int changedFlags = D0.d_2.c0(this.changed | 1);
        int changedFlagsHigh = D0.d_2.c0(this.changedHigh);
        com.bumptech.glide.d_2.d(this.enabled, this.first, this.second, this.third, this.fourth, this.onClick, this.onSelect, this.onDismiss, this.onChange, this.selected, this.loading, this.error, this.icon, this.tint, composer, changedFlags, changedFlagsHigh, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
