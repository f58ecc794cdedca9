// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed or obfuscated name scrolling.CoroutineScope.
package scrolling;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
