/*
 * Returns a composable wrapper for the star-rating content of one stat. Each invoke wraps a
 * StatStarsContentLambda in an L0.a_2 under a fixed key and passes it to com.bumptech.glide.c.K.
 */
package app.groups.ui;

import com.dorbelia.core.models.Stat;
import com.dorbelia.core.models.StatIntervalOption;
import kotlin.jvm.functions.Function0;

public final class StatsContentAction implements Function0<Object> {
    public final StatIntervalOption interval;
    public final int starCount;
    public final int filledStarCount;
    public final Stat stat;

    /**
     * The parameter order is interval, star count, filled star count, then stat; the two counts
     * are both int, so swapping them still compiles.
     */
    public StatsContentAction(StatIntervalOption statIntervalOption, int starCount, int filledStarCount, Stat stat) {
        this.interval = statIntervalOption;
        this.starCount = starCount;
        this.filledStarCount = filledStarCount;
        this.stat = stat;
    }

    @Override
    public final Object invoke() {
        // Each call wraps a new StatStarsContentLambda built from the values captured at construction.
        L0.a_2 composableLambda = new L0.a_2(-1565932329, new StatStarsContentLambda(this.interval, this.starCount, this.filledStarCount, this.stat), true);
        return com.bumptech.glide.c.K(composableLambda);
    }
}
