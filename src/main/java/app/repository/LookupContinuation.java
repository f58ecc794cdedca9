/*
 * Resume state for StatsRepository.sendAudiobookStat; invokeSuspend records the result and calls
 * sendAudiobookStat back with itself as continuation.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {
    public final StatsRepository owner;
    public Object result;
    public int state;

    public LookupContinuation(StatsRepository statsRepository, Continuation continuation) {
        super(continuation);
        this.owner = statsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting Integer.MIN_VALUE in state flags the call as a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.owner.sendAudiobookStat(null, this);
    }
}
