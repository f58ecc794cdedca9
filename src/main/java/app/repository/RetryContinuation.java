/*
 * Continuation of LoanRepository.callFunctionForSuccess; resuming keeps the outcome and reruns
 * that method with two nulls and this object.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public final LoanRepository owner;
    public Object result;
    public int v;

    public RetryContinuation(LoanRepository bookRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bookRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Here the flag field is named v.
        this.v |= Integer.MIN_VALUE;
        return this.owner.callFunctionForSuccess(null, null, this);
    }
}
