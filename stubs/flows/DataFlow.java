// Stand-in for kotlinx.coroutines.flow.Flow under the renamed or obfuscated name flows.DataFlow.
package flows;

public interface DataFlow<T> extends kotlinx.coroutines.flow.Flow<T> {
}
