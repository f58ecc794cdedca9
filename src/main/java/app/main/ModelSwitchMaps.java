package app.main;

import app.account.NavigationCommand;
import com.dorbelia.core.models.BookType;

/* Maps BookType and NavigationCommand ordinals to switch case indices. */
public abstract class ModelSwitchMaps {
    /**
     * Indexed by BookType ordinal: Audiobook gives 1, Ebook 2 and EvmeRia 3, an order that
     * differs from BookTypeSwitchMap. Unlisted constants stay 0.
     */
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] bookTypeMapping = new int[BookType.values().length];
        try {
            bookTypeMapping[BookType.Audiobook.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bookTypeMapping[BookType.Ebook.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            bookTypeMapping[BookType.EvmeRia.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = bookTypeMapping;
        // Entries 1 and 0 are written by fixed index and give cases 1 and 2, so NavigationCommand
        // needs at least two constants.
        int[] navigationMapping = new int[NavigationCommand.values().length];
        try {
            NavigationCommand command = NavigationCommand.PopBackStack;
            navigationMapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            NavigationCommand command = NavigationCommand.PopBackStack;
            navigationMapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = navigationMapping;
    }
}
