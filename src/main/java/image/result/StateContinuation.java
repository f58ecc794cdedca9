/*
 * Resumes ImageFetcher.emitState after a suspension. invokeSuspend stores the resumed value, marks
 * label, and calls emitState again with this object as its continuation, passing null for the
 * fetcher and the collector.
 */
package image.result;

import kotlinx.coroutines.flow.FlowCollector;

import coroutine.SuspendLambda;

// Holds the suspended state of ImageFetcher.emitState between resumptions.
public final class StateContinuation extends SuspendLambda {
    /**
     * Holds the fetcher across a suspension.
     */
    public ImageFetcher spilledFetcher;
    public FlowCollector spilledCollector;
    public Object result;
    public int label;
    public final ImageFetcher owner;

    public StateContinuation(ImageFetcher fetcher, SuspendLambda continuation) {
        super(continuation);
        this.owner = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, making label negative while keeping its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return ImageFetcher.emitState(this.owner, null, null, this);
    }
}
