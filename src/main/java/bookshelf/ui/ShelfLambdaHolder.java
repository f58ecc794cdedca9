/*
 * Holds three shared L0.a_2 values built at class initialization: two wrap PlaceholderContent
 * variants 0 and 1, and one wraps ShelfListItems.LARGE_SPACER.
 */
package bookshelf.ui;

public abstract class ShelfLambdaHolder {
    public static final L0.a_2 lambdaOne;
    public static final L0.a_2 lambdaTwo;
    public static final L0.a_2 lambdaThree;

    static {
        lambdaOne = new L0.a_2(
                2080607075,
                PlaceholderContent.variantZero, false);
        lambdaTwo = new L0.a_2(
                2327640,
                ShelfListItems.LARGE_SPACER, false);
        lambdaThree = new L0.a_2(
                -1709397211,
                PlaceholderContent.variantOne, false);
    }
}
