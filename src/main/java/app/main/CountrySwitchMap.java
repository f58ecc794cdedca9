/*
 * Table indexed by Country ordinal for switch statements: Dk gives 1, De 2 and No 3, and other
 * constants stay 0. Each store has its own try, so a constant missing at run time leaves only its
 * own slot at 0.
 */
package app.main;

import com.dorbelia.core.models.Country;

/* Maps Country ordinals to switch case indices. */
public abstract class CountrySwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Country.values().length];
        try {
            mapping[Country.Dk.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Country.De.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Country.No.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
