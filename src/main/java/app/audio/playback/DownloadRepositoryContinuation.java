/*
 * Resume state for FlowCollectorWrapper.emit: invokeSuspend keeps the delivered result, turns on
 * the sign bit of continuationState, and re-enters emit with a null value and this continuation.
 */
package app.audio.playback;

import app.sync.FlowCollectorWrapper;

public final class DownloadRepositoryContinuation extends pc.c {
    public Object result;
    public int continuationState;
    public final FlowCollectorWrapper repository;

    public DownloadRepositoryContinuation(FlowCollectorWrapper collector, nc.c continuation) {
        super(continuation);
        this.repository = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
