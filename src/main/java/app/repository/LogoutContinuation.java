/*
 * Continuation of BookProgressRepository.setBookProgress: when the awaited step completes it keeps
 * the outcome and reruns setBookProgress with this object.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LogoutContinuation extends ContinuationImpl {
    public final BookProgressRepository owner;
    public Object result;
    public int state;

    public LogoutContinuation(BookProgressRepository organizationSessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = organizationSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes null for the first parameter; once the sign bit is set the method relies
        // on this object.
        return this.owner.setBookProgress(null, this);
    }
}
