// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed or obfuscated name scope.CoroutineScope.
package scope;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
