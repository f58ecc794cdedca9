/*
 * Captures the arguments of BookComposablesKt.showStatChart and passes them with the D0.o composer
 * each time it is invoked. The constructor order matches the call order, with the composer and
 * derived flags placed just before defaultFlags.
 */
package app.groups.ui;

import X5.GraphSpotStyle;
import app.ui.BookComposablesKt;

public final class SectionAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 content;
    public final boolean enabled;
    public final int flags;
    /**
     * Typed as X5.GraphSpotStyle, although the constructor names it sectionOption; it goes to
     * showStatChart as the sixth argument.
     */
    public final GraphSpotStyle option;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final int value;
    public final int state;
    public final int offset;
    public final int layoutInfo;
    public final int changed;
    public final int defaultFlags;

    public SectionAction(kotlin.jvm.functions.Function1 function1, int i, int i2, int i3, int i4, GraphSpotStyle sectionOption, boolean z, int i5, kotlin.jvm.functions.Function0 function0, int i6, int i7) {
        this.onSelect = function1;
        this.value = i;
        this.state = i2;
        this.offset = i3;
        this.layoutInfo = i4;
        this.option = sectionOption;
        this.enabled = z;
        this.flags = i5;
        this.content = function0;
        this.changed = i6;
        this.defaultFlags = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).getClass();
        // Only changed gets its low bit set, so 10 becomes 11; flags is an ordinary argument
        // before content, and defaultFlags is passed raw in last place.
        int changedFlags = D0.d_2.c0(this.changed | 1);
        BookComposablesKt.showStatChart(this.onSelect, this.value, this.state, this.offset, this.layoutInfo, this.option, this.enabled, this.flags, this.content, composer, changedFlags, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
