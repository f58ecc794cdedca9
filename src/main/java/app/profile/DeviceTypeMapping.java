/*
 * Builds a table that turns each DeviceType ordinal into a switch label from 1 to 4, leaving 0 for
 * any constant not listed.
 */
package app.profile;

import com.dorbelia.core.models.DeviceType;

// Maps DeviceType ordinals to switch case indices.
public abstract class DeviceTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DeviceType.values().length];
        // Each entry catches NoSuchFieldError, so a constant missing at run time leaves its slot
        // at 0 instead of failing class initialisation.
        try {
            mapping[DeviceType.IOS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeviceType.Android.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeviceType.Web.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeviceType.Invalid.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
