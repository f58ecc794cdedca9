/*
 * Continuation for AccountRepository.changePassword, with slots for a source repository and a uid;
 * resuming saves the outcome and calls changePassword again with itself.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadBookContinuation extends ContinuationImpl {
    public int label;
    public final AccountRepository owner;
    public Object result;
    public AccountRepository source;
    public String uid;

    public ReadBookContinuation(AccountRepository organizationRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = organizationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null on re-entry; the method must read what it needs from
        // this object.
        return this.owner.changePassword(null, null, this);
    }
}
