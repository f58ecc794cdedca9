/*
 * Builds two lookup tables at class load that turn an enum constant's ordinal into a fixed case
 * number. $EnumSwitchMapping$0 covers LineSpacing (Small 1, Medium 2, Large 3).
 * $EnumSwitchMapping$1 covers Font (Georgia 1, OpenDyslexic 2, Roboto 3, None 4). Any slot not
 * written keeps the default 0.
 */
package app.reader.ui;

import com.dorbelia.core.models.ReaderSettingsV2;

public abstract class ReaderSettingsEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized from values().length, so every ordinal has a slot even if constants are added
        // later.
        int[] lineSpacingMap = new int[ReaderSettingsV2.LineSpacing.values().length];
        // Each entry sits in its own try block, so a constant missing at run time
        // (NoSuchFieldError) leaves only that slot at 0 while the other entries still fill in.
        try {
            lineSpacingMap[ReaderSettingsV2.LineSpacing.Small.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            lineSpacingMap[ReaderSettingsV2.LineSpacing.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            lineSpacingMap[ReaderSettingsV2.LineSpacing.Large.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = lineSpacingMap;
        int[] fontMap = new int[ReaderSettingsV2.Font.values().length];
        try {
            // The stored number is tied to the constant, not its position: Georgia maps to 1
            // wherever it sits in Font.
            fontMap[ReaderSettingsV2.Font.Georgia.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            fontMap[ReaderSettingsV2.Font.OpenDyslexic.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            fontMap[ReaderSettingsV2.Font.Roboto.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            fontMap[ReaderSettingsV2.Font.None.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = fontMap;
    }
}
