/*
 * Builds, once at class load, an array indexed by BookmarkColor ordinal that holds 1 for Pink, 2
 * for Green and 0 for every other color.
 */
package app.ui.screens;

import com.dorbelia.core.models.BookmarkColor;

/**
 * Switch table from BookmarkColor ordinals to branch numbers.
 */
public abstract class BookmarkColorMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BookmarkColor.values().length];
        // A NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0.
        try {
            mapping[BookmarkColor.Pink.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BookmarkColor.Green.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
