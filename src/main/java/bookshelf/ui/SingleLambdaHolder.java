/*
 * Holds one shared L0.a_2 wrapping ShelfListItems.MEDIUM_SPACER under a fixed key.
 */
package bookshelf.ui;

public abstract class SingleLambdaHolder {
    public static final L0.a_2 lambdaSingle;

    static {
        lambdaSingle = new L0.a_2(-813089989, ShelfListItems.MEDIUM_SPACER, false);
    }
}
