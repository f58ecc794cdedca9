// Stand-in for kotlinx.coroutines.flow.Flow under the renamed or obfuscated name flow.DataFlow.
package flow;

public interface DataFlow<T> extends kotlinx.coroutines.flow.Flow<T> {
}
