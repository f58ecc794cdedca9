// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed or obfuscated name scopes.CoroutineScope.
package scopes;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
