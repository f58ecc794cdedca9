// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed or obfuscated name coroutine.CoroutineScope.
package coroutine;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
