/*
 * Continuation for BookProgressRepository.setListenAndReadProgress that, once the awaited work
 * completes, keeps the result and calls that method back with itself.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExpireContinuation extends ContinuationImpl {
    public Object result;
    public final BookProgressRepository owner;
    public int state;

    public ExpireContinuation(BookProgressRepository organizationSessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = organizationSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state sets this re-entry apart from an ordinary first call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.setListenAndReadProgress(null, this);
    }
}
