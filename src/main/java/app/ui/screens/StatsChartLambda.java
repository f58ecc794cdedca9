/*
 * Captures the arguments of StatIntervalKt.IntervalSegmentBar and replays them when invoked with a
 * Composer. The low bit of changed is set before it goes through ComposeHelper.changedFlags, and
 * the second invoke argument is ignored.
 */
package app.ui.screens;

import app.modifier.Modifier;
import app.runtime.ComposeHelper;
import app.runtime.Composer;
import com.dorbelia.core.models.StatIntervalOption;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatsChartLambda implements Function2 {
    public final Modifier modifier;
    public final float firstDimension;
    public final float secondDimension;
    public final long color;
    /**
     * Passed on as a raw List; its element type is not checked here.
     */
    public final List entries;
    public final StatIntervalOption interval;
    public final Function1 onIntervalSelected;
    public final int changed;

    public StatsChartLambda(Modifier modifier, float f, float f2, long j, List list, StatIntervalOption statIntervalOption, Function1 function1, int i) {
        this.modifier = modifier;
        this.firstDimension = f;
        this.secondDimension = f2;
        this.color = j;
        this.entries = list;
        this.interval = statIntervalOption;
        this.onIntervalSelected = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StatIntervalKt.IntervalSegmentBar(this.modifier, this.firstDimension, this.secondDimension, this.color, this.entries, this.interval, this.onIntervalSelected, (Composer) obj, ComposeHelper.changedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
