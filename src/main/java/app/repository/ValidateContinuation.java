package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateContinuation extends ContinuationImpl {
    public final DeviceManager owner;
    public Object result;
    public int state;

    public ValidateContinuation(DeviceManager deviceManager, Continuation continuation) {
        super(continuation);
        this.owner = deviceManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells removeDevices it is resuming this frame rather than handling a new
        // call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.removeDevices(null, this);
    }
}
