/*
 * Suspension state for AccountRepository.updateEmail, built around a plain Continuation; resuming
 * stores the result and calls updateEmail again with itself.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public final AccountRepository owner;
    /**
     * A mutable AccountRepository slot, separate from owner and not assigned here.
     */
    public AccountRepository repository;
    public Object result;
    public int state;

    public SaveContinuation(AccountRepository organizationRepository, Continuation continuation) {
        super(continuation);
        this.owner = organizationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.updateEmail(null, this);
    }
}
