/*
 * Maps SearchRequestType ordinals to switch case numbers: PartOfSeries gets 1, Author 2 and
 * Related 3, and every other constant keeps 0.
 */
package app.search2;

import com.dorbelia.core.models.SearchRequestType;

public abstract class SearchRequestSwitchMap
{
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SearchRequestType.values().length];
        // Each assignment has its own try block, so a constant missing at runtime leaves only its
        // own entry at 0 while the others still get their numbers.
        try {
            mapping[SearchRequestType.PartOfSeries.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchRequestType.Author.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchRequestType.Related.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
