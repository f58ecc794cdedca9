/*
 * Builds three L0.a_2 wrappers once, at class load, around the ReaderPreviewContent bodies
 * titleBlock, subtitleBlock and captionBlock. Each wrapper gets its own fixed integer key and the
 * flag false.
 */
package app.reader.ui;

public abstract class ReaderLabelSingletons {
    public static final L0.a_2 titleBlockContent;
    public static final L0.a_2 subtitleBlockContent;
    public static final L0.a_2 captionBlockContent;

    static {
        titleBlockContent = new L0.a_2(-675970378, ReaderPreviewContent.titleBlock, false);
        subtitleBlockContent = new L0.a_2(1138121744, ReaderPreviewContent.subtitleBlock, false);
        captionBlockContent = new L0.a_2(-1857542573, ReaderPreviewContent.captionBlock, false);
    }
}
