/*
 * Continuation of LoanRepository.requestLoan, with a firestore slot; invokeSuspend records the
 * result and re-enters requestLoan with null and itself.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubscribeContinuation extends ContinuationImpl {
    public Object firestore;
    public final LoanRepository owner;
    public Object result;
    public int state;

    public SubscribeContinuation(LoanRepository bookRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bookRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The raised sign bit marks this call as a resume.
        this.state |= Integer.MIN_VALUE;
        return this.owner.requestLoan(null, this);
    }
}
