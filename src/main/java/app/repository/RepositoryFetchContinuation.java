/*
 * Another continuation for SettingsMapper.invoke, storing the awaited outcome and calling invoke
 * back with null and itself when resumed.
 */
package app.repository;

import app.paging.SettingsMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryFetchContinuation extends ContinuationImpl {
    public Object result;
    public final SettingsMapper repository;
    public int label;

    public RepositoryFetchContinuation(SettingsMapper booksRepository, Continuation continuation) {
        super(continuation);
        this.repository = booksRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the call as a resume of a paused invoke.
        this.label |= Integer.MIN_VALUE;
        return this.repository.invoke(null, this);
    }
}
