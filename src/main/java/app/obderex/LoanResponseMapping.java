/*
 * Builds, once at class load, an int array indexed by LoanResponseType ordinal that maps five
 * constants to 1 through 5; every other constant keeps 0.
 */
package app.obderex;

import com.dorbelia.core.models.LoanResponseType;

// Maps LoanResponseType ordinals to switch case indices
public abstract class LoanResponseMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LoanResponseType.values().length];
        // Each lookup sits in its own try, so a constant absent at run time raises
        // NoSuchFieldError only for that entry and the rest still get mapped.
        try {
            mapping[LoanResponseType.MonthlyLimitExceeded.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoanResponseType.ConcurrentLimitExceeded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoanResponseType.Wishable.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoanResponseType.Reservable.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoanResponseType.Unavailable.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
