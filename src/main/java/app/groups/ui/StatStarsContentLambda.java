package app.groups.ui;

import com.dorbelia.core.models.Stat;
import com.dorbelia.core.models.StatIntervalOption;

/** StatStarsContentKt.StatStarsContent as the composable lambda StatsContentAction builds: it composes it with its values. */
public final class StatStarsContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final StatIntervalOption interval;
    private final int starCount;
    private final int filledStarCount;
    private final Stat stat;

    public StatStarsContentLambda(StatIntervalOption interval, int starCount, int filledStarCount, Stat stat) {
        this.interval = interval;
        this.starCount = starCount;
        this.filledStarCount = filledStarCount;
        this.stat = stat;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        StatStarsContentKt.StatStarsContent(interval, starCount, filledStarCount, stat);
        return kotlin.Unit.INSTANCE;
    }
}
