package app.main;

import com.dorbelia.core.models.BookType;

/* Maps BookType ordinals to switch case indices. */
public abstract class BookTypeSwitchMap {
    /**
     * Indexed by BookType ordinal: Ebook gives 1, Audiobook 2 and EvmeRia 3. Any other constant
     * stays 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BookType.values().length];
        // A constant absent at runtime leaves its entry at 0 instead of failing class
        // initialization.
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
