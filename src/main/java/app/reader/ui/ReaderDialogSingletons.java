/*
 * Builds two L0.a_2 wrappers once, at class load, around the ReaderPreviewContent bodies
 * emptyBlock and iconWithTitle, each with its own fixed integer key.
 */
package app.reader.ui;

public abstract class ReaderDialogSingletons {
    public static final L0.a_2 emptyBlockContent;
    public static final L0.a_2 iconWithTitleContent;

    static {
        emptyBlockContent = new L0.a_2(1948484959, ReaderPreviewContent.emptyBlock, false);
        iconWithTitleContent = new L0.a_2(560812756, ReaderPreviewContent.iconWithTitle, false);
    }
}
