// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed or obfuscated name scopes.ManagedScope.
package scopes;

public interface ManagedScope extends kotlinx.coroutines.CoroutineScope {
}
