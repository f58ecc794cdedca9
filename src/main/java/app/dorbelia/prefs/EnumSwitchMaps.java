/*
 * Maps enum ordinals to small case numbers so that a switch can branch on an int. Each array is
 * sized to its enum's current constant count. A slot holds 1 and up for the listed constants and 0
 * for any other constant.
 */
package app.dorbelia.prefs;

import com.dorbelia.core.models.BookType;
import com.dorbelia.core.models.DownloadState;

/**
 * Ordinal lookup tables for switches over {@link BookType} and {@link DownloadState}.
 */
public abstract class EnumSwitchMaps {

    /**
     * Indexed by BookType ordinal: Audiobook maps to 1, and every other constant maps to 0.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Indexed by DownloadState ordinal: Finished 1, NotStarted 2, Downloading 3, Error 4,
     * Cancelled 5, and any other constant 0.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Constants missing at runtime are left unmapped.
        int[] bookTypes = new int[BookType.values().length];
        try {
            bookTypes[BookType.Audiobook.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = bookTypes;
        int[] downloadStates = new int[DownloadState.values().length];
        try {
            downloadStates[DownloadState.Finished.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            downloadStates[DownloadState.NotStarted.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            downloadStates[DownloadState.Downloading.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            downloadStates[DownloadState.Error.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            downloadStates[DownloadState.Cancelled.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$1 = downloadStates;
    }
}
