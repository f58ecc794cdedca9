/*
 * Captures every argument of a content call so that k0_2.w can be invoked later with the same
 * values and a composer supplied at call time. invoke takes the composer as its first argument,
 * recomputes two flag values from the captured changed and changedMask through d_2.c0, forwards
 * everything and returns kotlin.Unit.INSTANCE. The second argument is read as a Number but its
 * value is ignored, so it must be a non-null Number.
 */
package app.groups.ui;

import D0.d_2;
import D0.o;
import com.dorbelia.core.models.Avatar;
import com.dorbelia.core.models.GroupStats;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GroupStatsContent implements Function2<Object, Object, Object> {
    public final String name;
    public final String description;
    public final String code;
    public final int count;
    public final int limit;
    public final int index;
    public final boolean showLabels;
    public final Function1 onSelect;
    public final Avatar avatar;
    public final GroupStats stats;
    public final Function1 onSortChange;
    public final boolean enabled;
    public final Function1 onToggle;
    public final Function1 onRefresh;
    public final Function2 content;
    public final int changed;
    public final int changedMask;
    public final int flags;

    public GroupStatsContent(String name, String description, String code, int count, int limit, int index, boolean showLabels, Function1 onSelect, Avatar avatar, GroupStats stats, Function1 onSortChange, boolean enabled, Function1 onToggle, Function1 onRefresh, Function2 content, int changed, int changedMask, int flags) {
        this.name = name;
        this.description = description;
        this.code = code;
        this.count = count;
        this.limit = limit;
        this.index = index;
        this.showLabels = showLabels;
        this.onSelect = onSelect;
        this.avatar = avatar;
        this.stats = stats;
        this.onSortChange = onSortChange;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.onRefresh = onRefresh;
        this.content = content;
        this.changed = changed;
        this.changedMask = changedMask;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o composer = (o) obj;
        ((Number) obj2).intValue();
        int i = this.changed;
        int updatedMask = d_2.c0(this.changedMask);
        // The lowest bit of the captured changed value is set before d_2.c0: changed = 6 gives 6 |
        // 1 = 7, and 7 stays 7.
        int updatedFlags = d_2.c0(i | 1);
        // Argument order matters: the value derived from changed goes before the one derived from
        // changedMask, and flags is passed unchanged after them. All fifteen captured values keep
        // the constructor's order.
        androidx.datastore.preferences.protobuf.k0_2.w(this.name, this.description, this.code, this.count, this.limit, this.index, this.showLabels, this.onSelect, this.avatar, this.stats, this.onSortChange, this.enabled, this.onToggle, this.onRefresh, this.content, composer, updatedFlags, updatedMask, this.flags);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return unit;
    }
}
