/*
 * Holds the inputs of a group stats call and, when invoked with a D0.o composer, passes them to
 * either k0_2.s or k0_2.x, chosen by the final variant field. Each of the two constructors fixes
 * variant at 0 or 1 and fills the same fields from a different parameter order, so the constructor
 * used decides the target while the values reaching it are the same. Both branches pass the flag
 * words and the composer first and the data afterwards.
 */
package app.groups.ui;

import androidx.datastore.preferences.protobuf.k0_2;
import com.dorbelia.core.models.GroupStats;

import java.util.List;
import java.util.Map;

public final class GroupStatsContent2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // selects which of the two stats composables is invoked
    public final int variant;
    public final List $items;
    public final List $tags;
    public final List $entries;
    public final Map $counts;
    public final GroupStats $stats;
    public final kotlin.jvm.functions.Function1 $onLabel;
    public final kotlin.jvm.functions.Function1 $onInterval;
    public final kotlin.jvm.functions.Function1 $onReading;
    public final boolean $enabled;
    public final boolean $expanded;
    public final Map $labels;
    public final kotlin.jvm.functions.Function1 $onIntervalOption;
    public final kotlin.jvm.functions.Function2 $content;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Sets variant 0, which routes invoke to k0_2.s; parameters run items, tags, entries, counts,
     * stats, then the three Function1 callbacks before the two booleans.
     */
    public GroupStatsContent2(List items, List tags, List entries, Map counts, GroupStats groupStats, kotlin.jvm.functions.Function1 onLabel, kotlin.jvm.functions.Function1 onInterval, kotlin.jvm.functions.Function1 onReading, boolean enabled, boolean expanded, Map labels, kotlin.jvm.functions.Function1 onIntervalOption, kotlin.jvm.functions.Function2 content, int i6, int i7) {
        this.variant = 0;
        this.$items = items;
        this.$tags = tags;
        this.$entries = entries;
        this.$counts = counts;
        this.$stats = groupStats;
        this.$onLabel = onLabel;
        this.$onInterval = onInterval;
        this.$onReading = onReading;
        this.$enabled = enabled;
        this.$expanded = expanded;
        this.$labels = labels;
        this.$onIntervalOption = onIntervalOption;
        this.$content = content;
        this.$$changed = i6;
        this.$$changed1 = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        switch (this.variant) {
            // Variant 0: $$changed gets bit 0 set, for example 2 becomes 3, while $$changed1 is
            // used as stored; both results precede composer in the call.
            case 0: {
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags = D0.d_2.c0(this.$$changed | 1);
                int iUpdateChangedFlags2 = D0.d_2.c0(this.$$changed1);
                // This argument order differs from both constructors: stats comes before the
                // lists, $labels right after $counts, and the two booleans last.
                k0_2.s(iUpdateChangedFlags, iUpdateChangedFlags2, composer, this.$stats, this.$items, this.$tags, this.$entries, this.$counts, this.$labels, this.$onLabel, this.$onInterval, this.$onReading, this.$onIntervalOption, this.$content, this.$enabled, this.$expanded);
                return kotlin.Unit.INSTANCE;
            }
            // Any variant other than 0 lands here; only 1 is ever set, by the second constructor.
            // The call matches the one above argument for argument but targets k0_2.x.
            default: {
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags = D0.d_2.c0(this.$$changed | 1);
                int iUpdateChangedFlags2 = D0.d_2.c0(this.$$changed1);
                k0_2.x(iUpdateChangedFlags, iUpdateChangedFlags2, composer, this.$stats, this.$items, this.$tags, this.$entries, this.$counts, this.$labels, this.$onLabel, this.$onInterval, this.$onReading, this.$onIntervalOption, this.$content, this.$enabled, this.$expanded);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets variant 1. Order differs from the first constructor: counts before entries, the label
     * and interval callbacks before stats, enabled before onReading. The kotlin.jvm.functions.Function1 callbacks share a
     * type, so a swap still compiles.
     */
    public GroupStatsContent2(List items, List tags, Map counts, List entries, kotlin.jvm.functions.Function1 onLabel, kotlin.jvm.functions.Function1 onInterval, GroupStats groupStats, boolean enabled, kotlin.jvm.functions.Function1 onReading, boolean expanded, Map labels, kotlin.jvm.functions.Function1 onIntervalOption, kotlin.jvm.functions.Function2 content, int i6, int i7) {
        this.variant = 1;
        this.$items = items;
        this.$tags = tags;
        this.$counts = counts;
        this.$entries = entries;
        this.$onLabel = onLabel;
        this.$onInterval = onInterval;
        this.$stats = groupStats;
        this.$enabled = enabled;
        this.$onReading = onReading;
        this.$expanded = expanded;
        this.$labels = labels;
        this.$onIntervalOption = onIntervalOption;
        this.$content = content;
        this.$$changed = i6;
        this.$$changed1 = i7;
    }
}
