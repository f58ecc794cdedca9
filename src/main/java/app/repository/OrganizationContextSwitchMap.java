/*
 * Maps each OrganizationContext ordinal to a small switch index, Education 1, Library 2 and
 * Unknown 3, so code can switch on $EnumSwitchMapping$0[context.ordinal()].
 */
package app.repository;

import com.dorbelia.core.models.OrganizationContext;

public abstract class OrganizationContextSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the enum at runtime, so any other constant gets a slot that stays 0.
        int[] mapping = new int[OrganizationContext.values().length];
        // a constant missing at runtime is skipped
        try {
            mapping[OrganizationContext.Education.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrganizationContext.Library.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrganizationContext.Unknown.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
