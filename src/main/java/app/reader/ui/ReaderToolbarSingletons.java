package app.reader.ui;

/**
 * Built once at class load. Each wraps a shared ReaderPreviewContent instance.
 */
public abstract class ReaderToolbarSingletons {
    public static final L0.a_2 iconOnlyContent;
    public static final L0.a_2 textOnlyContent;

    static {
        iconOnlyContent = new L0.a_2(1480393606, ReaderPreviewContent.iconOnly, false);
        textOnlyContent = new L0.a_2(252084567, ReaderPreviewContent.textOnly, false);
    }
}
