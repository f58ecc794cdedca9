package app.avatar;

import com.dorbelia.core.models.AvatarHairStyle;

// Switch table used by when-expressions over AvatarHairStyle.
public abstract class AvatarHairStyleMapping {
    /**
     * Indexed by AvatarHairStyle ordinal: NoHair, Long and Short map to 1, 2 and 3, and any other
     * constant maps to 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AvatarHairStyle.values().length];
        try {
            // If the loaded enum lacks this constant, the NoSuchFieldError is caught and that
            // entry stays 0, so the table is still built.
            mapping[AvatarHairStyle.NoHair.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AvatarHairStyle.Long.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AvatarHairStyle.Short.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
