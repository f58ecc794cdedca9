// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed or obfuscated name Gc.CoroutineScope.
package Gc;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
