/*
 * Builds two lookup tables when the class loads. They map enum ordinals to fixed numbers: Font to
 * 1 through 4 and ReaderFileFormat to 1 and 2. A lookup by ordinal therefore gives the same number
 * even if the enum order changes.
 */
package app.reader;

import com.dorbelia.core.models.ReaderFileFormat;
import com.dorbelia.core.models.ReaderSettingsV2;

// Ordinal-to-case tables for switches over the reader font and file format.
public abstract class ReaderEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized to the number of constants, so an ordinal with no entry reads as 0. For example, a
        // fifth Font constant would map to 0.
        int[] fontMapping = new int[ReaderSettingsV2.Font.values().length];
        try {
            // Each entry is guarded. If the constant is missing at run time, NoSuchFieldError is
            // swallowed and that slot stays 0.
            fontMapping[ReaderSettingsV2.Font.OpenDyslexic.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            fontMapping[ReaderSettingsV2.Font.Georgia.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            fontMapping[ReaderSettingsV2.Font.Roboto.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            fontMapping[ReaderSettingsV2.Font.None.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = fontMapping;
        // Built the same way as the font table. Any ReaderFileFormat other than EPUB and PDF maps
        // to 0.
        int[] formatMapping = new int[ReaderFileFormat.values().length];
        try {
            formatMapping[ReaderFileFormat.EPUB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            formatMapping[ReaderFileFormat.PDF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = formatMapping;
    }
}
