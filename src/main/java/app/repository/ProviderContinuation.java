/*
 * State of BookProgressRepository.getListenAndReadProgress during suspension, with slots for an
 * access token and a session; resuming stores the result and runs getListenAndReadProgress again
 * with itself.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderContinuation extends ContinuationImpl {
    public String accessToken;
    public Object result;
    public BookProgressRepository session;
    public final BookProgressRepository owner;
    public int state;

    public ProviderContinuation(BookProgressRepository organizationSessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = organizationSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The flagged state marks this call as a continuation rather than a new start.
        this.state |= Integer.MIN_VALUE;
        return this.owner.getListenAndReadProgress(null, this);
    }
}
