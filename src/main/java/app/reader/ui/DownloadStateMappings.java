/*
 * Maps DownloadState constants to switch keys by ordinal: Finished to 1, Downloading to 2, and any
 * other constant to 0.
 */
package app.reader.ui;

import com.dorbelia.core.models.DownloadState;

public abstract class DownloadStateMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DownloadState.values().length];
        // Catching NoSuchFieldError lets the class load even when a constant is absent at run
        // time; that slot stays 0.
        try {
            mapping[DownloadState.Finished.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DownloadState.Downloading.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
