/*
 * Keeps the seventeen constructor values for BookComposablesKt.MaterialSection and passes them on
 * every invoke. Fields are stored in parameter order, which differs from declaration order, and
 * invoke passes them back in that same order with the composer and two derived flag ints inserted
 * before the raw flags value.
 */
package app.groups.ui;

import app.ui.BookComposablesKt;

import java.util.List;

public final class GroupCardAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List actions;
    public final float alpha;
    public final Q0.p_2 modifier;
    public final int flags;
    public final List items;
    public final kotlin.jvm.functions.Function1 onOpen;
    public final boolean selected;
    public final List tags;
    public final String title;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onChange;
    public final List values;
    public final boolean loading;
    public final List trailingIcon;
    public final float weight;
    public final int changed;
    public final int changedHigh;

    /**
     * The two floats arrive as weight then alpha and go out to MaterialSection in that order;
     * since both are float, swapping them here would swap the two arguments without a type error.
     */
    public GroupCardAction(Q0.p_2 modifier, String str, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, List list, List list2, boolean z, List list3, List list4, float f, float f2, boolean z2, List list5, int i, int i2, int i3) {
        this.modifier = modifier;
        this.title = str;
        this.onOpen = function1;
        this.onSelect = function12;
        this.onChange = function13;
        this.items = list;
        this.values = list2;
        this.loading = z;
        this.actions = list3;
        this.trailingIcon = list4;
        this.weight = f;
        this.alpha = f2;
        this.selected = z2;
        this.tags = list5;
        this.changed = i;
        this.changedHigh = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).getClass();
        // Only changed gets its low bit set, so 0 becomes 1; changedHigh passes through D0.d_2.c0
        // as given and flags is not touched.
        int changedFlags = D0.d_2.c0(this.changed | 1);
        int changedFlagsHigh = D0.d_2.c0(this.changedHigh);
        BookComposablesKt.MaterialSection(this.modifier, this.title, (kotlin.jvm.functions.Function1) this.onOpen, (kotlin.jvm.functions.Function1) this.onSelect, (kotlin.jvm.functions.Function1) this.onChange, this.items, this.values, this.loading, this.actions, this.trailingIcon, this.weight, this.alpha, this.selected, this.tags, composer, changedFlags, changedFlagsHigh, this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
