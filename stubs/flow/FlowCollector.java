// Stand-in for kotlinx.coroutines.flow.FlowCollector under the renamed or obfuscated name flow.FlowCollector.
package flow;

public interface FlowCollector<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
