// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed or obfuscated name app.coroutine.CoroutineScope.
package app.coroutine;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
