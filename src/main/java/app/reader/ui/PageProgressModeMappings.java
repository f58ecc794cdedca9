/*
 * Maps ReaderSettingsV2.PageProgressMode constants to switch keys by ordinal: Count to 1,
 * Percentage to 2, and any other constant to 0.
 */
package app.reader.ui;

import com.dorbelia.core.models.ReaderSettingsV2;

public abstract class PageProgressModeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ReaderSettingsV2.PageProgressMode.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is caught, so class loading
        // continues and that slot stays 0.
        try {
            mapping[ReaderSettingsV2.PageProgressMode.Count.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReaderSettingsV2.PageProgressMode.Percentage.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
