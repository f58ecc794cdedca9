/*
 * Resume point of DeviceManager.clearActiveDevice: invokeSuspend stores the outcome and hands
 * control back to clearActiveDevice with this object.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final DeviceManager owner;
    public Object result;
    public int state;

    public FetchContinuation(DeviceManager deviceManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = deviceManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resume in the top bit of state.
        this.state |= Integer.MIN_VALUE;
        return this.owner.clearActiveDevice(this);
    }
}
