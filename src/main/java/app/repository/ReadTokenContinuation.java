/*
 * Resume state for DeviceManager.currentDeviceId, with a token slot; when resumed it keeps the
 * outcome and calls currentDeviceId again with this object.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadTokenContinuation extends ContinuationImpl {
    public Object result;
    public final DeviceManager owner;
    public int state;
    public String token;

    public ReadTokenContinuation(DeviceManager deviceManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = deviceManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set on state signals a continuation call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.currentDeviceId(this);
    }
}
