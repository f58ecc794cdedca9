// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed or obfuscated name scopes.CoroutineScopeRef.
package scopes;

public interface CoroutineScopeRef extends kotlinx.coroutines.CoroutineScope {
}
