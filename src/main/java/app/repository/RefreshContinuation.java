/*
 * Resume state for AccountRepository.saveAppSettings; invokeSuspend records the result, flags
 * state and calls saveAppSettings back with this object.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public final AccountRepository owner;
    /**
     * An extra AccountRepository slot, separate from the final owner and not set by this class.
     */
    public AccountRepository repository;
    public Object result;
    public int state;

    public RefreshContinuation(AccountRepository organizationRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = organizationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.saveAppSettings(null, this);
    }
}
