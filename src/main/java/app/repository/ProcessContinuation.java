/*
 * Keeps the paused state of DeviceManager.addCurrentDevice; invokeSuspend saves the awaited value
 * and calls addCurrentDevice again with this object.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    /**
     * A second DeviceManager reference which, unlike owner, is not final and is never set here.
     */
    public DeviceManager source;
    public final DeviceManager owner;
    public Object result;
    public int state;

    public ProcessContinuation(DeviceManager deviceManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = deviceManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.addCurrentDevice(this);
    }
}
