/*
 * Holds three lookups from enum position to case number, built once when the class loads:
 * $EnumSwitchMapping$0 for StatIntervalOption, $EnumSwitchMapping$1 for GraphSpotStyle and
 * $EnumSwitchMapping$2 for BookType. Any constant not assigned keeps the value 0. These numbers
 * belong to this class only: BookTypeSwitchMapping numbers BookType differently, with Ebook 1 and
 * Audiobook 2, so the arrays cannot be swapped.
 */
package app.groups.ui;

import X5.GraphSpotStyle;
import com.dorbelia.core.models.BookType;
import com.dorbelia.core.models.StatIntervalOption;

public abstract class StatsEnumSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        int[] intervalMapping = new int[StatIntervalOption.values().length];
        try {
            // Week becomes 1, Month 2 and SchoolYear 3; every other StatIntervalOption stays 0.
            // Catching NoSuchFieldError keeps class loading going when a named constant no longer
            // exists, leaving its slot at 0.
            intervalMapping[StatIntervalOption.Week.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            intervalMapping[StatIntervalOption.Month.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            intervalMapping[StatIntervalOption.SchoolYear.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = intervalMapping;
        int[] shapeMapping = new int[GraphSpotStyle.values().length];
        // These entries use fixed indices instead of ordinals, so they depend on GraphSpotStyle's
        // declaration order: index 0 maps to 1, 2 to 2, 1 to 3 and 3 to 4. With fewer than four
        // constants, the ArrayIndexOutOfBoundsException thrown here is not caught.
        try {
            GraphSpotStyle circle = GraphSpotStyle.Circle;
            shapeMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            GraphSpotStyle circle = GraphSpotStyle.Circle;
            shapeMapping[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            GraphSpotStyle circle = GraphSpotStyle.Circle;
            shapeMapping[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            GraphSpotStyle circle = GraphSpotStyle.Circle;
            shapeMapping[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = shapeMapping;
        int[] bookTypeMapping = new int[BookType.values().length];
        try {
            // Audiobook becomes 1, Ebook 2, EvmeRia 3 and Unknown 4; all other BookType constants
            // stay 0.
            bookTypeMapping[BookType.Audiobook.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            bookTypeMapping[BookType.Ebook.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            bookTypeMapping[BookType.EvmeRia.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            bookTypeMapping[BookType.Unknown.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$2 = bookTypeMapping;
    }
}
