/*
 * Wraps a delegate Flow so that collecting it makes the delegate emit into a PreferenceReader.
 * That reader is given the downstream collector, the tag and a kind number. Kinds 0 to 3 are
 * passed on unchanged, and any other value becomes 4, so one class yields five reader variants.
 * collect returns Unit when the delegate finishes without suspending, and hands back the suspend
 * marker otherwise.
 */
package app.dorbelia.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that collects its delegate through a {@link PreferenceReader} of the given kind.
 */
public final class IndexedStageCollector implements Flow {

    /**
     * Selects the PreferenceReader variant; any value outside 0..3 behaves as 4.
     */
    public final int kind;
    public final Flow delegate;
    /**
     * Passed to every PreferenceReader built here as its second constructor argument.
     */
    public final String tag;

    public IndexedStageCollector(Flow delegate, String tag, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.tag = tag;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each collect call builds a fresh reader around the given collector, so separate
        // collections share no reader state.
        int i = this.kind;
        String index = this.tag;
        Object stage;
        switch (i) {
            case 0:
                PreferenceReader listSourceMapper = new PreferenceReader(flowCollector, index, 0);
                Object results = this.delegate.collect(listSourceMapper, continuation);
                // A completed delegate collection is reported as Unit. The suspend marker is
                // passed back unchanged so the caller waits for the continuation to be resumed.
                if (results != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    stage = Unit.INSTANCE;
                } else {
                    stage = results;
                }
                return stage;
            case 1:
                PreferenceReader listSourceMapper3 = new PreferenceReader(flowCollector, index, 1);
                Object results3 = this.delegate.collect(listSourceMapper3, continuation);
                if (results3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    stage = Unit.INSTANCE;
                } else {
                    stage = results3;
                }
                return stage;
            case 2:
                PreferenceReader listSourceMapper4 = new PreferenceReader(flowCollector, index, 2);
                Object results4 = this.delegate.collect(listSourceMapper4, continuation);
                if (results4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    stage = Unit.INSTANCE;
                } else {
                    stage = results4;
                }
                return stage;
            case 3:
                PreferenceReader listSourceMapper5 = new PreferenceReader(flowCollector, index, 3);
                Object results5 = this.delegate.collect(listSourceMapper5, continuation);
                if (results5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    stage = Unit.INSTANCE;
                } else {
                    stage = results5;
                }
                return stage;
            // Covers kind 4 and every out-of-range kind: for example, kind 7 or -1 both build a
            // reader with kind 4.
            default:
                PreferenceReader listSourceMapper6 = new PreferenceReader(flowCollector, index, 4);
                Object results6 = this.delegate.collect(listSourceMapper6, continuation);
                if (results6 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    stage = Unit.INSTANCE;
                } else {
                    stage = results6;
                }
                return stage;
        }
    }
}
