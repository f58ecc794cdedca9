/*
 * Carries the paused state of EvmeRiaCheckoutRepository.setCheckoutActive between suspensions;
 * resuming reruns that method with this object as its continuation.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckoutContinuation extends ContinuationImpl {
    public final EvmeRiaCheckoutRepository owner;
    public Object result;
    public int state;

    public CheckoutContinuation(EvmeRiaCheckoutRepository evmeRiaCheckoutRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = evmeRiaCheckoutRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Only this object matters on re-entry; null, false and null are passed for the remaining
        // parameters.
        return this.owner.setCheckoutActive(null, false, null, this);
    }
}
