/*
 * Saves the suspended state of DeviceManager.setActiveDevice and, when resumed, stores the awaited
 * result before handing this object back to setActiveDevice.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitContinuation extends ContinuationImpl {
    public int label;
    public final DeviceManager owner;
    public Object result;

    public InitContinuation(DeviceManager deviceManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = deviceManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Whatever the awaited call produced, value or failure, is parked here.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks a resume.
        return this.owner.setActiveDevice(null, this);
    }
}
