/*
 * State holder for LoanRepository.requestEbookLink, with slots for a Context, a name and formats;
 * when resumed it passes itself back into that method.
 */
package app.repository;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextInitContinuation extends ContinuationImpl {
    public Context context;
    public Object fmts;
    public String name;
    public final LoanRepository owner;
    public Object response;
    public int state;

    public ContextInitContinuation(LoanRepository bookRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bookRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Here the resume value goes into response, not into a field named result.
        this.response = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.requestEbookLink(null, null, this);
    }
}
