/*
 * Holds the arguments of BookComposablesKt.showReadingTimeStat, namely an alignment element, a
 * flag, a Stat, a long duration and a StatIntervalOption, and passes them with the D0.o composer
 * on every invoke.
 */
package app.groups.ui;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.ui.BookComposablesKt;

import com.dorbelia.core.models.Stat;
import com.dorbelia.core.models.StatIntervalOption;

public final class StatIntervalAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HorizontalAlignElement alignment;
    public final boolean enabled;
    public final Stat stat;
    public final StatIntervalOption statIntervalOption;
    public final long totalTrackDuration;
    public final int changed;

    public StatIntervalAction(HorizontalAlignElement horizontalAlignElement, boolean z, Stat stat, long j, StatIntervalOption statIntervalOption, int i) {
        this.alignment = horizontalAlignElement;
        this.enabled = z;
        this.stat = stat;
        // The duration and the option are declared in the opposite order as fields, but the
        // constructor and the call both take the duration first.
        this.totalTrackDuration = j;
        this.statIntervalOption = statIntervalOption;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).getClass();
        // changed has its low bit set before D0.d_2.c0, so 0 becomes 1; the second invoke argument
        // is only checked to be an Integer.
        int changedFlags = D0.d_2.c0(this.changed | 1);
        BookComposablesKt.showReadingTimeStat(this.alignment, this.enabled, this.stat, this.totalTrackDuration, this.statIntervalOption, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
