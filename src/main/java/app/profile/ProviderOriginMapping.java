/*
 * Builds a table from ProviderOrigin ordinals to switch case numbers. The first listed constant
 * maps to 1, the second to 2, and the rest stay 0.
 */
package app.profile;

import com.dorbelia.core.models.ProviderOrigin;

public abstract class ProviderOriginMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ProviderOrigin.values().length];
        // If the runtime enum lacks a constant, NoSuchFieldError is caught and that slot stays 0.
        try {
            iArr[ProviderOrigin.UNILogin.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProviderOrigin.Skolon.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
