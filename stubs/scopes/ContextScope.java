// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed or obfuscated name scopes.ContextScope.
package scopes;

public interface ContextScope extends kotlinx.coroutines.CoroutineScope {
}
