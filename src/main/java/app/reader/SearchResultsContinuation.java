/*
 * Keeps the state of ReaderSearchController.mapResultsToTexts while it is paused. It holds two
 * maps, an Iterator and the current SearchResultItem, which lets the method continue partway
 * through the results.
 */
package app.reader;

public final class SearchResultsContinuation extends continuations.BaseContinuation {
    public java.util.Map mapping;
    public java.util.Map texts;
    public java.lang.Object result;
    public int label;
    public java.util.Iterator iterator;
    public com.colibrio.readingsystem.base.SearchResultItem item;
    public app.reader.ReaderSearchController searchController;
    public final app.reader.ReaderSearchController owner;

    public SearchResultsContinuation(app.reader.ReaderSearchController owner, continuations.BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with null and 0 in place of the real arguments, so the resumed call must take
        // them from these fields.
        return owner.mapResultsToTexts(null, 0, this);
    }
}
