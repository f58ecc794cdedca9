/*
 * Builds, once at class load, an array indexed by BookType ordinal that holds 1 for Ebook, 2 for
 * Audiobook and 0 otherwise.
 */
package app.ui.screens;

import com.dorbelia.core.models.BookType;

/**
 * Switch table from BookType ordinals to branch numbers.
 */
public abstract class BookTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BookType.values().length];
        // If a constant is missing at runtime, its slot simply stays 0.
        try {
            mapping[BookType.Ebook.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BookType.Audiobook.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
