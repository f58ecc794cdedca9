/*
 * Builds nine shared L0.a_2 instances at class initialization, each from an int, a content object
 * and false. Their sources are fields of ReaderPreviewContent and SettingsGroupB, plus two
 * singleton INSTANCE objects.
 */
package app.reader.ui;

public abstract class ReaderSettingKeys {

    public static final L0.a_2 fontKey = new L0.a_2(
            -2066462550,
            ReaderPreviewContent.footerBlock,
            false
    );

    public static final L0.a_2 lineHeightKey = new L0.a_2(
            1045487211,
            ReaderPreviewContent.dividerBlock,
            false
    );

    public static final L0.a_2 marginKey = new L0.a_2(
            -694683358,
            SettingsGroupB.marginBlock,
            false
    );

    public static final L0.a_2 themeKey = new L0.a_2(
            177268805,
            SettingsGroupB.themeBlock,
            false
    );

    public static final L0.a_2 brightnessKey = new L0.a_2(
            -1379771474,
            SettingsGroupB.brightnessBlock,
            false
    );

    public static final L0.a_2 columnKey = new L0.a_2(
            1374133297,
            SettingsGroupB.columnBlock,
            false
    );

    public static final L0.a_2 alignmentKey = new L0.a_2(
            -277338442,
            SettingsGroupB.alignmentBlock,
            false
    );



    /**
     * backgroundKey and animationKey take singleton INSTANCE objects rather than fields of
     * ReaderPreviewContent or SettingsGroupB.
     */
    public static final L0.a_2 backgroundKey = new L0.a_2(
            1939749412,
            ReaderSettingsBoxStateContent.INSTANCE,
            false
    );

    // constructed but not kept
    static {
        // Static initializers run in textual order, so this block runs after backgroundKey is
        // assigned and before animationKey. It still reads ReaderPreviewContent.badgeBlock and
        // runs the L0.a_2 constructor.
        new L0.a_2(
                -486477746,
                ReaderPreviewContent.badgeBlock,
                false
        );
    }

    public static final L0.a_2 animationKey = new L0.a_2(
            -810252035,
            ReaderSettingsBoxContent.INSTANCE,
            false
    );

    // constructed but not kept
    static {
        // This block runs last in class initialization, after animationKey, and it reads
        // ReaderPreviewContent.actionBlock.
        new L0.a_2(
                1413326503,
                ReaderPreviewContent.actionBlock,
                false
        );
    }
}
