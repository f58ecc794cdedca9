/*
 * Builds a table from Gender ordinals to switch case numbers: Male maps to 1, Female to 2, Other
 * to 3, and any other slot stays 0.
 */
package app.profile;

import com.dorbelia.core.models.Gender;

public abstract class GenderMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Gender.values().length];
        // If the runtime enum lacks a constant, NoSuchFieldError is caught and that slot stays 0,
        // as for each entry.
        try {
            iArr[Gender.Male.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Gender.Female.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[Gender.Other.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
