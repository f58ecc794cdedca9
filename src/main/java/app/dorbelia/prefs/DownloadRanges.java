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
        ranges = kotlin.collections.CollectionsKt.listOf(new Cc.j_2[]{new Cc.j_2(0, 3, 1), new Cc.j_2(4, 6, 1), new Cc.j_2(7, 9, 1), new Cc.j_2(10, 13, 1), new Cc.j_2(14, 16, 1), new Cc.j_2(17, 99, 1)});
        new Cc.j_2(0, 0, 1);
        // Single values from 1 to 10, then wider ranges that share endpoints; 15, for example,
        // lies in both 10-15 and 15-20.
        progressRanges = kotlin.collections.CollectionsKt.listOf(new Cc.j_2[]{new Cc.j_2(1, 1, 1), new Cc.j_2(2, 2, 1), new Cc.j_2(3, 3, 1), new Cc.j_2(4, 4, 1), new Cc.j_2(5, 5, 1), new Cc.j_2(6, 6, 1), new Cc.j_2(7, 7, 1), new Cc.j_2(8, 8, 1), new Cc.j_2(9, 9, 1), new Cc.j_2(10, 10, 1), new Cc.j_2(10, 15, 1), new Cc.j_2(15, 20, 1), new Cc.j_2(20, 25, 1), new Cc.j_2(25, 30, 1), new Cc.j_2(30, 40, 1), new Cc.j_2(40, 50, 1), new Cc.j_2(50, 60, 1)});
        defaultState = fb.c.o0(new DefaultValueSupplier(29));
    }

    /** The age buckets (ranges) as the search filters read them; set after the static block fills ranges. */
    @SuppressWarnings("unchecked")
    public static final List<Cc.j_2> ageRanges = (List<Cc.j_2>) ranges;

    /** The Lix buckets (progressRanges: 1 to 10, then 10-15 ... 50-60) as the filter's Lix chips (LixFilterContent) read them. */
    @SuppressWarnings("unchecked")
    public static final List<Cc.j_2> lixRanges = (List<Cc.j_2>) progressRanges;

    /** The sort choices (defaultState's list) as the search filter's sort chips read them. */
    @SuppressWarnings("unchecked")
    public static final kotlin.Lazy<List<kotlin.Pair<com.dorbelia.core.models.Sort, com.dorbelia.core.models.SortOrder>>> sortOptions = (kotlin.Lazy) defaultState;
}
