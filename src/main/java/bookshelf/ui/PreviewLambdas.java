/*
 * Holds two shared L0.a_2 values wrapping ShelfListItems.HEADER_ITEM and SMALL_SPACER under fixed
 * integer keys.
 */
package bookshelf.ui;

public abstract class PreviewLambdas {
    public static final L0.a_2 lambdaPrimary;
    public static final L0.a_2 lambdaSecondary;

    static {
        lambdaPrimary = new L0.a_2(-1355945408, ShelfListItems.HEADER_ITEM, false);
        lambdaSecondary = new L0.a_2(1775258171, ShelfListItems.SMALL_SPACER, false);
    }
}
