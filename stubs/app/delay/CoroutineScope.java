// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed or obfuscated name app.delay.CoroutineScope.
package app.delay;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
