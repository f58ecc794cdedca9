// Stand-in for Coil's image fetcher under the renamed name image.result.ImageFetcher: emitState, the suspend step whose
// frame is image.result.StateContinuation, hands a state to the flow's collector.
package image.result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class ImageFetcher {
    /** Emits [state] into [collector]; a resumed frame (collector null, as StateContinuation calls it) has emitted it already. */
    @SuppressWarnings("unchecked")
    public static Object emitState(ImageFetcher fetcher, kotlinx.coroutines.flow.FlowCollector collector, Object state, Continuation continuation) {
        if (collector == null) return Unit.INSTANCE;
        return collector.emit(state, continuation);
    }
}
