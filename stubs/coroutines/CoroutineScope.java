// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed or obfuscated name coroutines.CoroutineScope.
package coroutines;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
