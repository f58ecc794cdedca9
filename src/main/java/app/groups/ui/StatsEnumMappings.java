/*
 * Builds two ordinal lookup tables in a static initializer, one sized to GroupStatField and one to
 * StatIntervalOption, whose entries map constants to small case numbers; unlisted slots stay 0.
 */
package app.groups.ui;

import app.group.GroupStatField;
import com.dorbelia.core.models.StatIntervalOption;

public abstract class StatsEnumMappings {
    /**
     * Slots 0 to 3 get 2, 1, 3 and 4; the table must have at least four entries, or the
     * initializer throws ArrayIndexOutOfBoundsException, which the catches do not handle.
     */
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Each slot is filled on its own so a missing enum constant leaves the rest intact
        int[] sortMapping = new int[GroupStatField.values().length];
        try {
            GroupStatField option = GroupStatField.Name;
            sortMapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            GroupStatField option = GroupStatField.Name;
            sortMapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            GroupStatField option = GroupStatField.Name;
            sortMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            GroupStatField option = GroupStatField.Name;
            sortMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = sortMapping;
        // Day's ordinal maps to 1 and SchoolYear's to 2, so any other interval reads as 0.
        int[] intervalMapping = new int[StatIntervalOption.values().length];
        try {
            intervalMapping[StatIntervalOption.Day.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            intervalMapping[StatIntervalOption.SchoolYear.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = intervalMapping;
    }
}
