// Stand-in for kotlinx.coroutines.flow.Flow under the renamed name Jc.Flow, whose collect takes the renamed collector and continuation.
package Jc;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public interface Flow<T> extends kotlinx.coroutines.flow.Flow<T> {
    Object collect(FlowCollector<? super T> collector, nc.Continuation continuation);

    @Override
    default Object collect(kotlinx.coroutines.flow.FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        FlowCollector<? super T> named = FlowCollector.of((kotlinx.coroutines.flow.FlowCollector<Object>) collector);
        nc.Continuation k = nc.AnyContinuation.of(continuation);
        return collect(named, k);
    }
}
