/*
 * Suspension state for LibraryCardsRepository.searchAffiliations; its constructor takes a plain
 * Continuation, and invokeSuspend saves the result and calls searchAffiliations again with this
 * object.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataSourceContinuation extends ContinuationImpl {
    public LibraryCardsRepository entry;
    public final LibraryCardsRepository owner;
    public Object result;
    public int label;

    public DataSourceContinuation(LibraryCardsRepository libraryCardRepository, Continuation continuation) {
        super(continuation);
        this.owner = libraryCardRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on re-entry, so the method has to use the state kept here.
        return this.owner.searchAffiliations(null, this);
    }
}
