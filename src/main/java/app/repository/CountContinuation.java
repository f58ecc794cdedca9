/*
 * Lets AccountRepository.deleteUser pause and resume: invokeSuspend records the awaited outcome
 * and reruns deleteUser with this object.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final AccountRepository owner;

    public CountContinuation(AccountRepository organizationContextSwitchMap, ContinuationImpl continuation) {
        super(continuation);
        this.owner = organizationContextSwitchMap;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE leaves the low bits of state as they are while flagging the
        // resume.
        this.state |= Integer.MIN_VALUE;
        return this.owner.deleteUser(this);
    }
}
