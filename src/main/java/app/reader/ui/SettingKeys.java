/*
 * Holds two shared L0.a_2 instances, one from ReaderPreviewContent.headerBlock and one from
 * SettingsGroupB.settingsBlock, each created with false.
 */
package app.reader.ui;

public abstract class SettingKeys {

    public static final L0.a_2 headerBlockLambda = new L0.a_2(
            2105894086,
            ReaderPreviewContent.headerBlock,
            false
    );

    public static final L0.a_2 settingsGroupBLambda = new L0.a_2(
            2027901456,
            SettingsGroupB.settingsBlock,
            false
    );
}
