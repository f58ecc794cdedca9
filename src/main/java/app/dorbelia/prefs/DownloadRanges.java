package app.dorbelia.prefs;

import app.main.DefaultValueSupplier;
import java.util.List;

public abstract class DownloadRanges {

    public static final List ranges;
    public static final List progressRanges;
    public static final kotlin.Lazy defaultState;

    static {
        // Six buckets with no gaps or overlaps, covering 0 to 99: 0-3, 4-6, 7-9, 10-13, 14-16 and
        // 17-99.
        ranges = kotlin.collections.CollectionsKt.listOf(new kotlin.ranges.IntRange[]{new kotlin.ranges.IntRange(0, 3), new kotlin.ranges.IntRange(4, 6), new kotlin.ranges.IntRange(7, 9), new kotlin.ranges.IntRange(10, 13), new kotlin.ranges.IntRange(14, 16), new kotlin.ranges.IntRange(17, 99)});
        new kotlin.ranges.IntRange(0, 0);
        // Single values from 1 to 10, then wider ranges that share endpoints; 15, for example,
        // lies in both 10-15 and 15-20.
        progressRanges = kotlin.collections.CollectionsKt.listOf(new kotlin.ranges.IntRange[]{new kotlin.ranges.IntRange(1, 1), new kotlin.ranges.IntRange(2, 2), new kotlin.ranges.IntRange(3, 3), new kotlin.ranges.IntRange(4, 4), new kotlin.ranges.IntRange(5, 5), new kotlin.ranges.IntRange(6, 6), new kotlin.ranges.IntRange(7, 7), new kotlin.ranges.IntRange(8, 8), new kotlin.ranges.IntRange(9, 9), new kotlin.ranges.IntRange(10, 10), new kotlin.ranges.IntRange(10, 15), new kotlin.ranges.IntRange(15, 20), new kotlin.ranges.IntRange(20, 25), new kotlin.ranges.IntRange(25, 30), new kotlin.ranges.IntRange(30, 40), new kotlin.ranges.IntRange(40, 50), new kotlin.ranges.IntRange(50, 60)});
        defaultState = fb.c.o0(new DefaultValueSupplier(29));
    }

    /** The age buckets (ranges) as the search filters read them; set after the static block fills ranges. */
    @SuppressWarnings("unchecked")
    public static final List<kotlin.ranges.IntRange> ageRanges = (List<kotlin.ranges.IntRange>) ranges;

    /** The Lix buckets (progressRanges: 1 to 10, then 10-15 ... 50-60) as the filter's Lix chips (LixFilterContent) read them. */
    @SuppressWarnings("unchecked")
    public static final List<kotlin.ranges.IntRange> lixRanges = (List<kotlin.ranges.IntRange>) progressRanges;

    /** The sort choices (defaultState's list) as the search filter's sort chips read them. */
    @SuppressWarnings("unchecked")
    public static final kotlin.Lazy<List<kotlin.Pair<com.dorbelia.core.models.Sort, com.dorbelia.core.models.SortOrder>>> sortOptions = (kotlin.Lazy) defaultState;
}
