// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed or obfuscated name delay.CoroutineScope.
package delay;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
