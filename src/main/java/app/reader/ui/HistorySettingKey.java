/*
 * Holds one shared L0.a_2 built from ReaderPreviewContent.chipBlock with false.
 */
package app.reader.ui;

public abstract class HistorySettingKey {

    public static final L0.a_2 historyKey = new L0.a_2(
            516827823,
            ReaderPreviewContent.chipBlock,
            false
    );

}
