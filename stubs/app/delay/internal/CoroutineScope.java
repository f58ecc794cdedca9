// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed or obfuscated name app.delay.internal.CoroutineScope.
package app.delay.internal;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
