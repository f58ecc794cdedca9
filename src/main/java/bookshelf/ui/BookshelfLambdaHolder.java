/*
 * Holds three shared L0.a_2 values built once at class initialization, each pairing a fixed
 * integer key with a ShelfListItems or PlaceholderContent body.
 */
package bookshelf.ui;

public abstract class BookshelfLambdaHolder {
    public static final L0.a_2 lambdaFour;
    public static final L0.a_2 lambdaFive;
    public static final L0.a_2 lambdaSix;

    static {
        lambdaFour = new L0.a_2(830990743, ShelfListItems.XLARGE_SPACER, false);
        lambdaFive = new L0.a_2(412161523, ShelfListItems.FOOTER_ITEM, false);
        lambdaSix = new L0.a_2(1763699230, PlaceholderContent.variantTwo, false);
    }
}
