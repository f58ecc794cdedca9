/*
 * Composable lambda that carries a stat, a period index, display switches, tap and selection
 * callbacks and color data, and replays them into one chart call when invoked. Two change-flag
 * words travel with these values and are updated separately before the call.
 */
package app.groups.ui;

import app.group.DurationData;
import com.dorbelia.core.models.Stat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.ComposeHelper;
import runtime.Composer;

public final class StatsChartContent implements Function2<Object, Object, Object> {
    public final Stat stat;
    public final int periodIndex;
    public final boolean animated;
    public final Function0 onTap;
    public final Function0 onLongPress;
    public final boolean enabled;
    public final boolean showLabels;
    public final boolean showLegend;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final DurationData colors;
    public final boolean highlighted;
    /**
     * First change-flag word; its low bit is forced on before updating.
     */
    public final int flags;
    /**
     * Second change-flag word, updated as stored with no bit added.
     */
    public final int flags1;

    public StatsChartContent(Stat stat, int i, boolean z, Function0 function0, Function0 function02, boolean z2, boolean z3, boolean z4, Function1 function1, Function1 function12, DurationData colorData, boolean z5, int i2, int i3) {
        this.stat = stat;
        this.periodIndex = i;
        this.animated = z;
        this.onTap = function0;
        this.onLongPress = function02;
        this.enabled = z2;
        this.showLabels = z3;
        this.showLegend = z4;
        this.onSelect = function1;
        this.onDismiss = function12;
        this.colors = colorData;
        this.highlighted = z5;
        this.flags = i2;
        this.flags1 = i3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        invoke((Composer) object, ((Integer) object2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        int updatedFlags = ComposeHelper.updateChangedFlags(this.flags | 1);
        int updatedFlags1 = ComposeHelper.updateChangedFlags(this.flags1);
        // All twelve captured values go in constructor order, followed by the composer and the two
        // updated flag words; the incoming changed mask is not passed on.
        com.bumptech.glide.d_2.q(this.stat, this.periodIndex, this.animated, this.onTap, this.onLongPress, this.enabled, this.showLabels, this.showLegend, this.onSelect, this.onDismiss, this.colors, this.highlighted, composer, updatedFlags, updatedFlags1);
    }
}
