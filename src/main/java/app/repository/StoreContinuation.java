/*
 * Pause state of DeviceManager.getBlockReason, with slots for devices and a count; resuming stores
 * the awaited value and calls getBlockReason back with this object.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public Object devices;
    public int label;
    public final DeviceManager owner;
    public int count;
    public Object result;

    public StoreContinuation(DeviceManager deviceManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = deviceManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags re-entry in the top bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getBlockReason(this);
    }
}
