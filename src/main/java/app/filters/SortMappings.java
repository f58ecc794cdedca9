/*
 * Maps enum ordinals to small case numbers. $EnumSwitchMapping$0 gives index 0 the value 1, and
 * $EnumSwitchMapping$1 numbers Sort.Title, Author, PublishDate and Lix as 1 to 4.
 */
package app.filters;

import app.ui.state.DisplayMode;

import com.dorbelia.core.models.Sort;

public abstract class SortMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized to the enum's length, so any index not set below keeps the array default 0.
        int[] modeMapping = new int[DisplayMode.values().length];
        try {
            modeMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = modeMapping;
        int[] sortMapping = new int[Sort.values().length];
        try {
            // Each entry is set in its own try, so a NoSuchFieldError for one constant leaves the
            // others set.
            sortMapping[Sort.Title.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sortMapping[Sort.Author.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sortMapping[Sort.PublishDate.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sortMapping[Sort.Lix.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = sortMapping;
    }
}
