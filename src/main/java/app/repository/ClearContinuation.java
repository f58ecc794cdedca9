/*
 * Resumes DeviceManager.freeOldestDevice after a suspension by storing the incoming result and
 * calling that method again with this continuation.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
    public int label;
    public final DeviceManager owner;
    public Object result;
    public DeviceManager service;

    public ClearContinuation(DeviceManager deviceManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = deviceManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the pending resume in the sign bit of label before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.freeOldestDevice(this);
    }
}
