/*
 * Pause-and-resume state for AccountRepository.updateUserProfile; on resumption it saves the
 * outcome, flags label and re-enters updateUserProfile with itself.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {
    public int label;
    /**
     * An AccountRepository slot that this class never assigns.
     */
    public AccountRepository organizationContext;
    public final AccountRepository owner;
    public Object result;

    public DeleteContinuation(AccountRepository organizationContextSwitchMap, ContinuationImpl continuation) {
        super(continuation);
        this.owner = organizationContextSwitchMap;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateUserProfile(null, this);
    }
}
