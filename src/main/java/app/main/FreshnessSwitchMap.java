/*
 * Table indexed by AppVersionFreshness ordinal for switch statements: BelowMinimum gives 1,
 * BelowRecommended 2 and FreshEnough 3, and any other constant stays 0. Each store is wrapped in
 * its own try, so one missing constant leaves only its own slot at 0.
 */
package app.main;

import com.dorbelia.core.models.AppVersionFreshness;

/* Maps AppVersionFreshness ordinals to switch case indices. */
public abstract class FreshnessSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AppVersionFreshness.values().length];
        try {
            mapping[AppVersionFreshness.BelowMinimum.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppVersionFreshness.BelowRecommended.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppVersionFreshness.FreshEnough.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
