/*
 * Maps SearchField ordinals to switch case numbers: Genre gets 1 and every other constant keeps 0.
 */
package app.search2;

import com.dorbelia.core.models.SearchField;

public abstract class SearchFieldSwitchMap
{
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SearchField.values().length];
        // If Genre is missing from the runtime enum, the NoSuchFieldError is swallowed and every
        // entry stays 0.
        try {
            mapping[SearchField.Genre.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
