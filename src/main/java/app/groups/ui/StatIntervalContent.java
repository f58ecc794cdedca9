/*
 * Stores the inputs of the k0_2.A call for a StatIntervalOption and reissues that call with the
 * D0.o composer passed to invoke. The constructor and the call use the same parameter order, so
 * the nth constructor argument becomes the nth argument of k0_2.A, followed by composer and two
 * flag words.
 */
package app.groups.ui;

import androidx.datastore.preferences.protobuf.k0_2;
import com.dorbelia.core.models.StatIntervalOption;

import java.util.List;
import java.util.Map;

public final class StatIntervalContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final StatIntervalOption $option;
    public final String $title;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    public final List $items;
    public final D0.a0_2 $state;
    /**
     * $values and $labels are both Map and sit in the sixth and twelfth positions, so they too can
     * be exchanged without a compile error.
     */
    public final Map $values;
    public final boolean $expanded;
    public final kotlin.jvm.functions.Function1 $onSelect;
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function1 $onConfirm;
    public final kotlin.jvm.functions.Function1 $onCancel;
    public final Map $labels;
    public final kotlin.jvm.functions.Function1 $onChange;
    public final kotlin.jvm.functions.Function2 $content;
    public final boolean $loading;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Three booleans (expanded, enabled, loading) and four kotlin.jvm.functions.Function1 callbacks are positional;
     * swapping same-typed ones compiles and changes behaviour without error.
     */
    public StatIntervalContent(StatIntervalOption statIntervalOption, String str, kotlin.jvm.functions.Function0 function0, List list, D0.a0_2 state, Map map, boolean z6, kotlin.jvm.functions.Function1 function1, boolean z7, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, Map map2, kotlin.jvm.functions.Function1 function14, kotlin.jvm.functions.Function2 function2, boolean z8, int i6, int i7) {
        this.$option = statIntervalOption;
        this.$title = str;
        this.$onDismiss = function0;
        this.$items = list;
        this.$state = state;
        this.$values = map;
        this.$expanded = z6;
        this.$onSelect = function1;
        this.$enabled = z7;
        this.$onConfirm = function12;
        this.$onCancel = function13;
        this.$labels = map2;
        this.$onChange = function14;
        this.$content = function2;
        this.$loading = z8;
        this.$$changed = i6;
        this.$$changed1 = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a D0.o and obj2 an Integer, whose value is discarded; a different type
        // throws ClassCastException.
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).intValue();
        // Only $$changed gets bit 0 set, for example 0 becomes 1; $$changed1 is passed to
        // D0.d_2.c0 as stored.
        int iUpdateChangedFlags = D0.d_2.c0(this.$$changed | 1);
        int iUpdateChangedFlags2 = D0.d_2.c0(this.$$changed1);
        k0_2.A(this.$option, this.$title, this.$onDismiss, this.$items, this.$state, this.$values, this.$expanded, this.$onSelect, this.$enabled, this.$onConfirm, this.$onCancel, this.$labels, this.$onChange, this.$content, this.$loading, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
