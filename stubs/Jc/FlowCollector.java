// Stand-in for kotlinx.coroutines.flow.FlowCollector under the renamed name Jc.FlowCollector.
package Jc;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FlowCollector<T> extends kotlinx.coroutines.flow.FlowCollector<T> {

    static <T> FlowCollector<T> of(kotlinx.coroutines.flow.FlowCollector<T> collector) {
        if (collector instanceof FlowCollector) {
            return (FlowCollector<T>) collector;
        }
        return new FlowCollector<T>() {
            @Override
            public Object emit(T value, Continuation<? super Unit> continuation) {
                return collector.emit(value, continuation);
            }
        };
    }
}
