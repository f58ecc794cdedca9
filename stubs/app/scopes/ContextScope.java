// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed or obfuscated name app.scopes.ContextScope.
package app.scopes;

public interface ContextScope extends kotlinx.coroutines.CoroutineScope {
}
