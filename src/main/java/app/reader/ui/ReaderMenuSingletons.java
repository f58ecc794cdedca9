/*
 * Builds a single L0.a_2 wrapper at class load around ReaderPreviewContent.iconRow.
 */
package app.reader.ui;

public abstract class ReaderMenuSingletons {
    public static final L0.a_2 iconRowContent;

    static {
        iconRowContent = new L0.a_2(-526730273, ReaderPreviewContent.iconRow, false);
    }
}
