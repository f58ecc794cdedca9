/*
 * Builds three L0.a_2 wrappers once, at class load, around the ReaderPreviewContent bodies filler,
 * spacerBlock and placeholderBlock, which are all empty bodies, each with its own fixed key.
 */
package app.reader.ui;

public abstract class ReaderSheetSingletons {
    public static final L0.a_2 fillerContent;
    public static final L0.a_2 spacerBlockContent;
    public static final L0.a_2 placeholderBlockContent;

    static {
        fillerContent = new L0.a_2(1883670669, ReaderPreviewContent.filler, false);
        spacerBlockContent = new L0.a_2(-205936572, ReaderPreviewContent.spacerBlock, false);
        placeholderBlockContent = new L0.a_2(1012495109, ReaderPreviewContent.placeholderBlock, false);
    }
}
