/*
 * Orders group-stat rows by a field chosen through a fixed integer key, for use with sorting APIs
 * that take a Comparator. Each key fixes both the element type the arguments are cast to and
 * whether they reach the helper in call order or swapped, which inverts the result. Mixing element
 * types with a key throws ClassCastException.
 */
package app.groups.ui;

import com.dorbelia.core.models.OpenedBookData;
import com.dorbelia.core.models.RtdbGroupStatsPerson;
import java.util.Comparator;
import kotlin.Pair;
import org.joda.time.DateTime;

public final class StatsComparator implements Comparator {

    /**
     * Keys 0 to 11 have their own branches; any other value behaves like key 1.
     */
    public final int key;

    public StatsComparator(int key) {
        this.key = key;
    }

    @Override
    public final int compare(Object t, Object t2) {
        switch (key) {
            case 0 -> {
                // Keys 0, 5 and 9 pass display names in call order, so they share one ordering.
                return com.bumptech.glide.c.s(((RtdbGroupStatsPerson) t).getDisplayName(), ((RtdbGroupStatsPerson) t2).getDisplayName());
            }
            case 1 -> {
                // Arguments are swapped, so compare(a, b) returns the helper's result for (b, a);
                // with a at 50 seconds and b at 80, the helper sees (80, 50).
                return com.bumptech.glide.c.s(((RtdbGroupStatsPerson) t2).getSecondsRead(), ((RtdbGroupStatsPerson) t).getSecondsRead());
            }
            case 2 -> {
                // Stars here and day streak under key 3 use the same swapped order as seconds
                // read.
                return com.bumptech.glide.c.s(((RtdbGroupStatsPerson) t2).getStars(), ((RtdbGroupStatsPerson) t).getStars());
            }
            case 3 -> {
                return com.bumptech.glide.c.s(((RtdbGroupStatsPerson) t2).getDayStreak(), ((RtdbGroupStatsPerson) t).getDayStreak());
            }
            case 4 -> {
                // Only this key casts to OpenedBookData, comparing opened counts with the
                // arguments swapped.
                return com.bumptech.glide.c.s(((OpenedBookData) t2).getOpenedCount(), ((OpenedBookData) t).getOpenedCount());
            }
            case 5 -> {
                return com.bumptech.glide.c.s(((RtdbGroupStatsPerson) t).getDisplayName(), ((RtdbGroupStatsPerson) t2).getDisplayName());
            }
            case 6 -> {
                // Cases 6 to 8 compare the DateTime held in Pair.first, with arguments swapped as
                // in the numeric cases.
                DateTime dateTime = (DateTime) ((Pair) t2).getFirst();
                DateTime dateTime2 = (DateTime) ((Pair) t).getFirst();
                return com.bumptech.glide.c.s(dateTime, dateTime2);
            }
            case 7 -> {
                DateTime dateTime = (DateTime) ((Pair) t2).getFirst();
                DateTime dateTime2 = (DateTime) ((Pair) t).getFirst();
                return com.bumptech.glide.c.s(dateTime, dateTime2);
            }
            case 8 -> {
                DateTime dateTime = (DateTime) ((Pair) t2).getFirst();
                DateTime dateTime2 = (DateTime) ((Pair) t).getFirst();
                return com.bumptech.glide.c.s(dateTime, dateTime2);
            }
            case 9 -> {
                return com.bumptech.glide.c.s(((RtdbGroupStatsPerson) t).getDisplayName(), ((RtdbGroupStatsPerson) t2).getDisplayName());
            }
            case 10 -> {
                // Cases 10 and 11 compare the Integer held in Pair.first, with arguments swapped.
                Integer num = (Integer) ((Pair) t2).getFirst();
                Integer num2 = (Integer) ((Pair) t).getFirst();
                return com.bumptech.glide.c.s(num, num2);
            }
            case 11 -> {
                Integer num = (Integer) ((Pair) t2).getFirst();
                Integer num2 = (Integer) ((Pair) t).getFirst();
                return com.bumptech.glide.c.s(num, num2);
            }
            default -> {
                // Matches key 1, so unknown keys sort by seconds read.
                return com.bumptech.glide.c.s(((RtdbGroupStatsPerson) t2).getSecondsRead(), ((RtdbGroupStatsPerson) t).getSecondsRead());
            }
        }
    }
}
