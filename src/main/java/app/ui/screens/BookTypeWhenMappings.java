/*
 * Builds a table, indexed by BookType ordinal, that gives 1 for Ebook, 2 for Audiobook and 3 for
 * EvmeRia.
 */
package app.ui.screens;

import com.dorbelia.core.models.BookType;

/** Maps {@link BookType} ordinals to branch indices for switching over book types. */
public abstract class BookTypeWhenMappings {
    /**
     * Sized to the number of BookType constants; any ordinal not assigned below stays 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BookType.values().length];
        // Each assignment sits in its own try block. If a constant is missing at run time, the
        // NoSuchFieldError only leaves that slot at 0 and the remaining entries are still filled.
        try {
            mapping[BookType.Ebook.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BookType.Audiobook.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BookType.EvmeRia.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
