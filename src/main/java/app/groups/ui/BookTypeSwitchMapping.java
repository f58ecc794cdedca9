/*
 * Holds a lookup from BookType ordinal to case number: Ebook gives 1, Audiobook gives 2 and every
 * other constant gives 0. Each try block leaves its slot at 0 when that constant is missing at run
 * time.
 */
package app.groups.ui;

import com.dorbelia.core.models.BookType;

public abstract class BookTypeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BookType.values().length];
        try {
            mapping[BookType.Ebook.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BookType.Audiobook.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
