/*
 * Builds, once at class initialization, a lookup from each BookshelfType ordinal to a small branch
 * number.
 */
package bookshelf.ui;

import com.dorbelia.core.models.BookshelfType;

// Maps BookshelfType ordinals to the branch indexes used by switches over the type.
public abstract class BookshelfTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() so every ordinal has a slot; any constant not assigned below keeps
        // 0.
        int[] mapping = new int[BookshelfType.values().length];
        try {
            // Each store sits in its own try, so a constant missing at runtime raises a
            // NoSuchFieldError that is swallowed, leaving that slot 0 instead of failing
            // initialization.
            mapping[BookshelfType.Theme.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BookshelfType.Collection.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BookshelfType.Standard.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BookshelfType.Genre.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
